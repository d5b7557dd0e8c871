// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

/** Renderer types shared by SurfaceViewRenderer and its users. */
public class RendererCommon {

    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL }

    /** What a renderer reports of its frames; there are none here. */
    public interface RendererEvents {
    }
}
