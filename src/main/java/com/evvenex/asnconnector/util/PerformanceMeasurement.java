/*
 * Times a section of code and logs a warning with stack traces when it runs for longer than
 * thresholdMS. start records the time, the current thread's stack and, if one is given, the stack
 * of a locker thread; stop records the end time and builds the warning. The constructors choose
 * which stack frame gives the "Start in" location text. The static ENABLED flag turns off stack
 * capture and logging, but the times are still recorded.
 */
package com.evvenex.asnconnector.util;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PerformanceMeasurement {


    /**
     * Shared by all instances and not final, so changing it affects every measurement that has not
     * yet called start or stop.
     */
    public static boolean ENABLED = true;

    private static final Logger LOG = LoggerFactory.getLogger(PerformanceMeasurement.class);

    private long startTimeMS;
    private long endTimeMS;

    private long thresholdMS = 500;

    private String startLoction = "";

    /**
     * The constructors always replace this value. The public two-argument constructor passes
     * offset 2, which gives 2 + 2 = 4, and start = true adds one more, which gives 5.
     */
    private int interestingStackTraceElementIsAtPosition = 2;  // by default the position of the PerformanceMeasurement.start method in the stack at runtime is at position 2  (higher (>2) depth is set if bool start is true!)

    @Nullable
    private StackTraceElement[] stackTraceOfLockerAtStart = null;
    @Nullable
    private StackTraceElement[] stackTraceOfCurrentAtStart = null;

    private PerformanceMeasurement() {
        this(false, null);
    }

    /**
     *
     * @param start if start is true a higher depth is used for interestingStackTraceElementIsAtPosition
     */
    public PerformanceMeasurement(boolean start, @Nullable Thread lockerThread) {
        this(start, lockerThread, 2);  // 2 is the default offset
    }

    @SuppressWarnings("SameParameterValue")
    public PerformanceMeasurement(boolean start, @Nullable Thread lockerThread, int interestingStackTraceElementIsAtPositionOffset) {
    // Any offset of 0 or less leaves the position at its default value of 2.
    if (interestingStackTraceElementIsAtPositionOffset > 0) {
      interestingStackTraceElementIsAtPosition = 2 + interestingStackTraceElementIsAtPositionOffset;
    }
    if (start) {
      interestingStackTraceElementIsAtPosition++;
      start(lockerThread);
    }
  }

    public void setStartLocationInfo(@Nonnull StackTraceElement se) {
        startLoction = "Start in: " + se.getMethodName() + " at " + se.getFileName() + ":" + se.getLineNumber();
    }

    public void start() {
        start(null);
    }

    public void start(@Nullable Thread lockerThread) {
        // Set before the ENABLED check so getDurationMS still works when measurement is disabled.
        startTimeMS = System.currentTimeMillis();

        if(!ENABLED) {
            return;
        }

        stackTraceOfCurrentAtStart = Thread.currentThread().getStackTrace();

        // The frame is taken from a fixed index into this thread's stack, so the index has to
        // match the call depth set up by the constructors.
        StackTraceElement lastElement = stackTraceOfCurrentAtStart[interestingStackTraceElementIsAtPosition];
        if (lastElement != null) {
            setStartLocationInfo(lastElement);
        } else {
            LOG.error(PerformanceMeasurement.class.getCanonicalName()+".start: lastElement is null.");
        }

        if (lockerThread != null) {
            // The locker thread's stack is captured at start, so the report shows what that thread
            // was doing when the wait began, not when it ended.
            stackTraceOfLockerAtStart = lockerThread.getStackTrace();
        }
    }

    public void stop() {
        endTimeMS = System.currentTimeMillis();

        if(!ENABLED) {
            return;
        }

        long durationMS = getDurationMS();
        // The check is strictly greater than: with the default 500 ms, 500 ms is not logged and
        // 501 ms is.
        if (durationMS > thresholdMS) {
            String log = "Performance measurement above threshold. Duration: " + durationMS + "ms. " + startLoction;

            // The locker thread's trace is used in place of the current thread's, so only one
            // trace is logged.
            if (stackTraceOfLockerAtStart != null) {
                log += ". Stacktrace of the locking thread at start:\n";
                for (StackTraceElement se : stackTraceOfLockerAtStart) {
                    log += "  " + se.toString() + "\n";
                }
            } else if (stackTraceOfCurrentAtStart != null) {
                log += ". Stacktrace of the current thread at start:\n";
                for (StackTraceElement se : stackTraceOfCurrentAtStart) {
                    log += "  " + se.toString() + "\n";
                }
            }

            LOG.warn(log);
        }
    }

    public long getDurationMS() {
        // Returns 0 while endTimeMS is still unset, so reading it before stop gives 0 instead of a
        // time measured from start.
        return endTimeMS > 0 ? endTimeMS - startTimeMS : 0;
    }
}
