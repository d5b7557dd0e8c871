// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

import androidx.annotation.Nullable;

/** Why a picture could not be taken (one of ImageCapture's ERROR_ codes). */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, @Nullable Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
