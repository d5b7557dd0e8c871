// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Records a video into the file it is asked for, from startRecording to stopRecording. With no camera or encoder
 * here, the file is a placeholder that holds no movie.
 */
public final class VideoCapture extends UseCase {
    public static final int ERROR_FILE_IO = 4;
    public static final int ERROR_INVALID_CAMERA = 5;

    private OutputFileOptions recordingOptions;
    private Executor recordingExecutor;
    private OnVideoSavedCallback recordingCallback;

    private VideoCapture() {
    }

    public void startRecording(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor, @NonNull OnVideoSavedCallback callback) {
        synchronized (this) {
            if (getCamera() != null) {
                recordingOptions = outputFileOptions;
                recordingExecutor = executor;
                recordingCallback = callback;
                return;
            }
        }
        executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, "Not bound to a Camera", null));
    }

    /** Ends the recording: writes the file and reports it. Does nothing when not recording. */
    public void stopRecording() {
        final OutputFileOptions options;
        final OnVideoSavedCallback callback;
        final Executor executor;
        synchronized (this) {
            if (recordingOptions == null) {
                return;
            }
            options = recordingOptions;
            callback = recordingCallback;
            executor = recordingExecutor;
            recordingOptions = null;
        }
        executor.execute(() -> {
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                out.write("placeholder video: no camera here\n".getBytes());
            } catch (IOException e) {
                callback.onError(ERROR_FILE_IO, "Failed to write " + options.file, e);
                return;
            }
            callback.onVideoSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    @Override
    public void bindTo(@Nullable Camera camera) {
        super.bindTo(camera);
        if (camera == null) {
            stopRecording();
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        @Nullable
        private final Uri savedUri;

        OutputFileResults(@Nullable Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private final VideoCapture videoCapture = new VideoCapture();

        /**
         * Like the frame rate, maximum resolution and aspect ratio setters below, this is ignored
         * here, since nothing is encoded. In CameraX these values configure the encoder and the
         * recorded resolution.
         */
        public Builder setBitRate(int bitRate) {
            return this;
        }

        public Builder setVideoFrameRate(int videoFrameRate) {
            return this;
        }

        public Builder setMaxResolution(@NonNull Size maxResolution) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            videoCapture.targetRotation = rotation;
            return this;
        }

        public VideoCapture build() {
            return videoCapture;
        }
    }
}
