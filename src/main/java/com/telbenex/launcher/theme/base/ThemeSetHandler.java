/*
 * Turns theme-setting status messages into UI results. A what of 0 reports success and opens the
 * result screen, 1 reports failure with a toast, and 2 reports failure and offers installation.
 * Every message, handled or not, first clears the activity's isLoaded flag, so the theme button
 * accepts clicks again.
 */
package com.telbenex.launcher.theme.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.telbenex.launcher.theme.base.result.ThemeResultActivity;
import com.telbenex.launcher.theme.base.userbehavior.UserBehaviorReporter;

class ThemeSetHandler extends Handler {

    final ThemeBaseActivity activity;

    ThemeSetHandler(ThemeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.isLoaded = false;
        switch (msg.what) {
            // 失败
            case 1: {
                // 用户行为统计
                if (activity.themeDetail != null) {
                    activity.themeDetail.reportFailure();
                }
                // The report's third value follows the outcome: "1" in this failure branch, "0" in
                // the success branch.
                UserBehaviorReporter.report(false,
                        "beautify_theme_set", "result", "1",
                        "inlet", "2", "context", "1");
                // 用户行为统计结束

                Toast.makeText(activity, R.string.theme_changing_fail, Toast.LENGTH_LONG)
                        .show();
            }
            break;
            // 成功
            case 0: {
                // 用户行为统计
                if (activity.themeDetail != null) {
                    activity.themeDetail.reportSuccess();
                }
                UserBehaviorReporter.report(false,
                        "beautify_theme_set", "result", "0",
                        "inlet", "2", "context", "1");
                // 用户行为统计结束

                // 设置完毕，显示成功界面
                Intent intent = new Intent(activity, ThemeResultActivity.class);
                // The result screen gets the layout id and the target package, and finishing here
                // closes the detail screen behind it.
                intent.putExtra("intent_theme_icon", activity.getLayoutId());
                intent.putExtra("intent_theme_service", activity.targetPackage);
                activity.startActivity(intent);
                activity.finish();

            }
            break;
            case 2: {
                // 用户行为统计
                if (activity.themeDetail != null) {
                    activity.themeDetail.reportFailure();
                }
                // 用户行为统计结束
                final ThemeStatus state = activity.getThemeInstallState();
                // The argument is true only when the install state is UnInstall.
                activity.showInstallDialog(state == ThemeStatus.UnInstall);
            }
            break;
        }
    }
}
