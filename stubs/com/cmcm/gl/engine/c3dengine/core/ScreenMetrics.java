package com.cmcm.gl.engine.c3dengine.core;

import android.content.res.Resources;

/**
 * Stand-in for the GL engine's screen metrics (com.cmcm.gl.engine.c3dengine.core): the display's
 * size in pixels.
 */
public class ScreenMetrics {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
}
