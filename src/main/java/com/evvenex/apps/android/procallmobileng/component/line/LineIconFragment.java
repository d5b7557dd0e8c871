/*
 * Custom layout that shows a phone line's state as an icon, with a smaller overlay for
 * do-not-disturb or forwarding, and hides itself when nothing is worth showing unless showAlways
 * is set. setLine either subscribes to the CTI manager for the user's own lines, where each event
 * replaces the stored line and redraws on the UI thread, or draws another user's line once.
 * setImages picks drawables from the line's most significant call and starts blink and shake loops
 * for offering calls; the loops poll isStopped and isAnimated to end. Detaching sets isStopped and
 * drops the subscription, and size reaches the layout only in onAttachedToWindow.
 */
package com.evvenex.apps.android.procallmobileng.component.line;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evvenex.apps.android.procallmobileng.Constants;
import com.evvenex.apps.android.procallmobileng.ProcallApp;
import com.evvenex.apps.android.procallmobileng.R;
import com.evvenex.apps.android.procallmobileng.utils.Animation;
import com.evvenex.apps.android.procallmobileng.utils.Images;
import com.evvenex.apps.android.procallmobileng.utils.LayoutHelper;
import com.evvenex.apps.android.procallmobileng.utils.UIThread;
import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.EnumCallState;
import com.evvenex.asnconnector.event.Action;
import com.evvenex.asnconnector.event.EventListener;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Responsible for icons of lines and calls
 */
public class LineIconFragment extends RelativeLayout {
    /**
     * Main call-state icon; if the layout lacks it, setImages draws nothing but still sets this
     * view's visibility.
     */
    @Nullable
    private ImageView lineImage;
    /**
     * Icon toggled against lineImage while a call is offering; without it an offering call is
     * drawn through the busy branch instead of blinking.
     */
    @Nullable
    private ImageView secondLineImage;
    /**
     * Overlay for do-not-disturb or forwarding, sized to size - size / 3; unlike the line icons it
     * is not null-checked.
     */
    private ImageView stateImage;

    /**
     * Non-null only while subscribed to the CTI manager; read and cleared under the instance lock
     * in setLine and unsubscribe.
     */
    private UUID   subscriptionId;

    private LineWrapper line;

    /**
     * Edge length for drawables and layout; the overlay uses size - size / 3, e.g. 24 - 8 = 16.
     */
    private int     size      = 24;
    private boolean showAlways = false;

    /**
     * Keeps repeated redraws from starting a second blink loop, and tells the running loops
     * whether to continue.
     */
    private boolean isAnimated = false;
    /**
     * Set on detach and never cleared here, so animation loops stop for good once the view leaves
     * the window.
     */
    private boolean isStopped  = false;

    public LineIconFragment(Context context) { super(context); }

    public LineIconFragment(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onFinishInflate() {
        // lookup views
        lineImage = findViewById(R.id.lineCallStateImage);
        secondLineImage = findViewById(R.id.lineCallStateImage2);
        stateImage = findViewById(R.id.lineExtraStateImage);

        super.onFinishInflate();
    }

    /**
     * Show icon with color indicating state
     */
    private void setImages() {
        // Becomes true only for an open line with a call, do-not-disturb or forwarding; otherwise
        // the view is hidden unless showAlways is set.
        boolean show = false;

        // check if line info is available
        if (line != null && line.getLineInfo() != null && lineImage != null) {
            // show stays false here, so a local-only line is visible only with showAlways.
            if (line.isLocalDeviceOnly()) {
                // only local device, shown only if showAlways is set
                lineImage.setImageDrawable(Images.getDrawable(R.drawable.phone_free, size));
            } else if (line.isOpen()) {
                // line is open
                boolean callInProgress = false;
                AsnCtiCallInformation mostSignificantCall = line.getMostSignificantCall(); // todo check for re-offering calls
                if (mostSignificantCall != null) {
                    // Offering means an incoming call: blink between the ringing and busy icons.
                    if (mostSignificantCall.getICallState().intValue() == EnumCallState.ECALLSTATEOFFERING.getValue() &&
                        secondLineImage != null) { // incoming call, blink both line and state icon
                        callInProgress = true;
                        lineImage.setImageDrawable(Images.getDrawable(R.drawable.phone_ringing, size));
                        secondLineImage.setImageDrawable(Images.getDrawable(R.drawable.phone_busy, size));
                        // The blink loop is started once; later redraws only reset the drawables
                        // while isAnimated stays true.
                        if (!isAnimated) { // start blinking
                            isAnimated = true;
                            //noinspection unchecked
                            Animation.toggle(lineImage, secondLineImage, 1000, new Callable<Boolean>() { // repeat while still active
                                @Override
                                public Boolean call() throws Exception {
                                    if (isStopped) return false;
                                    AsnCtiCallInformation currentCall = line.getMostSignificantCall();
                                    if (currentCall == null) {
                                        isAnimated = false;
                                        return false;
                                    }
                                    // Updating isAnimated here also ends the shake loop, which
                                    // reads the same flag.
                                    isAnimated = currentCall.getICallState().intValue() ==
                                                 EnumCallState.ECALLSTATEOFFERING.getValue();
                                    return isAnimated;
                                }
                            });
                            Animation.shake(this, 100, 20, new Callable<Boolean>() { // repeat while still active
                                @Override
                                public Boolean call() throws Exception {
                                    return !isStopped && isAnimated;
                                }
                            });
                        }
                    } else { // other reasons, display icon in busy state
                        // Clearing the flag makes any running blink and shake loops stop at their
                        // next callback.
                        isAnimated = false;
                        callInProgress = true;
                        if (mostSignificantCall.getBInternal())
                            lineImage.setImageDrawable(Images.getDrawable(R.drawable.phone_internalcall,
                                                                          size)); // todo active call, dialing, offering ??
                        else
                            lineImage.setImageDrawable(Images.getDrawable(R.drawable.phone_busy, size));
                    }
                } else { // no call
                    isAnimated = false;
                    lineImage.setImageDrawable(Images.getDrawable(R.drawable.phone_free, size));
                }
                // && binds tighter than ||, so this is do-not-disturb or a non-empty
                // forwarded-lines list; do-not-disturb wins when both hold.
                if (line.isDoNotDisturb() || line.getForwardedLines() != null &&
                                             !line.getForwardedLines().isEmpty()){
                    show = true;
                    this.stateImage.setVisibility(VISIBLE);
                    if (line.isDoNotDisturb()) { // do not disturb active
                        stateImage.setImageDrawable(Images.getDrawable(R.drawable.sign_forbidden, size - size / 3));
                    } else { // forwarding active
                        stateImage.setImageDrawable(Images.getDrawable(R.drawable.arrow_right, size - size / 3));
                    }
                } else { // dnd and call forwarding not active -> hide
                    // With no overlay the view shows only while a call exists; a free open line is
                    // hidden.
                    show = callInProgress;
                    stateImage.setVisibility(GONE);
                }
            } else { // line is offline, display disabled icon
                // Offline lines keep show false, so they appear gray only with showAlways.
                lineImage.setImageDrawable(Images.getTintedDrawable(R.drawable.phone_free, size, Constants.GRAY));
            }
        }
        if (!showAlways && !show) { // hide
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    private void unsubscribe() {
        // Locked because the subscriber callback can call this from a non-UI thread while setLine
        // runs.
        synchronized (this) {
            if (subscriptionId != null) {
                ProcallApp.getInstance().getCtiManager().removeSubscriber(subscriptionId);
                subscriptionId = null;
            }
        }
    }

    /**
     * Adjust size of element
     */
    @Override
    protected void onAttachedToWindow() {
        // must set height and width manually for correct sizes
        LayoutHelper.setWidth(this, size);
        LayoutHelper.setHeight(this, size);
        LayoutHelper.setWidth(stateImage, size - size / 3);
        LayoutHelper.setHeight(stateImage, size - size / 3);

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Set before unsubscribing so animation callbacks already queued see the stop flag.
        isStopped = true;

        unsubscribe(); // release line subscription
        super.onDetachedFromWindow();
    }

    public void setLine(@Nonnull LineWrapper line) {
        synchronized (this) {
            // Drops any earlier subscription so a reused view never listens to two lines.
            if (subscriptionId != null)
                unsubscribe();
            // Only the user's own lines get live updates; other lines are drawn from the given
            // snapshot.
            if (ProcallApp.getInstance().getCtiManager().isOwnLine(line)) {

                // register for future status changes
                subscriptionId = ProcallApp.getInstance().getCtiManager().addLineSubscriber(line,
                                                                                            new EventListener<LineWrapper>(
                                                                                                    LineWrapper.class) {
                                                                                                @Override
                                                                                                public void onEvent(
                                                                                                        Action action,
                                                                                                        List<LineWrapper> data) {
                                                                                                    // The first entry of the event data replaces the
                                                                                                    // stored line; setImages and the animation callbacks
                                                                                                    // read this field.
                                                                                                    LineIconFragment.this.line = data
                                                                                                            .get(0);
                                                                                                    // A parentless view no longer needs updates, so it
                                                                                                    // unsubscribes, yet still redraws this last event.
                                                                                                    if (getParent() ==
                                                                                                        null) {
                                                                                                        // fragment was detached or canceling, cleanup required!!!
                                                                                                        unsubscribe();
                                                                                                    }
                                                                                                    // Events arrive off the UI thread, so drawing is
                                                                                                    // posted to it.
                                                                                                    UIThread.run(
                                                                                                            new Runnable() {
                                                                                                                @Override
                                                                                                                public void run() { // don't do UI changes in other Threads!!!
                                                                                                                    setImages();
                                                                                                                }
                                                                                                            });
                                                                                                }
                                                                                            });
            } else { // another users line, not dynamic
                // Another user's line gets a one-time draw with no subscription, so it never
                // changes later.
                this.line = line;
                setImages();
            }
        }
    }

    /**
     * Affects drawables on the next redraw; the view's own dimensions change only on the next
     * attach.
     */
    public void setSize(int size) { this.size = size; }

    public boolean isShowAlways() {
        return showAlways;
    }

    /**
     * Read only in setImages, so the change shows at the next redraw.
     */
    public void setShowAlways(boolean showAlways) {
        this.showAlways = showAlways;
    }
}
