// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

/** A camera that use cases are bound to, by its android.hardware.camera2 id. */
public class Camera {
    private final String cameraId;
    private final int lensFacing;

    public Camera(String cameraId, int lensFacing) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
    }
}
