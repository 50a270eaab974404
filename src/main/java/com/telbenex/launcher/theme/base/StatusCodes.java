/*
 * Integer constants for the idle, running and failed states.
 */
package com.telbenex.launcher.theme.base;

public interface StatusCodes {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_FAILED = 2;
}
