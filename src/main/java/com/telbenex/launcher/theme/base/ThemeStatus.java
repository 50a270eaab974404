package com.telbenex.launcher.theme.base;

/**
 * The launcher's state for this theme: missing, too old, or able to apply it.
 */
public enum ThemeStatus {
    UnInstall,
    NeedUpdate,
    CanApply
}
