// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

/** Why a picture could not be taken. */
public class ImageCaptureException extends Exception {
    ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
