/*
 * Gathers fixed int values under names in a final class; being compile-time constants, they are
 * copied into any code that reads them, so changing one means rebuilding that code.
 */
package com.cmcm.gl.resources;

/**
 * Seven contiguous constants, 17825792 to 17825798, each named after its value.
 */
public final class RawIds {
    public static final int resourceId17825792 = 17825792;
    public static final int resourceId17825793 = 17825793;
    public static final int resourceId17825794 = 17825794;
    public static final int resourceId17825795 = 17825795;
    public static final int resourceId17825796 = 17825796;
    public static final int resourceId17825797 = 17825797;
    public static final int resourceId17825798 = 17825798;
}
