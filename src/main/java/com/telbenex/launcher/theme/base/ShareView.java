package com.telbenex.launcher.theme.base;

import android.content.Context;

import com.cmcm.gl.widget.GLFrameLayout;

/**
 * The share panel laid over the detail screen; back removes it.
 */
class ShareView extends GLFrameLayout {

    ShareView(Context context) {
        super(context);
    }
}
