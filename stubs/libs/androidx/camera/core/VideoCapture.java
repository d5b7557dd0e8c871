// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.core;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Records a video into the file it is asked for, from startRecording to stopRecording. With no camera or encoder
 * here, the file is an MP4 movie of the recorded duration without tracks (an ftyp and a moov/mvhd box).
 */
public final class VideoCapture extends UseCase {
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;
    public static final int ERROR_FILE_IO = 4;
    public static final int ERROR_INVALID_CAMERA = 5;

    private int bitRate;
    private int videoFrameRate;
    private Size maxResolution;
    private OutputFileOptions recordingOptions;
    private Executor recordingExecutor;
    private OnVideoSavedCallback recordingCallback;
    private long recordingStartMs;

    private VideoCapture() {
    }

    public void startRecording(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor, @NonNull OnVideoSavedCallback callback) {
        synchronized (this) {
            if (getCamera() != null && recordingOptions == null) {
                recordingOptions = outputFileOptions;
                recordingExecutor = executor;
                recordingCallback = callback;
                recordingStartMs = SystemClock.elapsedRealtime();
                return;
            }
        }
        boolean noCamera = getCamera() == null;
        executor.execute(() -> callback.onError(noCamera ? ERROR_INVALID_CAMERA : ERROR_RECORDING_IN_PROGRESS,
                noCamera ? "Not bound to a Camera" : "It is still in video recording!", null));
    }

    /** Ends the recording: writes the file and reports it. Does nothing when not recording. */
    public void stopRecording() {
        final OutputFileOptions options;
        final OnVideoSavedCallback callback;
        final Executor executor;
        final long durationMs;
        synchronized (this) {
            if (recordingOptions == null) {
                return;
            }
            options = recordingOptions;
            callback = recordingCallback;
            executor = recordingExecutor;
            durationMs = SystemClock.elapsedRealtime() - recordingStartMs;
            recordingOptions = null;
        }
        executor.execute(() -> {
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(options.file))) {
                writeMovie(out, durationMs);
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

    /** An ISO base media file: ftyp, then a moov holding only the movie header (time scale 1000 per second). */
    private static void writeMovie(DataOutputStream out, long durationMs) throws IOException {
        out.writeInt(24);
        out.writeBytes("ftypisom");
        out.writeInt(0x200);
        out.writeBytes("isommp41");
        out.writeInt(8 + 108);
        out.writeBytes("moov");
        out.writeInt(108);
        out.writeBytes("mvhd");
        out.writeInt(0);                         // version 0, no flags
        out.writeInt(0);                         // creation time
        out.writeInt(0);                         // modification time
        out.writeInt(1000);                      // time scale
        out.writeInt((int) durationMs);          // duration
        out.writeInt(0x00010000);                // rate 1.0
        out.writeShort(0x0100);                  // volume 1.0
        out.write(new byte[10]);                 // reserved
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : matrix) {
            out.writeInt(value);
        }
        out.write(new byte[24]);                 // pre-defined
        out.writeInt(1);                         // next track id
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

        public Builder setBitRate(int bitRate) {
            videoCapture.bitRate = bitRate;
            return this;
        }

        public Builder setVideoFrameRate(int videoFrameRate) {
            videoCapture.videoFrameRate = videoFrameRate;
            return this;
        }

        public Builder setMaxResolution(@NonNull Size maxResolution) {
            videoCapture.maxResolution = maxResolution;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            videoCapture.targetAspectRatio = aspectRatio;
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
