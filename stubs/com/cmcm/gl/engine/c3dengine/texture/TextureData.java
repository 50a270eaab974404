package com.cmcm.gl.engine.c3dengine.texture;

/**
 * Stand-in for the GL engine's texture data (com.cmcm.gl.engine.c3dengine.texture): names the
 * texture the renderer would load; it loads nothing.
 */
public class TextureData {
    public final String name;

    public TextureData(String name) {
        this.name = name;
    }
}
