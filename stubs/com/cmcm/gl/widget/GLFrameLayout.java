// Stand-in for the maker's GL UI framework (com.cmcm.gl): a GL frame layout is Android's.
package com.cmcm.gl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cmcm.gl.view.GLView;

public class GLFrameLayout extends FrameLayout implements GLView {

    public GLFrameLayout(Context context) {
        super(context);
    }

    public GLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
