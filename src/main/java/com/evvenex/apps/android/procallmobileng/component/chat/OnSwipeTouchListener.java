/*
 * Turns horizontal flings into right or left swipe callbacks. onTouch hands every touch event to a
 * GestureDetector. Its listener claims each down event so that later moves and the fling still
 * arrive. It then calls onSwipeRight or onSwipeLeft for a fling that passes the thresholds. Both
 * hooks do nothing until a subclass overrides them.
 */
package com.evvenex.apps.android.procallmobileng.component.chat;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import javax.annotation.Nonnull;

/**
 * Turns horizontal flings on a view into swipes. Subclasses override the direction hooks they need.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    @Nonnull
    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(@Nonnull Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@Nonnull MotionEvent e) {
                // Without taking the down event no fling would follow.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, @Nonnull MotionEvent e2, float velocityX, float velocityY) {
                // With no start event no distance can be measured, so the fling stays unhandled.
                if (e1 == null) {
                    return false;
                }
                final float diffX = e2.getX() - e1.getX();
                final float diffY = e2.getY() - e1.getY();
                // Only mostly horizontal flings of some length and speed count as swipes.
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    // Example: a start x of 50 and an end x of 220 give diffX 170, a right swipe
                    // if the vertical move is under 170 and the x speed is over 100.
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // The detector's result is the listener's answer, so the view treats touches as consumed
        // whenever a gesture callback returned true.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }
}
