package com.telbenex.launcher.theme.task;

// The launcher's answer to a theme set: 0 success, 1 failure, 2 the launcher must be updated.
oneway interface ISetThemeCallback {
    void onStatusChanged(int status);
}
