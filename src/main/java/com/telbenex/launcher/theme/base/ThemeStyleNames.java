/*
 * Style names for theme elements: default, add and current, each with an inverse variant, plus
 * black and white variants of add.
 */
package com.telbenex.launcher.theme.base;

public interface ThemeStyleNames {
    public static final String DEFAULT = "default";
    public static final String ADD = "add";

    public static final String CURRENT = "current";

    public static final String ADD_BLACK = "add_black";

    public static final String DEFAULT_INVERSE = "default_inverse";

    public static final String ADD_INVERSE = "add_inverse";
    public static final String ADD_WHITE = "add_white";
    public static final String CURRENT_INVERSE = "current_inverse";
}
