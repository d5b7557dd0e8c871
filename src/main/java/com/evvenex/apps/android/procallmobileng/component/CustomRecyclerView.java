/*
 * A RecyclerView that survives exceptions thrown while it handles touch input. onTouchEvent
 * forwards each event to RecyclerView and, if that throws, calls reset and reports the event as
 * not handled. reset reaches into RecyclerView's private fields and methods by reflection, looked
 * up by name. It sets a counter to zero, reads the internal state object, sets that object's step
 * field to 1 and calls its reset method. Each reflective step sits in its own try block, so a
 * field that cannot be found or written only skips that step and the rest still run.
 */
package com.evvenex.apps.android.procallmobileng.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CustomRecyclerView extends RecyclerView {

    /**
     * Only this constructor keeps the default item animator; the attribute-taking ones below
     * remove it.
     */
    public CustomRecyclerView(@Nonnull Context context) {
        super(context);
    }

    public CustomRecyclerView(@Nonnull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A null animator means adds, removes and moves of items are applied without animation
        // when the view comes from a layout file.
        this.setItemAnimator(null);
    }

    public CustomRecyclerView(@Nonnull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setItemAnimator(null);
    }

    /**
     * Resets internal RecyclerView layout state via reflection after an inconsistent state was detected.
     */
    public void reset() {
            // Requests a redraw first; the state edits below happen afterwards on the same call.
            invalidate();

            Field mLayoutOrScrollCounter = null;
            try {
                    mLayoutOrScrollCounter = RecyclerView.class.getDeclaredField("mLayoutOrScrollCounter");
                    mLayoutOrScrollCounter.setAccessible(true);
                    // The field is found on RecyclerView.class, not getClass(), because
                    // getDeclaredField only searches the class that declares the field.
                    mLayoutOrScrollCounter.set(this, Integer.valueOf(0));
            } catch (Exception e) {
                    e.printStackTrace();
            }


            Field mState = null;
            Object obj = null;
            try {
                    mState = RecyclerView.class.getDeclaredField("mState");
                    mState.setAccessible(true);
                    // obj stays null if mState cannot be found or read, and both blocks that work
                    // on the state object are then skipped.
                    obj = mState.get(this);
            } catch (Exception e) {
                    e.printStackTrace();
            }
            if(obj != null) {
                    try {
                            // Looked up on the runtime class of the state object, since that is
                            // where its fields are declared.
                            Field mLayoutStep = obj.getClass().getDeclaredField("mLayoutStep");
                            mLayoutStep.setAccessible(true);
                            mLayoutStep.set(obj, 1);

                    } catch (Exception e) {
                            e.printStackTrace();
                    }
            }
            try {
                    Field mEatRequestLayout = RecyclerView.class.getDeclaredField("mEatRequestLayout");
                    mEatRequestLayout.setAccessible(true);
                    mEatRequestLayout.set(this, Integer.valueOf(0));
            } catch (Exception e) {
                    e.printStackTrace();
            }

            if(obj != null) {
                    try {
                            Method method = obj.getClass().getDeclaredMethod("reset");
                            method.setAccessible(true);
                            // Calls the state object's own no-argument reset after its step field
                            // has been set.
                            method.invoke(obj);

                    } catch (Exception e) {
                            e.printStackTrace();
                    }
            }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
            try {
                    return super.onTouchEvent(ev);
            }
            catch (Exception e) {
                    // The exception is swallowed here and only the reflective reset runs;
                    // execution then falls through to the false below.
                    reset();
            }
            // Reached only after an exception, so the failed event counts as unhandled.
            return false;
    }
}
