/*
 * Holds two int constants, 18153472 and 18153473, each named after its value.
 */
package com.cmcm.gl.resources;

public final class ResourceIdsBlockFour {
    public static final int resourceId18153472 = 18153472;
    public static final int resourceId18153473 = 18153473;
}
