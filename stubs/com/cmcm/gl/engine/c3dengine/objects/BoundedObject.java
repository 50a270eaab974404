package com.cmcm.gl.engine.c3dengine.objects;

/**
 * Stand-in for the GL engine's bounded object (com.cmcm.gl.engine.c3dengine.objects): keeps a
 * position, a size and an axis-aligned box, and draws nothing.
 */
public class BoundedObject {
    private final Position position = new Position();
    private final float[] aabb = new float[6];
    private boolean initAABB;
    protected float width;
    protected float height;

    public Position position() {
        return position;
    }

    public boolean isInitAABB() {
        return initAABB;
    }

    /**
     * The box of the object's own size, from its origin (z has no depth).
     */
    public void calAABB() {
        setAABB(0f, 0f, 0f, width, height, 0f);
    }

    public void setAABB(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        aabb[0] = minX;
        aabb[1] = minY;
        aabb[2] = minZ;
        aabb[3] = maxX;
        aabb[4] = maxY;
        aabb[5] = maxZ;
        initAABB = true;
    }

    public float minX() {
        return aabb[0];
    }

    public float minY() {
        return aabb[1];
    }

    public float minZ() {
        return aabb[2];
    }

    public float maxX() {
        return aabb[3];
    }

    public float maxY() {
        return aabb[4];
    }

    public float maxZ() {
        return aabb[5];
    }

    public static class Position {
        public float x;
        public float y;
        public float z;
    }
}
