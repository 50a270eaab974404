package com.cmcm.gl.engine.c3dengine.objects;

import android.graphics.Color;

import com.cmcm.gl.engine.c3dengine.texture.TextureData;
import com.cmcm.gl.engine.color.GLColor;

/**
 * Stand-in for the GL engine's layout object (com.cmcm.gl.engine.c3dengine.objects): keeps alpha,
 * default colour, size and texture. draw() runs the onDrawStart and dispatchDraw steps that
 * subclasses fill in; the stand-in itself puts nothing on screen.
 */
public class ThemeLayout extends BoundedObject {
    private float alpha = 1f;
    private final GLColor defaultColor = new GLColor(Color.WHITE);
    private TextureData texture;

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public GLColor getDefaultColor() {
        return defaultColor;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        calAABB();
    }

    public TextureData getTexture() {
        return texture;
    }

    public void setTexture(TextureData texture) {
        this.texture = texture;
    }

    public void draw() {
        onDrawStart();
        dispatchDraw();
    }

    public void onDrawStart() {
    }

    public void dispatchDraw() {
    }
}
