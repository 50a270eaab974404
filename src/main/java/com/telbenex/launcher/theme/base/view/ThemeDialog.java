package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.app.Dialog;
import android.view.Window;

/**
 * A dialog without the platform's title, showing only the content it is given.
 */
public class ThemeDialog extends Dialog {

    public ThemeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
