// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

import androidx.annotation.Nullable;

/** The live camera picture, shown by the SurfaceProvider it is given (a PreviewView's). */
public final class Preview extends UseCase {

    /** Shows the preview stream; told when the stream starts and stops. */
    public interface SurfaceProvider {
        void onSurfaceRequested(boolean streaming);
    }

    @Nullable
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        notifySurfaceProvider();
    }

    @Override
    public void bindTo(@Nullable Camera camera) {
        super.bindTo(camera);
        notifySurfaceProvider();
    }

    private void notifySurfaceProvider() {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(getCamera() != null);
        }
    }

    public static final class Builder {
        private final Preview preview = new Preview();

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            preview.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return preview;
        }
    }
}
