/*
 * Supplies local camera video for a Telecom connection by streaming the camera chosen in
 * onSetCamera into the preview surface. onSetCamera must come before onSetPreviewSurface, because
 * a camera is opened only when the preview surface arrives and a camera id is already set. Opening
 * is asynchronous: the camera and session fields are filled in later by callbacks, and
 * destroySession and stopSession act on whatever those callbacks have stored. The camera
 * capabilities reported are a fixed 400 by 400, whatever the camera.
 */
package com.evvenex.apps.android.procallmobileng.connection;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.telecom.Connection;
import android.telecom.VideoProfile;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.evvenex.apps.android.procallmobileng.ProcallApp;

import java.util.Arrays;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoProvider extends Connection.VideoProvider {
    @Nonnull
    protected static final Logger LOG = LoggerFactory.getLogger(VideoProvider.class);
    /**
     * Set in onConfigured and kept after close; destroySession and stopSession act on whatever
     * object was stored last.
     */
    private CameraCaptureSession currentSession;
    /**
     * Set in onOpened, so a camera whose open is still pending is not closed by destroySession.
     */
    private CameraDevice currentCamera;
    /**
     * Null until onSetCamera runs; while it is null, onSetPreviewSurface opens no camera.
     */
    private String cameraId;
    private Surface preview;
    private Surface display;

    /**
     * Closes the session and the camera. stopSession only aborts pending captures and leaves the
     * session open; it does nothing until a session has been configured.
     */
    public void destroySession(){
        if(currentSession!=null){
            currentSession.close();
        }
        if(currentCamera!=null){
            currentCamera.close();
        }
    }

    public void stopSession(){
        if(currentSession!=null){
            try {
                // Discards pending and in-flight captures but keeps the session open; an access
                // exception is printed and not rethrown.
                currentSession.abortCaptures();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSetCamera(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public void onSetPreviewSurface(Surface surface) {
        // The previous session and camera are closed first so the old surface stops receiving
        // frames before it is replaced.
        destroySession();
        preview = surface;
        CameraManager manager = (CameraManager)ProcallApp.getInstance().getSystemService(Context.CAMERA_SERVICE);

        // Without a surface, a camera id or CAMERA permission the surface is stored but no camera
        // is opened; a later call with all three opens it.
        if (surface == null || cameraId == null || ActivityCompat.checkSelfPermission(ProcallApp.getInstance(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        try {
            if(manager!=null) {
                // The returned characteristics are discarded; for an unknown id this call throws,
                // so openCamera is not reached.
                manager.getCameraCharacteristics(cameraId);

                // The callbacks run on a Handler bound to the calling thread's Looper, so this
                // thread must have one.
                manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(@NonNull CameraDevice camera) {
                        currentCamera = camera;
                        try {
                            final CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                            // Scene mode USE_SCENE_MODE is needed for the portrait scene mode set
                            // on the next line to take effect.
                            request.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);
                            request.set(CaptureRequest.CONTROL_SCENE_MODE, CaptureRequest.CONTROL_SCENE_MODE_PORTRAIT);

                            // The preview field is read when the camera opens, not when the open
                            // was requested, so a surface set in between is the one used.
                            request.addTarget(preview);

                            final CaptureRequest req = request.build();
                            // The session outputs must include every target of the request; here
                            // that is only the preview surface.
                            camera.createCaptureSession(Arrays.asList(preview), new CameraCaptureSession.StateCallback(){

                                @Override
                                public void onConfigured(@NonNull CameraCaptureSession session) {
                                    try {
                                        // currentSession is set only once configuration succeeds,
                                        // so stop calls before that have no effect and destroy
                                        // calls close only the camera.
                                        currentSession = session;
                                        // Keeps sending the recording request to the preview until
                                        // captures are aborted or the session is closed.
                                        session.setRepeatingRequest(req, new CameraCaptureSession.CaptureCallback() {

                                        }, new Handler());
                                    } catch (CameraAccessException e) {
                                        e.printStackTrace();
                                    }
                                    System.out.println();
                                }

                                @Override
                                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                                    System.out.println();
                                }
                            }, new Handler());
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                        System.out.println();
                    }

                    @Override
                    public void onDisconnected(@NonNull CameraDevice camera) {
                        // Closes the disconnected camera; currentCamera still refers to it until a
                        // later open replaces it.
                        camera.close();
                        System.out.println();
                    }

                    @Override
                    public void onError(@NonNull CameraDevice camera, int error) {
                        System.out.println();
                    }
                }, new Handler());
            } else {
                LOG.error("VideoProvider.onSetPreviewSurface: manager is null.");
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        System.out.println();
    }

    @Override
    public void onSetDisplaySurface(Surface surface) {
        display = surface;
    }

    @Override
    public void onSetDeviceOrientation(int i) {
        System.out.println();
    }

    @Override
    public void onSetZoom(float v) {
        System.out.println();
    }

    @Override
    public void onSendSessionModifyRequest(VideoProfile videoProfile, VideoProfile videoProfile1) {
        System.out.println();
    }

    @Override
    public void onSendSessionModifyResponse(VideoProfile videoProfile) {
        System.out.println();
    }

    @Override
    public void onRequestCameraCapabilities() {
        // Reports fixed 400 by 400 dimensions without querying the camera.
        VideoProfile.CameraCapabilities cameraCapabilities = new VideoProfile.CameraCapabilities(400,400);
        changeCameraCapabilities(cameraCapabilities);

    }

    @Override
    public void onRequestConnectionDataUsage() {
        System.out.println();
    }

    @Override
    public void onSetPauseImage(Uri uri) {
        System.out.println();
    }
}
