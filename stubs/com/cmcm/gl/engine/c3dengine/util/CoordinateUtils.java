// Stand-in for the GL engine's coordinate helper (com.cmcm.gl.engine.c3dengine.util.CoordinateUtils),
// outside code that cannot be had; only the member the theme engine calls.
package com.cmcm.gl.engine.c3dengine.util;

public class CoordinateUtils {

	/**
	 * Screen coordinates (y grows downwards) to GL coordinates (y grows upwards): {x, -y}.
	 */
	public static float[] conversionCoordinatesSG(float x, float y) {
		return new float[] {x, -y};
	}
}
