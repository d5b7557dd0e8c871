/*
 * Static animation helpers for views, built on ObjectAnimator and ValueAnimator. flip and
 * scaleInOut each run two half-duration phases and call the callback at the midpoint, while the
 * view is edge-on or collapsed. move and moveInOut animate a position property. toggle and shake
 * repeat with no end until their Callable returns false; it is checked when the animation starts
 * and on every repeat. None of the methods return their animators, so the goOn check is the only
 * way a caller can stop a repeating animation.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.evvenex.asnconnector.event.Callback;

import java.util.concurrent.Callable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class Animation {

    /**
     * These are property names that ObjectAnimator resolves to View setters. "x", "y" and "z"
     * drive setX, setY and setZ, which place the view at its left, top or elevation plus its
     * translation.
     */
    public static final String R_AXIS_X = "rotationX";
    public static final String S_AXIS_X = "scaleX";
    public static final String T_AXIS_X = "x";
    public static final String T_AXIS_Y = "y";
    public static final String T_AXIS_Z = "z";

    /**
     * For example, a duration of 600 gives two 300 ms phases. Integer division turns a duration of
     * 1 into two 0 ms phases. A null view does nothing, and the callback is not called.
     */
    public static void flip(final View view, final int duration, @Nonnull final Callback<Integer> callback){
        if(view != null){
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, R_AXIS_X, 0f, 90f);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The callback runs when the view is edge-on at 90 degrees, so content can be
                    // swapped while it cannot be seen. The 270 to 360 phase starts from the
                    // matching edge-on angle, so the turn appears to continue in the same
                    // direction.
                    callback.call(1);
                    ObjectAnimator backRotation = ObjectAnimator.ofFloat(view, R_AXIS_X, 270f, 360f);
                    backRotation.setDuration(duration/2);
                    backRotation.start();
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.setDuration(duration/2);
            animator.start();
        }
    }

    /**
     * Moves the view to distance in half the time, then back to 0 in the other half. If view or
     * axis is null, nothing runs and the callback is never called.
     */
    public static void moveInOut(final View view, final int duration, final Callback<Integer> callback, final int distance, @Nullable final String axis){
        if(view != null && axis != null){
            Animation.move(view, duration/2, new Callback<Integer>() {
                @Override
                public void call(Integer var) {
                    // The caller's callback is attached only to the return leg, so it fires once,
                    // after the view is back at 0.
                    move(view, duration/2, callback, (float) distance, 0f, axis);
                }
            }, distance, axis);
        }
    }

    /**
     * The start value is the current translation for "x" and "y", and 0 for "z" or any other axis.
     * delta is passed as the end value, not added to the start. For example, with translationX at
     * 20 and delta 100, "x" animates from 20 to 100.
     */
    public static void move(@Nonnull final View view, final int duration, final Callback<Integer> callback, final int delta, @Nonnull final String axis){
        float curr_translation = 0f;
        switch (axis){
            case T_AXIS_X: curr_translation = view.getTranslationX();break;
            case T_AXIS_Y: curr_translation = view.getTranslationY();break;
            case T_AXIS_Z: break;
        }
        move(view, duration, callback, curr_translation, delta, axis);
    }

    /**
     * The callback runs once on end, which also follows a cancel, so callers are told even when
     * the animation is interrupted.
     */
    public static void move(final View view, final int duration, final Callback<Integer> callback, final float curr_translation, final float delta, final String axis){
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, axis, curr_translation, delta);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Unlike flip and scaleInOut, this method accepts a null callback.
                if(callback != null) callback.call(1);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Squeezes the view horizontally to zero width and back. The callback runs at zero width, and
     * the total time is two half-duration phases.
     */
    public static void scaleInOut(final View view, final int duration, @Nonnull final Callback<Integer> callback){
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, S_AXIS_X, 1f, 0f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.call(1);
                ObjectAnimator backRotation =  ObjectAnimator.ofFloat(view, S_AXIS_X, 0f, 1f);
                backRotation.setDuration(duration/2);
                backRotation.start();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(duration/2);
        animator.start();
    }

    /**
     * Each animator is given only an end value, so it starts from the view's current alpha.
     * Because both run in reverse repeat mode, first fades toward 1 and second toward 0, then both
     * turn back, over and over.
     */
    public static void toggle(@Nonnull final ImageView first, @Nonnull final ImageView second, final int duration, @Nonnull final Callable<Boolean> goOn){
        final ObjectAnimator animation1 = ObjectAnimator.ofFloat(first, View.ALPHA, 1);
        final ObjectAnimator animation2 = ObjectAnimator.ofFloat(second, View.ALPHA, 0);
        animation1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Setting the repeat count to 0 before cancel makes sure no further cycle is
                // scheduled. Cancelling also fires onAnimationEnd, which sets the image alpha, a
                // separate property from the view alpha being animated here.
                if (!goOn(goOn)) {
                    animation1.setRepeatCount(0);
                    animation1.cancel();
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                first.setImageAlpha(255);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (!goOn(goOn)) {
                    animation1.setRepeatCount(0);
                    animation1.cancel();
                }
            }
        });
        animation2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!goOn(goOn)) {
                    animation2.setRepeatCount(0);
                    animation2.cancel();
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                second.setImageAlpha(0);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (!goOn(goOn)){
                    animation2.setRepeatCount(0);
                    animation2.cancel();
                }
            }
        });
        // In REVERSE mode each direction takes one full duration, so a full back-and-forth cycle
        // lasts twice the duration.
        animation1.setRepeatCount(ValueAnimator.INFINITE);
        animation1.setRepeatMode(ValueAnimator.REVERSE);
        animation1.setDuration(duration);
        animation2.setRepeatCount(ValueAnimator.INFINITE);
        animation2.setRepeatMode(ValueAnimator.REVERSE);
        animation2.setDuration(duration);
        animation1.start();
        animation2.start();
    }

    public static void shake(@Nonnull final View view, final int duration, final int degree, @Nonnull final Callable<Boolean> goOn){
        // The animation swings between minus degree and plus degree, jumping to minus degree on
        // start whatever the view's current rotation is.
        final ObjectAnimator animation1 = ObjectAnimator.ofFloat(view, "rotation", -degree, degree);
        // The rotation before the shake is captured so that both the cancel and end handlers can
        // restore it.
        final float rot = view.getRotation();
        animation1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!goOn(goOn)) {
                    animation1.setRepeatCount(0);
                    animation1.cancel();
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setRotation(rot);
                // A cancel fires the cancel handler and then this end handler. So after a stop,
                // the rotation is first restored and then animated to 0 over the default animator
                // duration.
                ObjectAnimator.ofFloat(view, "rotation", 0).start();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                view.setRotation(rot);
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (!goOn(goOn)){
                    animation1.setRepeatCount(0);
                    animation1.cancel();
                }
            }
        });
        animation1.setRepeatCount(ValueAnimator.INFINITE);
        animation1.setRepeatMode(ValueAnimator.REVERSE);
        animation1.setDuration(duration);
        animation1.start();
    }

    public static void highlight(@Nonnull final View view, final int colorFrom, final int colorTo){
        // ArgbEvaluator blends each colour channel separately. The tint moves one way over a fixed
        // 800 ms and stays at colorTo afterwards.
        final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(800);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackgroundTintList(ColorStateList.valueOf((int)animator.getAnimatedValue()));
            }
        });
        colorAnimation.start();
    }

    /**
     * An exception from the Callable counts as a request to stop, so a failing check ends the
     * repeating animation instead of letting it run on.
     */
    private static boolean goOn(@Nonnull Callable<Boolean> goOn) {
        try {
            return goOn.call();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
