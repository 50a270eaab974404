package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cmcm.gl.view.GLView;

/**
 * The detail screen's action button. While loading it is busy: disabled, so it takes no clicks.
 */
public class CustomTextView extends TextView implements GLView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        setEnabled(false);
    }
}
