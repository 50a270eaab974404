/*
 * Enumerates the theme kinds UNKNOWN, VIDEO and UNITY_3D.
 */
package com.telbenex.launcher.theme.base;

public enum ThemeKind {
    UNKNOWN, VIDEO, UNITY_3D
}
