/*
 * Queues a task on the main thread, behind work already queued there.
 */
package com.telbenex.base.util;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtils {

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
