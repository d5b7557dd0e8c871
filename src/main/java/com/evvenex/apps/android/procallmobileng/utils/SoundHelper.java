/*
 * Plays raw sound resources on one MediaPlayer bound to a chosen audio stream, and rings for
 * incoming calls according to the device's ringer mode, with optional vibration. startRinging may
 * loop a sound and start a repeating vibration. stop ends both and keeps the player for reuse,
 * while destroy releases the player for good. Player access is synchronized on the instance, and
 * after destroy the methods play, stop and isPlaying return early.
 */
package com.evvenex.apps.android.procallmobileng.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.provider.Settings;

import com.evvenex.apps.android.procallmobileng.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("WeakerAccess")
public class SoundHelper {
    private static final Logger LOG = LoggerFactory.getLogger(SoundHelper.class);

    @Nullable
    private MediaPlayer player;
    @Nonnull
    private Context context;

    /**
     * The stream type must be set before prepare, and play only calls prepare later, so it is
     * applied once here for the player's whole life.
     */
    public SoundHelper(@Nonnull final Context context, final int stream) {
        this.context = context;
        player = new MediaPlayer();
        player.setAudioStreamType(stream);
    }

    public void setSpeakerPhoneOn(final boolean isOn) {
        final AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (manager != null) {
            manager.setSpeakerphoneOn(isOn);
        } else {
            LOG.error("SoundHelper.setSpeakerPhoneOn: audioManager is null.");
        }
    }

    @SuppressWarnings("deprecation")
    public void startRinging() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            int ringerMode = am.getRingerMode();
            // Silent does nothing and vibrate only vibrates. Normal turns the speakerphone on,
            // vibrates when the system's vibrate-when-ringing setting is on, and loops the
            // avchatinternal sound. Any other value is only logged.
            switch (ringerMode) {
                // No action should be taken on silent
                case AudioManager.RINGER_MODE_SILENT:
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    startVibration();
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    am.setSpeakerphoneOn(true);

                    if (isVibrationOnForIncomingCalls()) {
                        // If the user does not allow vibration for the phone, the call shall not vibrate too.
                        startVibration();
                    }
                    play(R.raw.avchatinternal, true);
                    break;
                default:
                    LOG.warn("Unknown notification setting: " + ringerMode);
                    break;
            }
        }
    }

    /**
     * Reads the system vibrate-when-ringing setting; any non-zero value means on, and a missing
     * setting counts as off.
     */
    public boolean isVibrationOnForIncomingCalls() {
        ContentResolver contentResolver = context.getContentResolver();

        int i;
        try {
            i = Settings.System.getInt(contentResolver, Settings.System.VIBRATE_WHEN_RINGING);
        } catch (Settings.SettingNotFoundException e) {
            i = 0;
            LOG.error("Could not get value of Settings.System.VIBRATE_WHEN_RINGING.", e);
        }

        return i != 0 ? true : false;
    }

    private void startVibration() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator != null && vibrator.hasVibrator()) {
            // No delay, 400 ms on, 400 ms off, 400 ms on; repeat index 0 restarts the pattern from
            // the beginning until stopVibration cancels it.
            long vibratorPattern[] = {0, 400, 400, 400};
            vibrator.vibrate(vibratorPattern, 0);
        }
    }

    private void stopVibration() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    /**
     * Stops and resets whatever is playing, then loads the resource, prepares synchronously and
     * starts. Failures in either phase are only logged, so a failed load leaves the player silent
     * instead of throwing.
     */
    public synchronized void play(final int soundResoourceId, boolean loop) {
        // If destroy() function was called, just ignore method call
        if (player == null) {
            return;
        }

        try {
            player.setLooping(false);

            if (player.isPlaying()) {
                player.stop();
            }

            player.reset();
        } catch (Exception e) {
            LOG.error("Error occured while trying to stop media player", e);
        }

        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(soundResoourceId);
            player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
            // MediaPlayer no longer needs the descriptor once setDataSource returns, so closing it
            // here frees the resource's file handle.
            afd.close();

            player.setLooping(loop);

            player.prepare();
            player.start();
        } catch (Exception e) {
            LOG.error("Error occured while trying to play audio" , e);
        }
    }

    /**
     * Releases the player and sets it to null, so later calls to play, stop and isPlaying return
     * early. Vibration is stopped only by stop, not here.
     */
    public synchronized void destroy() {
        if (player == null){
            return;
        }

        player.stop();
        player.release();
        player = null;
    }

    /**
     * Leaves the player reset and ready for play again, and also ends any vibration started by
     * startRinging.
     */
    public synchronized void stop() {
        if (player == null) {
            return;
        }

        player.stop();
        player.reset();
        stopVibration();
    }

    public synchronized boolean isPlaying() {
        if (player == null){
            return false;
        }

        return player.isPlaying();
    }
}
