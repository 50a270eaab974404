package com.telbenex.launcher.theme.task;

/**
 * Receives the launcher's answer to a theme set across the process boundary: 0 success,
 * 1 failure, 2 the launcher must be installed or updated.
 */
public abstract class SetThemeCallback extends ISetThemeCallback.Stub {

    @Override
    public abstract void onStatusChanged(int status);
}
