package com.zendetor.engine.emitter.theme;

import android.content.res.Resources;

/**
 * The screen size in pixels, read from the display.
 */
public class Screen {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
}
