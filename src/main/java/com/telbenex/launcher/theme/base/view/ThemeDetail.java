package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.cmcm.gl.view.GLView;
import com.cmcm.gl.widget.GLFrameLayout;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.ThemeStatus;

/**
 * The theme's detail view: its preview behind one action button whose label follows the
 * launcher's status. A click hands the button to the callback.
 */
public class ThemeDetail extends GLFrameLayout implements View.OnClickListener {

    private final ImageView preview;
    private final CustomTextView actionButton;
    private GLView.OnClickListener callback;
    private boolean paused;

    public ThemeDetail(Context context) {
        this(context, null);
    }

    public ThemeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        actionButton = new CustomTextView(context);
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setTextColor(Color.WHITE);
        actionButton.setBackgroundColor(Color.parseColor("#4480F7"));
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        actionButton.setPadding(padding, padding / 2, padding, padding / 2);
        actionButton.setOnClickListener(this);
        addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setCallback(GLView.OnClickListener callback) {
        this.callback = callback;
    }

    public void setStatus(ThemeStatus status) {
        int label = status == ThemeStatus.CanApply ? R.string.theme_detail_btn_apply
                : status == ThemeStatus.NeedUpdate ? R.string.theme_detail_btn_update
                        : R.string.launcher_guide_install;
        actionButton.setText(label);
    }

    /**
     * In full mode the preview fills the view; otherwise it keeps its own size.
     */
    public void setFullMode(boolean fullMode) {
        preview.setScaleType(fullMode ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE);
    }

    public void setBlurBackground(Drawable background) {
        preview.setImageDrawable(background);
    }

    @Override
    public void onClick(View view) {
        if (callback != null && !paused) {
            callback.onClick(actionButton);
        }
    }

    /** A still preview has no running state to reset or free; the button stays as it is. */
    public void reset() {
    }

    public void release() {
    }

    /** A set's answer ends the button's busy state. */
    public void reportSuccess() {
        actionButton.setEnabled(true);
    }

    public void reportFailure() {
        actionButton.setEnabled(true);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void destroy() {
        callback = null;
        preview.setImageDrawable(null);
    }
}
