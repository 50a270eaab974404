package com.cmcm.gl.engine.c3dengine.objects;

/**
 * Stand-in for the GL engine's resizable rectangle (com.cmcm.gl.engine.c3dengine.objects): a
 * layout whose size can be changed after it is made.
 */
public class ResizableRectangle extends ThemeLayout {
    public ResizableRectangle(float width, float height) {
        setSize(width, height);
    }

    public void resize(float width, float height) {
        setSize(width, height);
    }
}
