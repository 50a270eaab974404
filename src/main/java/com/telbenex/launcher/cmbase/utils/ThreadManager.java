/*
 * Hands out one Handler per thread number, created on first request and cached for the process.
 * post goes through getHandler, so posting to a new number starts its thread.
 */
package com.telbenex.launcher.cmbase.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Runs tasks on named threads: thread 0 is the UI thread, every other number a background thread
 * of its own.
 */
public class ThreadManager {

    public static final int THREAD_UI = 0;

    /**
     * Shared by all callers and guarded by getHandler's class lock.
     */
    private static final SparseArray<Handler> HANDLERS = new SparseArray<Handler>();

    /**
     * synchronized so two first calls for the same number can't create two threads.
     */
    public static synchronized Handler getHandler(int thread) {
        Handler handler = HANDLERS.get(thread);
        if (handler == null) {
            Looper looper;
            if (thread == THREAD_UI) {
                looper = Looper.getMainLooper();
            } else {
                // The thread is never quit, so each distinct number keeps a live thread for the
                // life of the process.
                HandlerThread handlerThread = new HandlerThread("ThreadManager-" + thread);
                handlerThread.start();
                // getLooper blocks until the started thread has its looper ready.
                looper = handlerThread.getLooper();
            }
            handler = new Handler(looper);
            HANDLERS.put(thread, handler);
        }
        return handler;
    }

    public static void post(int thread, Runnable task) {
        getHandler(thread).post(task);
    }
}
