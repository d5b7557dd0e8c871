// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** The shared rendering context of renderers, capturers and codecs. Without a GPU here it is only the shared handle. */
public class EglBase {

    /** The handle that renderers, texture helpers and codec factories share. */
    public interface Context {
    }

    private final Context context = new Context() {
    };

    protected EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
