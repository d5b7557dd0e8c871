package com.evvenex.apps.android.procallmobileng.component.chat

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * Lets the user pinch to zoom its content (1x to 4x) and drag the zoomed content around. A single
 * tap goes to the listener set with setOnClickListenerForZoomControl.
 */
class ZoomableViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var scale = 1f
    private var onClick: (() -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            applyTransformation(0f, 0f)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onClick?.invoke()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            applyTransformation(-distanceX, -distanceY)
            return true
        }
    })

    fun setOnClickListenerForZoomControl(listener: () -> Unit) {
        onClick = listener
    }

    /**
     * Scales every child and moves it by the given distance, but never so far that an edge of the
     * zoomed content comes inside the view. At 1x the content is centred again.
     */
    private fun applyTransformation(dx: Float, dy: Float) {
        val maxX = width * (scale - 1) / 2
        val maxY = height * (scale - 1) / 2
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                scaleX = scale
                scaleY = scale
                translationX = (translationX + dx).coerceIn(-maxX, maxX)
                translationY = (translationY + dy).coerceIn(-maxY, maxY)
            }
        }
    }

    /**
     * The gestures are read before the children get the event, so a child that consumes touches
     * does not block zooming.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        gestureDetector.onTouchEvent(ev)
        super.dispatchTouchEvent(ev)
        return true
    }
}
