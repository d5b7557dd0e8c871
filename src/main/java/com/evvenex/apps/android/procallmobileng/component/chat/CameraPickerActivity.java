package com.evvenex.apps.android.procallmobileng.component.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.component.AbstractActivity;
import com.evvenex.apps.android.procallmobileng.utils.DocumentUtils;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.UIHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asnconnector.manager.FileTransferManager;
import com.evvenex.asnconnector.util.MimeTypeUtils;
import com.evvenex.asnconnector.util.UniversalAssert;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fields `imageCapture` and `videoCapture` double as the record of which use cases are bound: null
 * means that use case is not attached to the camera.
 */
public class CameraPickerActivity extends AbstractActivity {

    @Nonnull
    private static final Logger LOG = LoggerFactory.getLogger(CameraPickerActivity.class);

    /**
     * Lens constants equal the CameraSelector values, so `lensFacing` goes straight into
     * requireLensFacing and is saved and restored as a plain int.
     */
    private static final int FACING_FRONT = CameraSelector.LENS_FACING_FRONT;
    private static final int FACING_BACK = CameraSelector.LENS_FACING_BACK;

    /**
     * Mode values are indices into the picker's item list, whose order is "Camera", "Video";
     * reordering that list changes what each mode means.
     */
    private static final int MODE_IMAGE = 0;
    private static final int MODE_VIDEO = 1;

    /**
     * Flash constants equal the ImageCapture modes, so values from getFlash compare directly
     * against them.
     */
    private static final int FLASH_AUTO = ImageCapture.FLASH_MODE_AUTO;
    private static final int FLASH_ON = ImageCapture.FLASH_MODE_ON;
    private static final int FLASH_OFF = ImageCapture.FLASH_MODE_OFF;

    private static final String PHOTO_EXTENSION = ".jpg";
    private static final String VIDEO_EXTENSION = ".mp4";

    private static final int MEDIA_RECORDER_FPS = 30;

    // HD resolution in portrait 720 x 1280
    private static final Size MEDIA_RECORDER_MAX_SIZE = new Size(720, 1280);

    /**
     * 1024 * 2 * 1024 = 2,097,152 bits per second handed to the video builder.
     */
    private static final int MEDIA_RECORDER_BITRATE = 1024 * 2 * 1024; // 2 Mbit

    private PreviewView cameraViewPreview;

    private OrientationEventListener orientationEventListener;

    private ImageView imageViewFlashOnOff;
    private ImageView imageViewChangeCamera;
    private ImageView imageViewCapture;
    private TextView textViewVideoRecordingHint;
    private TextPickerRecyclerView pickerCameraVideo;
    private RelativeLayout relativeLayoutForGestures;
    private RelativeLayout relativeLayoutForSelfieIllumination;

    /**
     * Every control listener checks this flag first; it is false from a capture's start until its
     * callback, and between onStop and onStart.
     */
    boolean isUiElementsActivated = false;
    /**
     * True from startRecording until finishRecording runs; it picks the stop icon for the capture
     * button and makes a second finishRecording call return early.
     */
    boolean isRecordingActivated = false;

    private TextView textViewCounter;
    /**
     * Created while the activity is constructed, so it uses the main looper and the counter
     * runnable can touch views directly.
     */
    private Handler customHandler = new Handler();
    /**
     * Reset when recording starts; the counter and calculateDelayInMs both measure elapsed time
     * from it.
     */
    private long startTime = SystemClock.uptimeMillis();

    /**
     * Back lens is preferred, but initCameraController switches to the front lens when no back
     * camera is present.
     */
    private int lensFacing = FACING_BACK;

    /**
     * Kept current by the orientation listener and applied to a use case just before each capture,
     * because the rotation chosen at bind time comes from the screen and can be stale.
     */
    private int targetRotation;

    /**
     * Single thread that receives capture and save callbacks; it is shut down in onDestroy.
     */
    private ExecutorService cameraExecuter = null;
    private ProcessCameraProvider cameraProvider = null;
    private Preview preview = null;
    private ImageCapture imageCapture = null;
    private VideoCapture videoCapture = null;
    private Camera camera = null;

    static void start(AbstractActivity activity, int reqCode) {
        final Intent intent = new Intent(activity, CameraPickerActivity.class);
        if (activity != null) {
            activity.startActivityForResult(intent, reqCode);
        } else {
            LOG.error("Activity to start camera picker was null.");
        }
    }

    /**
     * No fragment is supplied; onCreate inflates camera_picker_activity itself.
     */
    @Override
    protected Fragment createFragment() {
        return null;
    }

    @Override
    protected void putExtraArgs(Bundle target) {

    }

    @Override
    protected boolean willManageCustomLayoutContent() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before initCameraController, because bindCameraUseCases looks up the preview
        // view with findViewById to attach its surface provider.
        setContentView(R.layout.camera_picker_activity);

        // Set this flag to use complete screen size
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // As first step initialize camera provider
        // It will define if front and back camera exists
        // and which camera should be selected first
        initCameraController();
        // next we need ui elements
        // that will help to manage camera
        initUiElements();

        // Register orientation listener
        initOrientationListener();
    }

    @Override
    protected void onDestroy() {

        // Release orientation listener
        deinitOrientationListener();

        // Release camera provider
        deinitCameraController();

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // always set back to user controlled screen rotation
        lockScreenOrientation(false);

        // Re-enables the controls that onStop switched off.
        activateUiElements();

        // Enforce refresh of camera preview
        startPreview();
    }

    @Override
    protected void onStop() {

        // Controls are disabled first, so taps during the delayed stop of a recording are ignored.
        deactivateUiElements();

        // stops recording, the result is processed in async callback
        finishRecording();

        super.onStop();
    }

    @Override
    protected void onRestoreInstanceState(@Nonnull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // if pickerCameraVideo is null ui is not initialized
        if ((pickerCameraVideo != null) && savedInstanceState.containsKey("SELECTED_CAMERA_MODE")) {
            // update will be taken from pickerCameraVideo.setOnSelectionChangeListener
            setScreenMode(savedInstanceState.getInt("SELECTED_CAMERA_MODE", getScreenMode()));
        }

        // if imageViewFlashOnOff is null ui is not initialized
        if (imageViewFlashOnOff != null) {
            // toggle camera if the saved facing differs from the current one
            if (savedInstanceState.containsKey("SELECTED_FACING_MODE")) {
                // toggleCamera rebinds the use cases, which creates a fresh ImageCapture with auto
                // flash and hides the selfie illumination, so facing must be restored before flash
                // and illumination or their restored values would be lost.
                if (savedInstanceState.getInt("SELECTED_FACING_MODE", FACING_BACK) != getFacing()) {
                    toggleCamera();
                }
            }

            if (savedInstanceState.containsKey("SELECTED_FLASH_MODE")) {
                // Takes effect only if an image use case is bound; otherwise the saved mode is
                // dropped.
                setFlash(savedInstanceState.getInt("SELECTED_FLASH_MODE", FLASH_AUTO));
                setFlashImage();
            }

            if (savedInstanceState.containsKey("SELECTED_ILLUMINATION")) {
                // Applied after the possible toggleCamera above, since toggling forces
                // illumination off.
                setIllumination(savedInstanceState.getBoolean("SELECTED_ILLUMINATION", false));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@Nonnull Bundle outState) {
        super.onSaveInstanceState(outState);

        // if pickerCameraVideo is null ui is not initialized
        if (pickerCameraVideo != null) {
            outState.putInt("SELECTED_CAMERA_MODE", getScreenMode());
        }
        // Facing, flash and illumination are always written; getFlash returns auto when no image
        // use case is bound, for example while video capture is bound.
        outState.putInt("SELECTED_FACING_MODE", getFacing());
        outState.putInt("SELECTED_FLASH_MODE", getFlash());
        outState.putBoolean("SELECTED_ILLUMINATION", getIllumination());
    }

    /**
     * The guard keeps a second call from registering another listener.
     */
    private void initOrientationListener() {
        if (orientationEventListener != null) {
            return;
        }

        // take current screen rotation as initial value
        targetRotation = UIHelper.getScreenRotation(this);

        // update value on user rotation without changing of screen rotation
        orientationEventListener = new OrientationEventListener(this,
                SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Device orientation turns opposite to display rotation, so 90° maps to
                // ROTATION_270. ORIENTATION_UNKNOWN (-1, device flat) falls into the first branch
                // and gives ROTATION_0; readings above 315 give ROTATION_0 as well.
                if (orientation <= 45 || orientation > 315) {
                    targetRotation = Surface.ROTATION_0;
                } else if (orientation <= 135) {
                    targetRotation = Surface.ROTATION_270;
                } else if (orientation <= 225) {
                    targetRotation = Surface.ROTATION_180;
                } else if (orientation <= 315) {
                    targetRotation = Surface.ROTATION_90;
                }
            }
        };
        // Sensor readings start arriving only after enable; deinitOrientationListener disables
        // them in onDestroy.
        orientationEventListener.enable();
    }

    private void deinitOrientationListener() {
        if (orientationEventListener == null) {
            return;
        }

        orientationEventListener.disable();
        // Clearing the field lets a later initOrientationListener register a new listener.
        orientationEventListener = null;
    }

    /**
     * Blocks the main thread for up to 10 seconds while waiting for the provider; on a timeout
     * `cameraProvider` stays null, so later binds return false and the capture controls do
     * nothing.
     */
    private void initCameraController() {
        cameraExecuter = Executors.newSingleThreadExecutor();

        // Bind the ProcessCameraProvider to the lifecycle of an Activity
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);


        try {
            cameraProvider = cameraProviderFuture.get(10, TimeUnit.SECONDS);

            // && binds tighter than ||, so this is true only when the preferred lens is missing;
            // e.g. back preferred on a device with only a front camera switches `lensFacing` to
            // front.
            if(lensFacing == FACING_BACK && !hasBackCamera() || lensFacing == FACING_FRONT && !hasFrontCamera()) {
                if (hasBackCamera()) {
                    lensFacing = FACING_BACK;
                } else if (hasFrontCamera()) {
                    lensFacing = FACING_FRONT;
                } else {
                    // Thrown so the catch below logs it; the activity stays open with no camera
                    // bound.
                    throw new RuntimeException("Back and front camera are unavailable");
                }
            }

            // Binds preview and image capture, the starting photo mode.
            bindCameraUseCases();

        } catch (Exception exception) {
            LOG.debug("CameraPickerActivity.initCameraController error occured", exception);
        }
    }

    /**
     * Stops new camera tasks; callbacks already queued are still run.
     */
    private void deinitCameraController() {
        // Stop accepting new camera tasks
        cameraExecuter.shutdown();
    }

    @SuppressWarnings("UnusedReturnValue")
    private boolean bindCameraUseCases() {
        return bindCameraUseCases(true, false);
    }

    @SuppressLint("RestrictedApi")
    @SuppressWarnings("UnusedReturnValue")
    private boolean bindCameraUseCases(boolean enableImageUseCase, boolean enableVideoUseCase) {
        if (cameraProvider == null) {
            return false;
        }

        int aspectRatio = UIHelper.getScreenAspectRatio(this);
        int rotation = UIHelper.getScreenRotation(this);
        LOG.debug("CameraPickerActivity Preview aspect ratio: " + aspectRatio + " rotation:" + rotation);

        CameraSelector cameraSelector = new CameraSelector.Builder().
                requireLensFacing(lensFacing).
                build();

        // Preview use case
        preview =
                new Preview.Builder()
                        .setTargetAspectRatio(aspectRatio)
                        .setTargetRotation(rotation)
                        .build();

        // Image capture use case
        imageCapture =
                !enableImageUseCase ? null :
                        new ImageCapture.Builder()
                                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                                .setFlashMode(FLASH_AUTO)
                                .setTargetAspectRatio(aspectRatio)
                                .setTargetRotation(rotation)
                                .build();

        // Video capture use case
        videoCapture =
                !enableVideoUseCase ? null :
                        new VideoCapture.Builder()
                                .setBitRate(MEDIA_RECORDER_BITRATE)
                                .setVideoFrameRate(MEDIA_RECORDER_FPS)
                                .setMaxResolution(MEDIA_RECORDER_MAX_SIZE)
                                .setTargetAspectRatio(aspectRatio)
                                .setTargetRotation(rotation)
                                .build();

        // Detaches the previous use cases so only the set built here stays attached to the
        // lifecycle.
        cameraProvider.unbindAll();

        try {

            // Bind use cases to camera
            if (imageCapture != null && videoCapture != null) {
                // The branches pass bindToLifecycle only the use cases that were built.
                camera = cameraProvider.bindToLifecycle(this,
                        cameraSelector, preview, imageCapture, videoCapture);
            } else if (imageCapture != null) {
                camera = cameraProvider.bindToLifecycle(this,
                        cameraSelector, preview, imageCapture);
            } else if (videoCapture != null) {
                camera = cameraProvider.bindToLifecycle(this,
                        cameraSelector, preview, videoCapture);
            } else {
                camera = cameraProvider.bindToLifecycle(this,
                        cameraSelector, preview);
            }

            // Connect the preview use case to the previewView
            cameraViewPreview = findViewById(R.id.cameraViewPreview);
            // Connects the new preview to the view; without this the screen would show no camera
            // image after a rebind.
            preview.setSurfaceProvider(cameraViewPreview.getSurfaceProvider());

        } catch (Exception exception) {
            // If binding with the video use case fails, fall back to the image use case
            if (enableVideoUseCase) {
                // The retry has video disabled, so it cannot recurse again; `videoCapture` ends up
                // null, and startRecording then returns without recording.
                return bindCameraUseCases(true, false);
            } else {
                LOG.debug("CameraPickerActivity.bindCameraUseCases error occured", exception);
            }
            return false;
        }

        return true;
    }

    /**
     * Any error from hasCamera counts as no back camera; false is returned too when the provider
     * was never obtained.
     */
    private boolean hasBackCamera() {
        try {
            if(cameraProvider != null) {
                return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
            }
        }catch (Exception exception) {
            LOG.debug("CameraPickerActivity.hasBackCamera error occured", exception);
        }
        return false;
    }
    /**
     * Same rules as hasBackCamera, for the front lens.
     */
    private boolean hasFrontCamera() {
        try {
            if(cameraProvider != null) {
                return cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
            }
        }catch (Exception exception) {
            LOG.debug("CameraPickerActivity.hasFrontCamera error occured", exception);
        }
        return false;
    }

    /**
     * Looks up the views, sets the first icons and hint, installs all listeners and enables input.
     * It depends on the layout from onCreate and runs after the first bind.
     */
    private void initUiElements() {

        cameraViewPreview = findViewById(R.id.cameraViewPreview);

        textViewCounter = findViewById(R.id.textViewCounter);

        imageViewCapture = findViewById(R.id.imageViewCapture);
        imageViewFlashOnOff = findViewById(R.id.imageViewFlashOnOff);
        imageViewChangeCamera = findViewById(R.id.imageViewChangeCamera);

        textViewVideoRecordingHint = findViewById(R.id.textViewVideoRecordingHint);
        pickerCameraVideo = findViewById(R.id.pickerCameraVideo);

        relativeLayoutForGestures = findViewById(R.id.relativeLayoutForGestures);
        relativeLayoutForSelfieIllumination = findViewById(R.id.relativeLayoutForSelfieIllumination);

        // Initialize gui values
        setFlashImage();
        setCaptureButtonImage();
        setHintTextVisibility();
        // The elapsed-time counter is shown only while recording.
        textViewCounter.setVisibility(View.GONE);

        // Starts in photo mode; the list order defines MODE_IMAGE as 0 and MODE_VIDEO as 1.
        pickerCameraVideo.setItemList(Arrays.asList("Camera", "Video"), MODE_IMAGE);

        imageViewChangeCamera.setOnClickListener(v -> {
            if (!isUiElementsActivated) {
                return;
            }

            toggleCamera();
        });

        imageViewFlashOnOff.setOnClickListener(v -> {
            if (!isUiElementsActivated) {
                return;
            }

            toggleFlash();
        });

        // While recording, the controls are deactivated, so a tap on the capture button (now
        // showing the stop icon) goes to finishRecording; outside a recording, finishRecording
        // returns at once.
        imageViewCapture.setOnClickListener(v -> {
            if (!isUiElementsActivated) {
                finishRecording();
                return;
            }

            // A plain tap takes a photo in photo mode and starts recording in video mode.
            if (getScreenMode() == MODE_IMAGE) {
                takePicture();
            } else {
                startRecording();
            }
        });

        // A long press starts recording in either mode; returning true consumes it, so no click
        // follows.
        imageViewCapture.setOnLongClickListener(v -> {
            if (!isUiElementsActivated) {
                return false;
            }

            startRecording();

            // Special handling of this event
            // Set a consume event listener for stop recording on release of button
            imageViewCapture.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    finishRecording();
                }
                return false;
            });

            return true;
        });

        // Updates the capture icon and hint when the picker selection changes, unless the controls
        // are deactivated.
        pickerCameraVideo.setOnSelectionChangeListener(index -> {
            if (!isUiElementsActivated) {
                return;
            }

            setCaptureButtonImage();
            setHintTextVisibility();
        });

        // A swipe right selects photo mode and a swipe left selects video mode; setScreenMode only
        // changes the picker selection.
        relativeLayoutForGestures.setOnTouchListener(new OnSwipeTouchListener(this) {
                                                         @Override
                                                         public boolean onTouch(View v, MotionEvent motionEvent) {
                                                             return super.onTouch(v, motionEvent);
                                                         }

                                                         public void onSwipeRight() {
                                                             setScreenMode(MODE_IMAGE);
                                                         }

                                                         public void onSwipeLeft() {
                                                             setScreenMode(MODE_VIDEO);
                                                         }
                                                     }
        );

        // Input is enabled only after all listeners are set.
        activateUiElements();
    }

    void activateUiElements() {
        isUiElementsActivated = true;
    }

    void deactivateUiElements() {
        isUiElementsActivated = false;
    }

    /**
     * The mode is stored only as the picker's selected index, so the picker must exist before this
     * is called.
     */
    private int getScreenMode() {
        return pickerCameraVideo.getSelectedIndex();
    }

    private void setScreenMode(int mode) {
        pickerCameraVideo.setSelectedIndex(mode);
    }

    /**
     * Switches to the other lens and rebinds, turns the changing-camera icon between 0° and 180°
     * over 300 ms, and hides the selfie illumination because it belongs to the front lens.
     */
    private void toggleCamera() {
        if (getFacing() == FACING_FRONT) {
            setFacing(FACING_BACK);
        } else {
            setFacing(FACING_FRONT);
        }

        // Animate image view
        imageViewChangeCamera.animate()
                .setDuration(300)
                .rotation(imageViewChangeCamera.getRotation() == 0 ? 180 : 0)
                .start();

        // Illumination is cleared on both directions of the switch; setIllumination also refreshes
        // the flash icon.
        setIllumination(false);
        setFlashImage();
    }

    private int getFacing() {
        return lensFacing;
    }

    /**
     * The check accepts only the two lens constants; the rebind returns to photo mode and resets
     * flash to auto.
     */
    private void setFacing(int facing) {
        UniversalAssert.check(facing == FACING_FRONT || facing == FACING_BACK);

        lensFacing = facing;

        bindCameraUseCases();
    }

    /**
     * On the front lens the flash button toggles the full-screen illumination; on the back lens it
     * cycles auto → on → off → auto, and any other value restarts at auto.
     */
    private void toggleFlash() {
        if (getFacing() == FACING_FRONT) {
            setIllumination(!getIllumination());
        } else {
            switch (getFlash()) {
                case FLASH_AUTO:
                    setFlash(FLASH_ON);
                    break;
                case FLASH_ON:
                    setFlash(FLASH_OFF);
                    break;
                default:
                case FLASH_OFF:
                    setFlash(FLASH_AUTO);
                    break;
            }
        }

        setFlashImage();
    }

    /**
     * Reads the mode from the bound image use case; with no image use case bound it reports auto.
     */
    private int getFlash() {
        if (imageCapture != null) {
            return imageCapture.getFlashMode();
        }
        return FLASH_AUTO;
    }

    /**
     * Only the three flash constants pass the check; with no image use case bound the value is not
     * kept anywhere.
     */
    private void setFlash(int flash) {
        UniversalAssert.check(flash == FLASH_AUTO || flash == FLASH_ON || flash == FLASH_OFF);
        if (imageCapture != null) {
            imageCapture.setFlashMode(flash);
        }
    }

    /**
     * On the front lens the icon follows the illumination; on the back lens it follows the flash
     * mode, and an unknown mode shows the off icon.
     */
    private void setFlashImage() {
        if (getFacing() == FACING_FRONT) {
            imageViewFlashOnOff.setImageResource(
                    getIllumination() ?
                            R.drawable.camera_picker_flash_on :
                            R.drawable.camera_picker_flash_off);
        } else {
            switch (getFlash()) {
                case FLASH_ON:
                    imageViewFlashOnOff.setImageResource(R.drawable.camera_picker_flash_on);
                    break;
                default:
                case FLASH_OFF:
                    imageViewFlashOnOff.setImageResource(R.drawable.camera_picker_flash_off);
                    break;
                case FLASH_AUTO:
                    imageViewFlashOnOff.setImageResource(R.drawable.camera_picker_flash_auto);
                    break;
            }
        }
    }

    /**
     * Illumination state is the overlay's visibility, so it is false before the layout is loaded.
     */
    private boolean getIllumination() {
        return relativeLayoutForSelfieIllumination != null &&
                relativeLayoutForSelfieIllumination.getVisibility() == View.VISIBLE;
    }

    private void setIllumination(boolean illumination) {
        if (relativeLayoutForSelfieIllumination == null) {
            return;
        }

        relativeLayoutForSelfieIllumination.setVisibility(illumination ? View.VISIBLE : View.GONE);

        // Raise screen brightness to full while the illumination is shown, else return it to the system setting
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // 1F forces full brightness so the screen lights the face; BRIGHTNESS_OVERRIDE_NONE
        // returns control to the system brightness.
        layout.screenBrightness = illumination ? 1F : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(layout);

        // Keeps the flash icon in step, because on the front lens the icon shows the illumination
        // state.
        setFlashImage();
    }

    /**
     * The stop icon takes priority over the mode-based start icon while a recording is running.
     */
    private void setCaptureButtonImage() {
        if (isRecordingActivated) {
            // if job is running, we are in video mode
            // we need to be able to stop the job
            imageViewCapture.setImageResource(R.drawable.camera_picker_capture_video_stop);
        } else {
            imageViewCapture.setImageResource(
                    getScreenMode() == MODE_IMAGE ?
                            R.drawable.camera_picker_capture_camera :
                            R.drawable.camera_picker_capture_video_start);
        }
    }

    /**
     * The hint is shown in photo mode and hidden in video mode; startRecording also hides it while
     * recording.
     */
    private void setHintTextVisibility() {
        textViewVideoRecordingHint.setVisibility(getScreenMode() == MODE_IMAGE ? View.VISIBLE : View.GONE);
    }

    /**
     * After a recording the video-only binding leaves `imageCapture` null, so onStart rebinds
     * photo mode; on the first start the binding from onCreate is kept.
     */
    private void startPreview() {
        // Rebind use cases only when the image use case is not bound
        if (imageCapture == null) {
            bindCameraUseCases(true, false);
        }
    }

    @SuppressLint("RestrictedApi")
    private void takePicture() {
        // The local copy means the null check and the capture use the same instance even if a
        // rebind replaces the field.
        ImageCapture localImageCapture = imageCapture;
        if (localImageCapture == null) {
            return;
        }

        // Blocks further taps until the save callback; success finishes the activity, and an error
        // re-enables the controls.
        deactivateUiElements();

        // Create image file
        File photoFile = createFile(PHOTO_EXTENSION);

        // Mirror the image of the front camera
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Front-camera photos are flagged to be mirrored horizontally when the file is written.
        metadata.setReversedHorizontal(getFacing() == FACING_FRONT);

        // Set up image capture listener, which is triggered after photo has been taken
        ImageCapture.OutputFileOptions fileOutputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build();

        // Update rotation after binding use cases
        localImageCapture.setTargetRotation(targetRotation);
        // Take picture and save into file
        localImageCapture.takePicture(
                fileOutputOptions,
                cameraExecuter,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // Runs on `cameraExecuter`; when the result has no saved URI, the URI is
                        // built from the target file itself.
                        Uri savedUri;
                        if (outputFileResults.getSavedUri() != null) {
                            savedUri = outputFileResults.getSavedUri();
                        } else {
                            savedUri = Uri.fromFile(photoFile);
                        }
                        // A URI without a path leaves the controls disabled and the activity open.
                        if (savedUri.getPath() != null) {
                            processDataAndFinish(savedUri.getPath());
                        }
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        LOG.debug("CameraPickerActivity onError: " + exception.getLocalizedMessage());
                        // Re-enabling runs on the UI thread because this callback arrives on the
                        // camera executor.
                        UIThread.run(() -> activateUiElements());
                    }
                });
    }

    @SuppressLint("RestrictedApi")
    private void startRecording() {

        // We need to re-bind use cases if the video use case is disabled
        if (videoCapture == null) {
            // The rebind detaches image capture, so `imageCapture` becomes null and getFlash
            // reports auto until photo mode is rebound.
            bindCameraUseCases(false, true);
        }

        VideoCapture localVideoCapture = videoCapture;
        // Null here means the video binding failed and fell back to photo mode, so no recording
        // starts.
        if (localVideoCapture == null) {
            return;
        }

        // From now on the capture button's click listener routes taps to finishRecording.
        deactivateUiElements();

        textViewCounter.setVisibility(View.VISIBLE);
        // remove hint/info
        textViewVideoRecordingHint.setVisibility(View.GONE);

        // hide other controls
        imageViewChangeCamera.setVisibility(View.GONE);
        imageViewFlashOnOff.setVisibility(View.GONE);
        // The lens, flash and mode controls are hidden so they cannot change the binding during a
        // recording.
        pickerCameraVideo.setVisibility(View.GONE);

        // increase capture button size
        imageViewCapture.animate()
                .setDuration(100)
                .scaleX(1.4F)
                .scaleY(1.4F)
                .start();

        // Recording time and the minimum-length delay are both measured from here.
        startTime = SystemClock.uptimeMillis();

        customHandler.post(new Runnable() {
            @Override
            public void run() {
                // Updates the mm:ss counter; e.g. 75,300 ms gives 75 whole seconds, 1 minute and
                // 15 seconds, shown as "01:15".
                long timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

                int seconds_total = (int) (timeInMilliseconds / 1000);
                int seconds = seconds_total % 60;
                int minutes = seconds_total / 60;

                textViewCounter.setText("" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));

                // Reposts itself every 100 ms until finishRecording removes all callbacks from the
                // handler.
                customHandler.postDelayed(this, 100);
            }
        });

        // Create video file
        File videoFile = createFile(VIDEO_EXTENSION);

        VideoCapture.OutputFileOptions fileOutputOptions = new VideoCapture.OutputFileOptions
                .Builder(videoFile)
                .build();

        // Set before recording starts, so the next setCaptureButtonImage shows the stop icon and
        // finishRecording will act.
        isRecordingActivated = true;

        // make stop recording button visible
        setCaptureButtonImage();

        // throughout recording, screen orientation must not be changed
        lockScreenOrientation(true);

        // Update rotation for this recoding
        localVideoCapture.setTargetRotation(targetRotation);

        // Start recording
        localVideoCapture.startRecording(
                fileOutputOptions,
                cameraExecuter,
                new VideoCapture.OnVideoSavedCallback() {
                    @Override
                    public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                        // The callback runs on `cameraExecuter`; lockScreenOrientation moves the
                        // orientation change to the UI thread.
                        lockScreenOrientation(false);

                        Uri savedUri;
                        if (outputFileResults.getSavedUri() != null) {
                            savedUri = outputFileResults.getSavedUri();
                        } else {
                            savedUri = Uri.fromFile(videoFile);
                        }
                        if (savedUri.getPath() != null) {
                            // Videos pass through processDataAndFinish unchanged apart from the
                            // change broadcast and the result.
                            processDataAndFinish(savedUri.getPath());
                        }
                    }

                    @Override
                    public void onError(int videoCaptureError, @NonNull String message,
                                        @Nullable Throwable cause) {
                        LOG.debug("CameraPickerActivity onError: " + message);
                        lockScreenOrientation(false);
                        // Restores the controls through finishRecording, then re-enables input
                        // after the same delay that finishRecording uses for its own UI reset.
                        UIThread.run(() -> {
                            finishRecording();
                            UIThread.runDelayed(() -> activateUiElements(), calculateDelayInMs());
                        });
                    }
                });
    }

    /**
     * Returns early unless a video use case is bound and a recording is running. The flag is
     * cleared at once, so repeated calls do nothing; the UI reset and stopRecording are delayed so
     * a recording lasts at least one second.
     */
    private void finishRecording() {
        if (videoCapture == null) {
            return;
        }

        if (!isRecordingActivated) {
            return;
        }

        isRecordingActivated = false;

        UIThread.runDelayed(() -> {
            // Passing null removes every pending callback, which stops the counter runnable.
            customHandler.removeCallbacksAndMessages(null);

            // reset capture button size
            imageViewCapture.animate()
                    .setDuration(100)
                    .scaleX(1.0F)
                    .scaleY(1.0F)
                    .start();

            // make other controls visible
            imageViewChangeCamera.setVisibility(View.VISIBLE);
            imageViewFlashOnOff.setVisibility(View.VISIBLE);
            pickerCameraVideo.setVisibility(View.VISIBLE);

            textViewCounter.setVisibility(View.GONE);
            // show hint
            setFlashImage();
            setHintTextVisibility();
            // show capture button (start recording)
            setCaptureButtonImage();

            // Stopping the recording leads to onVideoSaved or onError on the executor, which
            // finishes the activity or restores input.
            try {
                // Recording may already have been stopped
                videoCapture.stopRecording();
            } catch (Exception exception) {
                LOG.error("Media recording already stopped", exception);
            }
        }, calculateDelayInMs());
    }

    /**
     * Returns how long to wait before stopping so that at least 1000 ms have passed since
     * `startTime`, and never less than 100 ms. E.g. 300 ms elapsed gives 900 - 300 + 100 = 700 ms;
     * 2000 ms elapsed gives 0 + 100 = 100 ms.
     */
    private long calculateDelayInMs() {

        // Ensure a recording time of at least one second before stopping,
        // plus an additional delay of 100ms
        final long minMediaRecoderDelay = 1000 - 100;

        // Elapsed time since recording started, or since activity creation if no recording started
        // yet.
        final long recordingDelay = SystemClock.uptimeMillis() - startTime;
        return (recordingDelay < minMediaRecoderDelay ?
                minMediaRecoderDelay - recordingDelay :
                0) + 100;
    }

    /**
     * true locks the screen to its current orientation family while still allowing the sensor to
     * flip it 180°; false clears FLAG_NOT_TOUCHABLE and hands rotation back to the user setting.
     */
    private void lockScreenOrientation(boolean state) {

        // run the orientation change on the UI thread
        UIThread.runImmediately(() -> {
            if (state) {
                // Landscape stays landscape and everything else is locked to portrait, so the
                // recorded video keeps one orientation.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            } else {
                // Make the window touchable again
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                // Enable the user to change the screen orientation back
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
            }
        });
    }

    /**
     * Processes captured data and closes current activity.
     */
    private void processDataAndFinish(@Nonnull String filePath) {
        // Runs on an AsyncTask background thread so decoding and re-encoding the image stays off
        // the UI and camera threads.
        AsyncTask.execute(() -> {
            // Only files whose MIME type starts with "image" are re-encoded; videos go straight to
            // the result.
            if (MimeTypeUtils.getMimeTypeForFileName(filePath).startsWith("image")) {
                // Decodes the photo limited by the file-transfer size maximum, so the file later
                // written over the original path can be smaller.
                Bitmap bitmap = Images.createBitmapFromFile(filePath, FileTransferManager.MAX_IMAGE_DIMENSION_FOR_FILE_TRANSFER);
                // Only front-camera photos get an extra rotation, computed from the rotation the
                // image use case last targeted.
                if (bitmap != null && getFacing() == FACING_FRONT) {
                    // Conversion from 0, 1, 2, 3 to:
                    // 0 -> 270
                    // 1 -> 0
                    // 2 -> 90
                    // 3 -> 180
                    int rotation = (imageCapture.getTargetRotation() * 90 + 270) % 360;
                    // A result of 0 (target ROTATION_90) skips the rotated copy; e.g. ROTATION_0
                    // gives (0 + 270) % 360 = 270.
                    if (rotation > 0) {
                        bitmap = Images.rotateViaMatrix(bitmap, rotation);
                    }
                }
                // On a decode or save failure the whole method runs again after 100 ms, without
                // ending the activity.
                if (bitmap == null || !Images.saveBitmapToFile(bitmap, filePath)) {
                    LOG.error("Image processing failed");

                    // try again after some short delay
                    UIThread.runDelayed(() -> processDataAndFinish(filePath), 100);
                    return;
                }
            }
            // The broadcast, the result and finish run on the UI thread.
            UIThread.run(() -> {
                // Notify about the changed file
                DocumentUtils.broadcastFileChange(filePath);

                // Finish the current activity by returning the new file path
                final Intent intent = new Intent();
                intent.setData(Uri.parse("file://" + filePath));
                setResult(RESULT_OK, intent);
                finish();
            });
        });
    }

    /**
     * Names the file after the current time to the millisecond with the given extension; Locale.US
     * keeps the digits in ASCII, and two calls in the same millisecond would give the same name.
     */
    private File createFile(String extension) {
        final String timeStamp = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis());
        // The app's storage folder does not exist before the first capture or download.
        new File(ProcallApp.getStoragePath()).mkdirs();
        // The file is only named here; the camera creates it when it writes the capture.
        return new File(ProcallApp.getStoragePath(), timeStamp + extension);
    }
}
