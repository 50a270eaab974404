/*
 * Test helper that puts the launcher package into Robolectric's package manager with a given
 * versionCode, registers its theme service for the intent action the app binds with, and maps that
 * component to the binder of a real ThemeManagerService set up by Robolectric. install also resets
 * the service's static answer and current theme, so each test starts from an unforced, unapplied
 * state. awaitAnswer polls the main looper until the activity leaves its loading state, and remove
 * deletes the package again.
 */
package com.telbenex.launcher.theme.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.telbenex.theme.core.ThemeManagerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Installs the launcher stand-in into Robolectric's package manager, with its theme service
 * bound to the stand-in's binder.
 */
final class LauncherStandIn {

    /**
     * Service component that bindService is mapped to, and that tests can mark as unbindable.
     */
    static final ComponentName SERVICE = new ComponentName(ThemeBaseActivity.LAUNCHER_PACKAGE,
            "com.telbenex.theme.core.ThemeManagerService");

    private LauncherStandIn() {
    }

    static void install(int versionCode) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = ThemeBaseActivity.LAUNCHER_PACKAGE;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
        // IfNotPresent keeps a second install in the same test from adding the service twice.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(SERVICE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(SERVICE,
                new IntentFilter("android.service.theme.ManagerService"));
        ThemeManagerService service = Robolectric.setupService(ThemeManagerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, service.onBind(null));
        // Resets the statics so an answer or theme from earlier cannot leak into this install.
        ThemeManagerService.forcedAnswer = null;
        ThemeManagerService.currentTheme = null;
    }

    /** Idles the main looper until the activity has handled the set's answer, at most seconds long. */
    static void awaitAnswer(ThemeBaseActivity activity, int seconds) throws InterruptedException {
        // Tries seconds × 100 times, 10 ms apart, e.g. 5 s gives 500 tries. If time runs out it
        // returns quietly and the caller's asserts fail.
        for (int i = 0; i < seconds * 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!activity.isLoaded) {
                return;
            }
            Thread.sleep(10);
        }
    }

    static void remove() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .deletePackage(ThemeBaseActivity.LAUNCHER_PACKAGE);
    }
}
