/*
 * Fills in the base activity's hooks for the theme in this very package and wraps its theme-set
 * flow in a loading dialog. initView must run before initTargetData and onDestroy, since both use
 * the dialog it builds. The dialog is shown once target data starts and is closed by the next
 * message the handler receives.
 */
package com.telbenex.launcher.theme.base;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.telbenex.launcher.theme.base.view.ThemeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: this theme's detail screen. While a theme set runs, a dialog shows the loading
 * ring on loadingView.
 */
public class ThemeDetailActivity extends ThemeBaseActivity {

    private static final int THEME_COLOR = 0xFF2E3B55;

    View loadingView;
    private ThemeDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.theme_result_layout;
    }

    @Override
    protected void initView() {
        // The view carries R.id.loading_view and fills a 96 dp square in the dialog.
        loadingView = new View(this);
        loadingView.setId(R.id.loading_view);
        int size = dipToPx(this, 96);
        loadingDialog = new ThemeDialog(this);
        loadingDialog.setContentView(loadingView, new ViewGroup.LayoutParams(size, size));
        // Not cancelable, so back can't close the dialog while a theme is being set.
        loadingDialog.setCancelable(false);
        loadingDialog.setOnShowListener(new DialogShowListener(this));
        // Every message closes the dialog before the base handler acts on it.
        handler = new ThemeSetHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                loadingDialog.dismiss();
                super.handleMessage(msg);
            }
        };
    }

    @Override
    void initTargetData() {
        super.initTargetData();
        // Shown after the base call, so the dialog appears once target data has been started.
        loadingDialog.show();
    }

    @Override
    protected void onActivityReady() {
        themeDetail.setBackground(getThemeBackground());
    }

    @Override
    protected Drawable getThemeBackground() {
        return new ColorDrawable(THEME_COLOR);
    }

    @Override
    protected String getThemePackage() {
        return getPackageName();
    }

    /**
     * Returning true turns the base class's install flow on for this theme.
     */
    @Override
    protected boolean isInstallFlowEnabled() {
        return true;
    }

    @Override
    protected String getDownloadUrl() {
        return getThemeStoreUrl(this);
    }

    @Override
    protected String getMarketUrlTemplate() {
        // The template has one %s slot.
        return "market://details?id=%s";
    }

    @Override
    protected List getPreviewList() {
        // An empty list, so there are no previews.
        return new ArrayList();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
