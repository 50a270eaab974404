package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A guide: some content with one button below it.
 */
public class GuideDialog extends ThemeDialog {

    public GuideDialog(Context context) {
        super(context);
    }

    /**
     * Shows content with a button labelled textRes; a click tells listener with which. A cancel
     * of the dialog tells cancelListener.
     */
    public void setButton(View content, int textRes, final int which,
            final DialogInterface.OnClickListener listener,
            DialogInterface.OnCancelListener cancelListener) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content);
        Button button = new Button(getContext());
        button.setId(android.R.id.button1);
        button.setText(textRes);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(GuideDialog.this, which);
                }
            }
        });
        layout.addView(button);
        setContentView(layout);
        setOnCancelListener(cancelListener);
    }
}
