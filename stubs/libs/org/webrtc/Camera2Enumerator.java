// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * The cameras that android.hardware.camera2 reports. The capturers it makes open no camera (there is no media
 * engine here): they only report their start and stop to the source's observer and to the events handler.
 */
public class Camera2Enumerator implements CameraEnumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public String[] getDeviceNames() {
        try {
            return cameraManager != null ? cameraManager.getCameraIdList() : new String[0];
        } catch (CameraAccessException | RuntimeException e) {
            Logging.log(Logging.Severity.LS_ERROR, "Camera2Enumerator", "Camera access exception: " + e);
            return new String[0];
        }
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return lensFacing(deviceName) == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Camera2Capturer(deviceName, eventsHandler);
    }

    private CameraCharacteristics characteristics(String deviceName) {
        try {
            return cameraManager != null ? cameraManager.getCameraCharacteristics(deviceName) : null;
        } catch (CameraAccessException | RuntimeException e) {
            Logging.log(Logging.Severity.LS_ERROR, "Camera2Enumerator", "Camera access exception: " + e);
            return null;
        }
    }

    private int lensFacing(String deviceName) {
        CameraCharacteristics characteristics = characteristics(deviceName);
        Integer facing = characteristics != null ? characteristics.get(CameraCharacteristics.LENS_FACING) : null;
        return facing != null ? facing : -1;
    }

    private static final class Camera2Capturer implements CameraVideoCapturer {
        private final String cameraName;
        private final CameraEventsHandler eventsHandler;
        private CapturerObserver capturerObserver;
        private boolean capturing;
        private boolean disposed;

        Camera2Capturer(String cameraName, CameraEventsHandler eventsHandler) {
            this.cameraName = cameraName;
            this.eventsHandler = eventsHandler;
        }

        /**
         * Only the observer is kept here; the helper and context are ignored, while the library's
         * capturer uses the helper to receive camera frames.
         */
        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
            this.capturerObserver = capturerObserver;
        }

        /**
         * Width, height and framerate are ignored and no frame ever reaches onFrameCaptured,
         * unlike the library, which opens the camera at a matching format and streams its frames
         * to the observer.
         */
        @Override
        public synchronized void startCapture(int width, int height, int framerate) {
            if (disposed || capturerObserver == null) {
                throw new IllegalStateException("Capturer not initialized or disposed");
            }
            if (!capturing) {
                capturing = true;
                if (eventsHandler != null) {
                    eventsHandler.onCameraOpening(cameraName);
                }
                capturerObserver.onCapturerStarted(true);
            }
        }

        @Override
        public synchronized void stopCapture() {
            if (capturing) {
                capturing = false;
                capturerObserver.onCapturerStopped();
                if (eventsHandler != null) {
                    eventsHandler.onCameraClosed();
                }
            }
        }

        @Override
        public synchronized void dispose() {
            stopCapture();
            disposed = true;
        }

        @Override
        public boolean isScreencast() {
            return false;
        }
    }
}
