/*
 * Holds two consecutive int constants whose values are inlined into callers at compile time, so
 * editing them requires rebuilding the readers.
 */
package com.cmcm.gl.resources;

public final class ThemeIds
{
	/**
	 * The name repeats the value; this constant and the next one differ by exactly one.
	 */
	public static final int resId18022400 = 18022400;

	public static final int resId18022401 = 18022401;
}
