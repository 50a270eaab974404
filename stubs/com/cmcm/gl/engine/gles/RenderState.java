package com.cmcm.gl.engine.gles;

import com.cmcm.gl.engine.color.GLColor;

import java.util.ArrayDeque;

/**
 * Stand-in for the GL engine's render state (com.cmcm.gl.engine.gles): a stack of states, each an
 * opacity, a colour and a translation. Nothing reaches GL.
 */
public final class RenderState {
    private static final ArrayDeque<RenderState> STACK = new ArrayDeque<RenderState>();
    private static RenderState current = new RenderState();
    private float opacity = 1f;
    private GLColor color;
    private float x;
    private float y;
    private float z;

    public static void pushState() {
        STACK.push(current);
        RenderState next = new RenderState();
        next.opacity = current.opacity;
        next.color = current.color;
        next.x = current.x;
        next.y = current.y;
        next.z = current.z;
        current = next;
    }

    /**
     * Throws NoSuchElementException when there is no pushed state left.
     */
    public static void popState() {
        current = STACK.pop();
    }

    public static void applyColor(float opacity, GLColor color) {
        current.opacity = opacity;
        current.color = color;
    }

    public static void translate(float x, float y, float z) {
        current.x += x;
        current.y += y;
        current.z += z;
    }
}
