// Stand-in for CameraX (androidx.camera): the served versions lack the core VideoCapture this app calls and there is no camera here; only the members this app calls.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The process's one provider. Binds use cases to one of the cameras android.hardware.camera2 reports, for the life of a LifecycleOwner: they
 * are unbound when it is destroyed or when unbindAll is called.
 */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private final CameraManager cameraManager;
    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @NonNull
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider(context.getApplicationContext());
        }
        return Futures.immediateFuture(instance);
    }

    /**
     * Unlike CameraX, this declares no CameraInfoUnavailableException. A CameraAccessException
     * while listing cameras simply counts as no camera.
     */
    public boolean hasCamera(@NonNull CameraSelector cameraSelector) {
        return select(cameraSelector) != null;
    }

    /** Binds the use cases to the first camera the selector accepts; IllegalArgumentException when there is none. */
    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraSelector cameraSelector, @NonNull UseCase... useCases) {
        // Use cases stay bound from this call until ON_DESTROY or unbindAll, whatever the
        // lifecycle state. In CameraX, bound use cases are active only while the lifecycle is at
        // least STARTED.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case with a destroyed lifecycle.");
        }
        Camera camera = select(cameraSelector);
        if (camera == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        final List<UseCase> added = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase.getCamera() != null && !boundUseCases.contains(useCase)) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            useCase.bindTo(camera);
            if (!boundUseCases.contains(useCase)) {
                boundUseCases.add(useCase);
                added.add(useCase);
            }
        }
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : added) {
                    if (boundUseCases.remove(useCase)) {
                        useCase.bindTo(null);
                    }
                }
            }
        });
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : boundUseCases) {
            useCase.bindTo(null);
        }
        boundUseCases.clear();
    }

    private Camera select(CameraSelector cameraSelector) {
        try {
            for (String id : cameraManager != null ? cameraManager.getCameraIdList() : new String[0]) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                int lensFacing = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT
                        ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
                if (cameraSelector.getLensFacing() == null || cameraSelector.getLensFacing() == lensFacing) {
                    return new Camera(id, lensFacing);
                }
            }
        } catch (CameraAccessException e) {
            return null;
        }
        return null;
    }
}
