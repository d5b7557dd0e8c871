// Stand-in for the WebRTC Android library (org.webrtc), whose native engine cannot load on the JVM: only the members this app calls.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A SurfaceView that shows the frames of a video track. There is no GPU here, so it keeps the state a renderer
 * has (initialised, scaling, frame size) and reports the first frame and size changes to its RendererEvents.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean initialized;
    private boolean enableHardwareScaler;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        if (sharedContext == null) {
            throw new IllegalArgumentException("sharedContext");
        }
        this.rendererEvents = rendererEvents;
        this.initialized = true;
        this.firstFrameRendered = false;
    }

    public void release() {
        initialized = false;
        rendererEvents = null;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.enableHardwareScaler = enabled;
        updateSurfaceSize();
    }

    /** Forgets the last frame, so the next one counts as the first again. */
    public void clearImage() {
        firstFrameRendered = false;
    }

    @Override
    public synchronized void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        RendererCommon.RendererEvents events = rendererEvents;
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (events != null) {
                events.onFirstFrameRendered();
            }
        }
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight || frame.getRotation() != frameRotation) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            if (events != null) {
                events.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
            }
            post(this::updateSurfaceSize);
        }
    }

    private void updateSurfaceSize() {
        if (enableHardwareScaler && frameWidth > 0 && frameHeight > 0) {
            getHolder().setFixedSize(frameWidth, frameHeight);
        } else {
            getHolder().setSizeFromLayout();
        }
        requestLayout();
    }

    /** ASPECT_FIT keeps the frame's aspect ratio inside the space given; the other types fill it. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightSpec);
        if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FIT && frameWidth > 0 && frameHeight > 0 && width > 0 && height > 0) {
            float aspect = frameWidth / (float) frameHeight;
            if (width / (float) height > aspect) {
                width = Math.round(height * aspect);
            } else {
                height = Math.round(width / aspect);
            }
        }
        setMeasuredDimension(width, height);
    }
}
