package com.cmcm.gl.engine.util;

import android.util.Log;

/**
 * Stand-in for the GL engine's log (com.cmcm.gl.engine.util): writes to Android's log under the
 * caller's class name.
 */
public class EngineLog {
    public static void error(Object caller, String message) {
        Log.e(caller.getClass().getSimpleName(), message);
    }
}
