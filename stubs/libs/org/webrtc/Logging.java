// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** WebRTC's log switch; messages of at least the given severity go to android.util.Log. */
public final class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static volatile Severity loggableSeverity = Severity.LS_NONE;

    private Logging() {
    }

    public static void enableLogToDebugOutput(Severity severity) {
        loggableSeverity = severity;
    }

    static void log(Severity severity, String tag, String message) {
        if (severity.ordinal() >= loggableSeverity.ordinal() && loggableSeverity != Severity.LS_NONE) {
            android.util.Log.println(severity == Severity.LS_ERROR ? android.util.Log.ERROR
                    : severity == Severity.LS_WARNING ? android.util.Log.WARN : android.util.Log.INFO, tag, message);
        }
    }
}
