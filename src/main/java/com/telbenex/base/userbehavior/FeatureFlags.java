package com.telbenex.base.userbehavior;

public class FeatureFlags {

    /**
     * These three are compile-time constants, so code reading them holds the value itself and must
     * be rebuilt when one changes.
     */
    public final static boolean ENABLE_PREVIEW = false;
    public final static boolean ENABLE_ANIMATION = true;
    public final static boolean ENABLE_CACHE = false;

    // assigned in the static initializer, so they are not inlined as compile-time constants
    public final static boolean ENABLE_SPLASH;
    public final static boolean ENABLE_SHARE;
    public final static boolean ENABLE_STATS;

    static {
        ENABLE_SPLASH = true;
        ENABLE_SHARE = true;
        ENABLE_STATS = true;
    }

    public static final String THEME_DEFAULT ="themedefault";
}
