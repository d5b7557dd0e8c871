/*
 * Follows the hook state of a desk-phone handset and routes call audio to match. register()
 * fetches the AudioManager and, only when isAvayaVantage() holds, subscribes this receiver to
 * media-button broadcasts. onReceive turns the two hook key codes into onHandsetOffHook or
 * onHandsetOnHook. Lifting the handset auto-accepts a ringing incoming call and switches
 * voice_device to the handset, while putting it down drops the active call if the handset carried
 * its audio, then returns to the speaker. isHandsetOn and setHandsetOn read and write through the
 * AudioManager stored by register(), and both pick wired over Bluetooth.
 */
package com.evvenex.apps.android.procallmobileng.component.settings.avayaHandset

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Parcelable
import android.view.KeyEvent

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.apps.android.procallmobileng.component.video.AVCallActivity
import com.evvenex.apps.android.procallmobileng.utils.NotificationUtil
import com.evvenex.asnconnector.manager.objectwrapper.AVCallState
import com.evvenex.asnconnector.manager.objectwrapper.AVDropReason
import com.evvenex.asnconnector.util.StringUtils

import org.slf4j.Logger
import org.slf4j.LoggerFactory

private const val AVAYA_PACKAGE_NAME = "com.evvenex.apps.android.avaya"
private const val AVAYA_DEVICE_NAME = "Avaya Vantage"
private const val AVAYA_BT_DEVICE_NAME = "Avaya J100-"
private const val KEYCODE_CORDLESS_HANDSET_HOOK = 1000
private const val KEYCODE_WIRED_HANDSET_HOOK = 1001

class AvayaHandsetHookReceiver: BroadcastReceiver(), HandsetHookReceiverInterface {
    /**
     * Null until register() runs, so every query and parameter write below goes through safe calls
     * and does nothing without it.
     */
    private var audioManager: AudioManager? = null
    /**
     * Starts true, meaning the handset is assumed resting; only the hook handlers change it,
     * whatever voice_device currently says.
     */
    private var isOnHook = true
    override fun isOnHook() : Boolean {
        return isOnHook
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(AvayaHandsetHookReceiver::class.java)

        /**
         * Both must hold: the package starts with AVAYA_PACKAGE_NAME and the model equals
         * AVAYA_DEVICE_NAME exactly. This gates registration here and the result of
         * isHandsetConnected.
         */
        fun isAvayaVantage(): Boolean {
            val packageName = ProcallApp.getInstance().packageName
            return packageName.startsWith(AVAYA_PACKAGE_NAME) && Build.MODEL == AVAYA_DEVICE_NAME
        }

        /**
         * Without READ_PHONE_STATE, isHandsetOn returns false and setHandsetOn leaves voice_device
         * unchanged.
         */
        fun isPhonePermissionGranted(): Boolean {
            return ProcallApp.getInstance().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun register() {
        // Fetched on every device so the handset methods have an AudioManager, but the receiver
        // itself is only registered on the matching model.
        audioManager = ProcallApp.getInstance().getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        if (isAvayaVantage()) {
            logAudioDevices()

            val intentFilter = IntentFilter(Intent.ACTION_MEDIA_BUTTON)
            ProcallApp.getInstance().applicationContext.registerReceiver(this, intentFilter)
        }
        else {
            LOG.debug("AvayaHandsetHookReceiver not needed to be initialized")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        LOG.debug("AvayaHandsetHookReceiver received intent with action: ${intent.action}")

        if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
            // A missing extra or one that is not a KeyEvent is ignored.
            intent.getParcelableExtra<Parcelable>(Intent.EXTRA_KEY_EVENT)?.let {
                if (it is KeyEvent) {
                    LOG.debug("AvayaHandsetHookReceiver keyCode:${it.keyCode} action:${it.action} currentOnHook:${isOnHook()}")

                    // Logs on every media-button intent, not only on hook keys.
                    logAudioDevices()

                    // Other key codes leave isOnHook unchanged. ACTION_UP is handled as lifting
                    // the handset and ACTION_DOWN as putting it down.
                    if (it.keyCode == KEYCODE_CORDLESS_HANDSET_HOOK || it.keyCode == KEYCODE_WIRED_HANDSET_HOOK) {
                        if (it.action == KeyEvent.ACTION_UP) {
                            onHandsetOffHook()
                        }
                        else if (it.action == KeyEvent.ACTION_DOWN) {
                            onHandsetOnHook()
                        }
                    }
                }
            }
        }
    }

    private fun onHandsetOffHook() {
        isOnHook = false
        val videoManager = ProcallApp.getInstance().videoManager
        val activeCall = videoManager.getActiveCall()
        // Only an incoming call not yet in Connect state is handed to AVCallActivity for
        // auto-accept. Outgoing or already connected calls only get their audio switched.
        if (activeCall != null && activeCall.isIncoming && activeCall.callState !== AVCallState.Connect) {
            val intent = Intent(ProcallApp.getInstance(), AVCallActivity::class.java)
            intent.putExtra("autoAcceptCallID", activeCall.id)
            intent.putExtra("autoAcceptAudioOnly", activeCall.isAudioOnly)
            intent.putExtra("incomingCallFromBackground", ProcallApp.getInstance().isInBackground)

            // A foreground activity starts it directly. Otherwise the application context starts
            // it, and that needs FLAG_ACTIVITY_NEW_TASK.
            val abstractActivity = ProcallApp.getInstance().currentActivity
            if (abstractActivity != null) {
                abstractActivity.startActivity(intent)
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ProcallApp.getInstance().startActivity(intent)
            }
        }
        // Runs even when no call is active.
        NotificationUtil.SHARED_INSTANCE.cancelNotificationForIncomingCall()

        setHandsetOn(true)
    }

    private fun onHandsetOnHook() {
        isOnHook = true
        val videoManager = ProcallApp.getInstance().videoManager
        val activeCall = videoManager.getActiveCall()
        // isHandsetOn is read before setHandsetOn(false) resets voice_device. So the call is
        // dropped only when its audio was on the handset, and a call on speaker survives the
        // handset being put down.
        if (activeCall != null && isHandsetOn()) {
            videoManager.dropCall(activeCall, AVDropReason.NormalCallClearing)
        }
        NotificationUtil.SHARED_INSTANCE.cancelNotificationForIncomingCall()

        setHandsetOn(false)
    }

    private fun isWiredHandsetConnected(): Boolean {
        return audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.any {
            // A wired handset is a TYPE_BUILTIN_SPEAKER_SAFE output whose product name equals
            // AVAYA_DEVICE_NAME exactly.
            it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE && it.productName == AVAYA_DEVICE_NAME
        } ?: false
    }

    private fun isBluetoothHandsetConnected(): Boolean {
        val isBluetoothSCOAudioAvailable = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.any {
            it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO && it.productName.startsWith(AVAYA_BT_DEVICE_NAME)
        } ?: false

        if (isBluetoothSCOAudioAvailable) {
            return true
        }

        // backup for missing BT audio devices list
        if (BluetoothAdapter.getDefaultAdapter().state == BluetoothAdapter.STATE_ON) {
            val btDevicesBonded = BluetoothAdapter.getDefaultAdapter().bondedDevices
            for (btDevice in btDevicesBonded) {
                if (btDevice.name.startsWith(AVAYA_BT_DEVICE_NAME)) {
                    return true
                }
            }
        }

        return false
    }

    override fun isHandsetConnected(): Boolean {
        // Wired is checked first, so the Bluetooth lookup, including its bonded-device fallback,
        // runs only when no wired handset is found.
        return isAvayaVantage() && (isWiredHandsetConnected() || isBluetoothHandsetConnected())
    }

    override fun isHandsetOn(): Boolean {
        if (!isPhonePermissionGranted()) {
            LOG.warn("AvayaHandsetHookReceiver Phone permission not granted. get isHandsetOn isOnHook:${isOnHook()}")
            return false
        }

        // Example: with a wired handset present, a reading containing "WiredHandset" gives true
        // and one reading "Speaker" gives false. Wired wins even if a Bluetooth handset is also
        // present, the same order setHandsetOn uses.
        val audioParams = StringUtils.getNonnull(audioManager?.getParameters("voice_device"))
        return if (isWiredHandsetConnected()) {
            audioParams.contains("WiredHandset")
        } else if (isBluetoothHandsetConnected()) {
            audioParams.contains("BluetoothHeadset") || audioParams.contains("WirelessHandset")
        } else {
            false
        }
    }

    override fun setHandsetOn(on: Boolean) {
        if (!isPhonePermissionGranted()) {
            LOG.warn("AvayaHandsetHookReceiver Phone permission not granted. set isHandsetOn isOnHook:${isOnHook()}")
            return
        }

        if (isWiredHandsetConnected()) {
            // Turning off always selects Speaker, for both the wired and the Bluetooth case.
            audioManager?.setParameters(if (on) "voice_device=WiredHandset" else "voice_device=Speaker")
        } else if (isBluetoothHandsetConnected()) {
            audioManager?.setParameters(if (on) "voice_device=WirelessHandset" else "voice_device=Speaker")

            // SCO is enabled after voice_device switches to the handset and torn down in reverse
            // order when switching off.
            if (on) {
                audioManager?.setBluetoothScoOn(true)
                audioManager?.startBluetoothSco()
            } else {
                audioManager?.stopBluetoothSco()
                audioManager?.setBluetoothScoOn(false)
            }
        }
    }

    /**
     * Debug dump of voice_device, all output and input devices, the adapter state and the bonded
     * devices. Called from register() and on every media-button intent.
     */
    private fun logAudioDevices() {
        LOG.debug("AvayaHandsetHookReceiver AudioManager parameters(voice_device) => ${StringUtils.getNonnull(audioManager?.getParameters("voice_device"))}")

        audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.forEach {
            logAudioDeviceInfo(it)
        }

        audioManager?.getDevices(AudioManager.GET_DEVICES_INPUTS)?.forEach {
            logAudioDeviceInfo(it)
        }

        LOG.debug("AvayaHandsetHookReceiver BluetoothAdapter state:${BluetoothAdapter.getDefaultAdapter().state}")

        val btDevicesBonded = BluetoothAdapter.getDefaultAdapter().bondedDevices
        for (btDevice in btDevicesBonded) {
            logBluetoothDeviceInfo(btDevice)
        }
    }

    private fun logAudioDeviceInfo(audioDeviceInfo: AudioDeviceInfo) {
        // isSource is true for inputs, so all other devices are labelled Output.
        val direction = if (audioDeviceInfo.isSource) { "Input" } else { "Output" }
        LOG.debug("AvayaHandsetHookReceiver audio device info dir:$direction name:${audioDeviceInfo.productName} type:${audioDeviceInfo.type} id:${audioDeviceInfo.id}")
    }

    private fun logBluetoothDeviceInfo(bluetoothDevice: BluetoothDevice) {
        LOG.debug("AvayaHandsetHookReceiver bluetooth device info name:${bluetoothDevice.name} bond:${bluetoothDevice.bondState} address:${bluetoothDevice.address}")
    }
}
