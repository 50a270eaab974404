/*
 * String names for the quick switches wifi, torch and data, plus the "more" and "all" entries.
 */
package com.telbenex.launcher.theme.base;

public interface QuickSwitchNames {
    public static final String WIFI = "wifi";
    public static final String TORCH = "torch";
    public static final String DATA = "data";
    public static final String MORE = "more";
    public static final String ALL = "all";
}
