// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

import androidx.annotation.Nullable;

/** Chooses a camera by the direction its lens faces (null: any). */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new Builder().requireLensFacing(LENS_FACING_FRONT).build();
    public static final CameraSelector DEFAULT_BACK_CAMERA = new Builder().requireLensFacing(LENS_FACING_BACK).build();

    @Nullable
    private final Integer lensFacing;

    private CameraSelector(@Nullable Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Nullable
    public Integer getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
