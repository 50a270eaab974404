package com.telbenex.launcher.cmbase.utils;

/**
 * Hands work from the UI to a ThreadManager thread, queued behind what that thread has already.
 */
public class UiHelper {

    public static void post(int thread, Runnable task) {
        ThreadManager.post(thread, task);
    }
}
