package com.cmcm.gl.engine.c3dengine.widget;

import com.cmcm.gl.engine.c3dengine.objects.ThemeLayout;

/**
 * Stand-in for the GL engine's wipe-water rectangle (com.cmcm.gl.engine.c3dengine.widget): a
 * plain sized layout; the wiping effect is not drawn.
 */
public class WipeWaterRectangle extends ThemeLayout {
}
