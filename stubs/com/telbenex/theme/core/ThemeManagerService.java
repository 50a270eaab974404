// Stand-in for the launcher (package com.telbenex.launcher), another program: its theme service.
// It applies a theme package that is installed, records it as the current theme and answers 0;
// it answers 1 when it can't. The start can tell it to answer something else, or nothing.
package com.telbenex.theme.core;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.telbenex.launcher.theme.service.ThemeInfo;
import com.telbenex.launcher.theme.task.ISetThemeCallback;

public class ThemeManagerService extends Service {

    /** For forcedAnswer: the service keeps quiet. */
    public static final int NO_ANSWER = -1;

    /** When set, the answer given instead of applying (2: the launcher must be updated). */
    public static volatile Integer forcedAnswer;

    /** The theme package the launcher shows. */
    public static volatile String currentTheme;

    private final ThemeInfo.Stub binder = new ThemeInfo.Stub() {
        @Override
        public void applyTheme(String themePackage, ISetThemeCallback callback) throws RemoteException {
            Integer answer = forcedAnswer;
            if (answer == null) {
                answer = apply(themePackage) ? 0 : 1;
            }
            if (answer != NO_ANSWER) {
                callback.onStatusChanged(answer);
            }
        }
    };

    private boolean apply(String themePackage) {
        try {
            getPackageManager().getPackageInfo(themePackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        currentTheme = themePackage;
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
