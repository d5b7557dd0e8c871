/*
 * Plays one local video file in a preview screen with a play/pause button, a slider and position
 * and duration labels. Once the view exists, setVideoView hands the path to the VideoView,
 * retrying every 100 ms until the file is ready. When the VideoView reports it is prepared, its
 * MediaPlayer is kept in mediaPlayer, and every control acts on that player, so controls do
 * nothing before then. The isPlaying and isCompleted flags decide the button icon and what the
 * slider and label show. While playing, updateVideoProgress reschedules itself every 50 ms through
 * scheduleNext, and the scheduled flag keeps at most one refresh pending.
 */
package com.evvenex.apps.android.procallmobileng.component.chat

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import com.evvenex.apps.android.procallmobileng.Constants
import com.evvenex.apps.android.procallmobileng.R
import com.evvenex.apps.android.procallmobileng.component.AbstractFragment
import com.evvenex.apps.android.procallmobileng.utils.Images
import com.evvenex.apps.android.procallmobileng.utils.UIThread
import com.evvenex.asnconnector.util.StringUtils

import java.io.File

class MediaPreviewVideoFragment(val videoFileName: String) : AbstractFragment() {
    /**
     * With the empty file name from this constructor, setVideoView does nothing and no video is
     * loaded.
     */
    constructor() : this("")
    /**
     * Set by the completion listener and cleared on resume; while true, the slider sits at its max
     * and the label shows the full duration.
     */
    var isCompleted = false
    /**
     * Decides whether a tap on the button pauses or resumes, and whether the progress refresh
     * keeps rescheduling itself.
     */
    var isPlaying = false
    /**
     * Stays null until the VideoView is prepared, so resume, pause, seek and progress updates are
     * no-ops before that.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.media_preview_video, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setVideoView()

        requireView().apply {
            this.findViewById<ImageButton>(R.id.videoPlayPause).setOnClickListener {
                if (isPlaying)
                    pauseVideo()
                else
                    resumeVideo()
            }


            this.findViewById<SeekBar>(R.id.videoSlider)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // True only between touch start and touch stop, so the progress that
                    // updateVideoProgress sets in code never triggers a seek; only user drags do.
                    private var updateInProgress = false
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        if (updateInProgress)
                            progressChanged()
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                        updateInProgress = true
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                        updateInProgress = false
                    }
                })

            this.findViewById<ZoomableViewGroup>(R.id.zoomControl)
                .setOnClickListenerForZoomControl { toggleVideoControllerVisiblity() }

            this.findViewById<VideoView>(R.id.videoPreview).apply {

                this.setOnPreparedListener { mp: MediaPlayer ->
                    mediaPlayer = mp
                    requireView().findViewById<TextView>(R.id.videoDuration)
                        .setText(posString(mp.duration))
                    // Starting and at once pausing leaves playback stopped, which matches
                    // isPlaying being false, so the first tap on the button resumes.
                    mp.start()
                    mp.pause()
                }

                this.setOnCompletionListener {
                    // Marking completion before pauseVideo makes the slider jump to its max, the
                    // label show the full duration and the controller become visible.
                    isCompleted = true;
                    pauseVideo()

                }
            }

            // Lifts the controller by the measured height of the activity's bottomController so
            // the two do not overlap; this is skipped if the activity, that view or RelativeLayout
            // params are missing.
            val activity = getActivity()
            if (activity != null) {
                val bottomController = activity.findViewById<RelativeLayout>(R.id.bottomController)
                if (bottomController != null) {
                    val lp = requireView().findViewById<RelativeLayout>(R.id.videoController)
                        .layoutParams as? RelativeLayout.LayoutParams
                    if (lp != null) {
                        lp.setMargins(
                            0,
                            0,
                            0,
                            bottomController.measuredHeight
                        )
                            requireView().findViewById<RelativeLayout>(R.id.videoController).layoutParams = lp
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops playback and the refresh loop when the fragment leaves the foreground.
        pauseVideo()
    }

    /**
     * A missing, unreadable or zero-length file is retried every 100 ms; the isAdded check ends
     * the retries once the fragment is detached, and an empty name never retries.
     */
    private fun setVideoView() {
        if (!StringUtils.isNullOrEmpty(videoFileName)) {
            val file = File(videoFileName)
            if (file.exists() && file.canRead() && file.length() > 0) {
                requireView().findViewById<VideoView>(R.id.videoPreview)
                    .setVideoPath(videoFileName)
                requireView().findViewById<VideoView>(R.id.videoPreview).requestFocus()
            } else
                UIThread.runDelayed({
                    if (isAdded)
                        setVideoView()
                }, 100)
        }
    }


    /**
     * With null the controller always flips; with true or false it changes only when it differs,
     * e.g. true while VISIBLE returns at once, and true while GONE makes it VISIBLE.
     */
    private fun toggleVideoControllerVisiblity(visible: Boolean? = null) {
        requireView().findViewById<View>(R.id.videoController).apply {
            if (visible == (this.visibility == View.VISIBLE))
                return
            this.visibility =
                if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }


    private fun resumeVideo() {
        mediaPlayer?.apply {
            this.start()
            this@MediaPreviewVideoFragment.isPlaying = true
            isCompleted = false
            requireView().findViewById<ImageButton>(R.id.videoPlayPause).foreground = Images.getTintedDrawable(
                R.drawable.media_pause_circular,
                64,
                Constants.WHITE
            )
            // Starts the 50 ms refresh loop, which runs while isPlaying stays true.
            updateVideoProgress()
        }
    }

    private fun pauseVideo() {
        mediaPlayer?.apply {
            this.pause()
            this@MediaPreviewVideoFragment.isPlaying = false
            requireView().findViewById<ImageButton>(R.id.videoPlayPause).foreground = Images.getTintedDrawable(
                R.drawable.media_play_circular,
                64,
                Constants.WHITE
            )

            updateVideoProgress()
            toggleVideoControllerVisiblity(true)
        }
    }

    /**
     * Maps the slider position onto the video, e.g. duration 90000 ms, progress 30 and max 100
     * give seekTo(27000).
     */
    private fun progressChanged() {
        mediaPlayer?.apply {
            this.seekTo(
                (this.duration * requireView().findViewById<SeekBar>(R.id.videoSlider).progress)
                        / requireView().findViewById<SeekBar>(R.id.videoSlider).max
            )
            requireView().findViewById<TextView>(R.id.videoCurentPos).setText(posString(this.currentPosition))
        }
    }


    private var scheduled = false
    private fun updateVideoProgress() {
        mediaPlayer?.apply {
            // Multiplying before dividing keeps the integer result from truncating to zero, e.g.
            // max 100, position 45000 and duration 90000 give progress 50.
            requireView().findViewById<SeekBar>(R.id.videoSlider).progress =
                if (isCompleted)
                    requireView().findViewById<SeekBar>(R.id.videoSlider).max
                else
                    requireView().findViewById<SeekBar>(R.id.videoSlider).max * this.currentPosition / this.duration
            requireView().findViewById<TextView>(R.id.videoCurentPos)
                .setText(posString(if (isCompleted) this.duration else this.currentPosition))

            if (isPlaying)
                scheduleNext()
        }
    }

    private fun scheduleNext() {
        if (!scheduled) {
            scheduled = true
            UIThread.runDelayed({
                scheduled = false
                updateVideoProgress()
            }, 50)
        }
    }


    /**
     * Whole seconds shown as minutes and seconds, e.g. 125400 ms gives "2:05"; minutes do not roll
     * into hours, so 3725000 ms gives "62:05".
     */
    private fun posString(pos: Int): String {
        val pos_in_secs = pos / 1000
        return String.format("%d:%02d", pos_in_secs / 60, pos_in_secs % 60)
    }
}
