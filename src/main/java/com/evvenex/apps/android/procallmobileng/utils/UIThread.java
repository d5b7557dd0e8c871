package com.evvenex.apps.android.procallmobileng.utils;

import android.os.Handler;
import android.os.Looper;

import com.evvenex.apps.android.procallmobileng.ProcallApp;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executes tasks in the main thread.
 */
public class UIThread {

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(UIThread.class);
    /**
     * Bound to the main looper when the class loads, so posting works from any thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static int totalNumberOfTaskRunningInBackground = 0;

    public static void runImmediately(@Nonnull final Runnable runnable) {
        // A negative delay lets runInMainThread run the task inline when the caller is already on
        // the main thread.
        runInMainThread(runnable, -1);
    }

    public static void run(@Nonnull final Runnable runnable) {
        // Always posted, even on the main thread, so the task runs after the current message.
        runInMainThread(runnable, 0);
    }

    /**
     * Runs the given task in the UI thread.
     *
     * @param runnable the task to be run.
     * @param delay    for execution
     */
    public static void runDelayed(@Nonnull final Runnable runnable, final long delay) {
        runInMainThread(runnable, delay);
    }

    /**
     * Runs the given task in the UI thread.
     *
     * @param runnable the task to be run.
     * @param delay    posted delay in millis
     */
    private static void runInMainThread(@Nonnull final Runnable runnable, final long delay) {
        // Only a negative delay allows inline execution. A delay of 0 or less from another thread
        // is posted without delay.
        if (delay < 0 && isRunningInUIThread()) {
            runnable.run();
        } else {
            if (delay <= 0) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delay);
            }
        }

        final ProcallApp app = ProcallApp.getInstance();
        if (app.isInBackground()) {
            // Counts only tasks scheduled while the app is in background. Because of the
            // post-increment, the logged values are 1, 11, 21 and so on.
            if (totalNumberOfTaskRunningInBackground++ % 10 == 0) {
                LOG.info("Running task in main thread in background:" + totalNumberOfTaskRunningInBackground);
            }
        }
    }

    /**
     * Returns {@code true} if the current thread is the main thread
     * (the default).
     *
     * @return if current thread is main thread
     */
    public static boolean isRunningInUIThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
