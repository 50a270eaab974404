/*
 * Holds a single int constant that the compiler inlines into every class that reads it, so callers
 * see a changed value only after recompiling.
 */
package com.cmcm.gl.resources;

/**
 * Final, with no instance members; it exists only to hold the constant.
 */
public final class MipmapIds
{
	public static final int resId17629184 = 17629184;
}
