// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

import androidx.annotation.Nullable;

/** Something a camera is used for (preview, picture, video); active while bound to a camera. */
public abstract class UseCase {
    /** AspectRatio.RATIO_4_3 and RATIO_16_9. */
    static final int RATIO_16_9 = 1;

    int targetAspectRatio;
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

    /** Output size for the target aspect ratio and rotation, with the given long side. */
    int[] outputSize(int longSide) {
        int shortSide = targetAspectRatio == RATIO_16_9 ? longSide * 9 / 16 : longSide * 3 / 4;
        boolean portrait = targetRotation == android.view.Surface.ROTATION_0 || targetRotation == android.view.Surface.ROTATION_180;
        return portrait ? new int[] {shortSide, longSide} : new int[] {longSide, shortSide};
    }
}
