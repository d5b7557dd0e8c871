// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

import androidx.annotation.Nullable;

/** Something a camera is used for (preview, picture, video); active while bound to a camera. */
public abstract class UseCase {
    int targetRotation;
    @Nullable
    private Camera camera;

    @Nullable
    public Camera getCamera() {
        return camera;
    }

    /** Called by the camera provider when it binds (camera) or unbinds (null) this use case. */
    public void bindTo(@Nullable Camera camera) {
        this.camera = camera;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }
}
