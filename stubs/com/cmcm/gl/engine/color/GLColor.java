package com.cmcm.gl.engine.color;

/**
 * Stand-in for the GL engine's colour (com.cmcm.gl.engine.color): the channels, 0 to 255, of an
 * ARGB colour int.
 */
public class GLColor {
    public final int a;
    public final int r;
    public final int g;
    public final int b;

    public GLColor(int argb) {
        a = argb >>> 24;
        r = (argb >> 16) & 0xFF;
        g = (argb >> 8) & 0xFF;
        b = argb & 0xFF;
    }
}
