/*
 * Collects Wi-Fi, cellular and connectivity state from Android system services, writes it to the
 * log and builds a short network summary for display. The cellular signal level is pushed into
 * gsmSignalLevel by a PhoneStateListener that startMonitoring registers, while Wi-Fi level and
 * network type are read on demand. logSystemInfo builds a snapshot and logs it only when it
 * differs from the last one kept in logString. The periodic path reschedules itself on the main
 * looper every LOG_INTEVAL_MS while the app is in the foreground or a call is active, and clears
 * logString when it stops. Most queries branch on API level R between the newer and the deprecated
 * Android APIs.
 */
package com.evvenex.apps.android.procallmobileng.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat

import com.evvenex.apps.android.procallmobileng.ProcallApp
import com.evvenex.asnconnector.util.ErrorReportUtil

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Delay between periodic snapshots: 3000 ms.
 */
const val LOG_INTEVAL_MS = 3_000L

/**
 * Network type code that getNetworkTypeName matches as its own case, next to the TelephonyManager
 * constants.
 */
const val TelephonyManager_NETWORK_TYPE_LTE_CA = 19

class SystemMonitor : SystemMonitorInterface {

    private val LOG: Logger = LoggerFactory.getLogger(SystemMonitor::class.java)

    /**
     * The periodic task clears every callback on this handler with
     * removeCallbacksAndMessages(null), so nothing else should be posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Resolved lazily from the application context; it is null when the service cannot be cast,
     * and every caller then takes its fallback value.
     */
    private val wifiManager: WifiManager? by lazy {
        (ProcallApp.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
    }

    private val connectivityManager: ConnectivityManager? by lazy {
        (ProcallApp.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    }

    private val telephonyManager: TelephonyManager? by lazy {
        (ProcallApp.getInstance().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
    }

    /**
     * Text of the last logged snapshot. A built snapshot always starts with "SystemMonitor Logs
     * =>", so resetting this to empty makes the next snapshot log.
     */
    private var logString: String = ""

    /**
     * Maps the current connection's RSSI to a signal bucket, or returns -1 when there is no
     * WifiManager. Before R it asks for max + 1 = 5 buckets, which gives 0..4 and matches
     * getWifiSignalLevelMax.
     */
    fun getWifiSignalLevel(): Int {
        wifiManager?.let { wifiManager ->
            val rssi = wifiManager.connectionInfo.rssi

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wifiManager.calculateSignalLevel(rssi)
            } else {
                @Suppress("DEPRECATION")
                WifiManager.calculateSignalLevel(rssi, getWifiSignalLevelMax() + 1)
            }
        }

        return -1
    }

    /**
     * Upper bound for getWifiSignalLevel: the system value on R and later, otherwise 4.
     */
    fun getWifiSignalLevelMax(): Int {
        wifiManager?.let { wifiManager ->
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wifiManager.maxSignalLevel
            } else {
                4
            }
        }

        return 4
    }

    /**
     * False when there is no ConnectivityManager or no active network. On R and later it needs the
     * INTERNET capability; on older versions it needs a connected NetworkInfo.
     */
    override fun isNetworkAvailable(): Boolean {
        connectivityManager?.let { connectivityManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
            } else {
                @Suppress("DEPRECATION")
                return connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
        }

        return false
    }

    /**
     * UNKOWN is returned when there is no manager, no active network, no internet capability or no
     * connection. Cellular is checked before Wi-Fi, so a network with both transports counts as
     * CELLULAR.
     */
    fun getActiveNetworkType(): NetworkType {
        connectivityManager?.let { connectivityManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                return if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                    when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                        else -> NetworkType.OTHER
                    }
                } else {
                    NetworkType.UNKOWN
                }
            } else {
                // A null NetworkInfo makes let yield null, and control falls through to the final
                // UNKOWN return.
                connectivityManager.activeNetworkInfo?.let {
                    return if (it.isConnected) {
                        @Suppress("DEPRECATION")
                        when (it.type) {
                            // 10, 11, 12: hidden mobile types (FOTA, IMS, CBS)
                            ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_MMS, ConnectivityManager.TYPE_MOBILE_SUPL, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI, ConnectivityManager.TYPE_WIMAX, 10, 11, 12 -> NetworkType.CELLULAR
                            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                            else -> NetworkType.OTHER
                        }
                    } else {
                        NetworkType.UNKOWN
                    }
                }
            }
        }

        return NetworkType.UNKOWN
    }

    /**
     * Once set by an exception, it is never cleared. Every later callback then skips reading the
     * level and logs an error plus a snapshot instead.
     */
    private var gsmSignalLevelAccessProblem = false
    /**
     * Stays -1 until the first signal-strength callback arrives; the short info string shows it as
     * -1/4.
     */
    var gsmSignalLevel = -1
    var gsmSignalLevelMax = 4

    /**
     * Registers a listener for signal-strength changes. Any exception during registration, such as
     * a missing permission, is logged and not rethrown, which leaves gsmSignalLevel at -1.
     */
    fun startMonitoring() {
        try {
            telephonyManager?.listen(object : PhoneStateListener() {
                override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
                    try {
                        if (!gsmSignalLevelAccessProblem && signalStrength != null) {
                            val level: Int = signalStrength.level
                            // Only a changed level triggers a snapshot, so repeated equal readings
                            // add nothing to the log.
                            if (gsmSignalLevel != level) {
                                gsmSignalLevel = level

                                logSystemInfo()
                            }
                        }
                    } catch (e: Exception) {
                        // Latches the failure so the level is not read again after the first error
                        // report.
                        gsmSignalLevelAccessProblem = true

                        ErrorReportUtil.sendProblemReport(
                            "SystemMonitor could not access gsm signal level",
                            e
                        )
                    }

                    // Runs for the failing callback and for every later one, because the flag is
                    // never reset.
                    if (gsmSignalLevelAccessProblem) {
                        LOG.error("SystemMonitor could not access gsm signal level")
                        logSystemInfo()
                    }
                }
            }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        } catch (e: Exception) {
            LOG.error(
                "SystemMonitor Error occured while trying to start monitoring services",
                e
            )
        }
    }

    /**
     * Clears logString first so the first tick logs even if the state is unchanged since the last
     * run.
     */
    fun startLogSystemInfoPeriodicallyInForegroundOrInCall() {
        forceRewrite()

        logSystemInfoPeriodicallyInForegroundOrInCall(LOG_INTEVAL_MS)
    }

    private fun forceRewrite() {
        logString = ""
    }

    /**
     * Removing pending callbacks first keeps only one scheduled tick, even when it is started
     * again while already running. When the app is in the background and no call is active, it
     * stops rescheduling and clears logString. A snapshot is taken on every tick, including the
     * last one.
     */
    private fun logSystemInfoPeriodicallyInForegroundOrInCall(msInterval: Long) {
        handler.removeCallbacksAndMessages(null)

        val inForeground = !ProcallApp.getInstance().isInBackground()
        val isInCall =
            ProcallApp.getInstance().videoManager.activeCall != null

        if (!inForeground && !isInCall) {
            forceRewrite()
        } else {
            handler.postDelayed({
                logSystemInfoPeriodicallyInForegroundOrInCall(msInterval)
            }, msInterval)
        }

        logSystemInfo()
    }

    /**
     * Returns false if any system query throws and true otherwise, even when nothing was logged.
     * Example: two ticks with identical levels and networks log only once.
     */
    override fun logSystemInfo(): Boolean {
        val logString = StringBuilder("SystemMonitor Logs =>")

        try {
            logString.apply {
                append(" WifiSignalLevel: ${getWifiSignalLevel()}/${getWifiSignalLevelMax()}")
                append(" GsmSignalLevel: $gsmSignalLevel/$gsmSignalLevelMax")

                @Suppress("DEPRECATION")
                append(" NetworkInfo: ${connectivityManager?.activeNetworkInfo?.toString() ?: ""}")

                // A null active network or null capabilities adds only a space.
                append(" ${connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork)?.toString() ?: ""}")
            }

            if (this.logString != logString.toString()) {
                this.logString = logString.toString()
                LOG.info(this.logString)
            }
        } catch (e: Exception) {
            LOG.error("SystemMonitor Error occured while trying to collect system information", e)
            return false
        }

        return true
    }

    /**
     * Example: Wi-Fi at level 3 of 4 gives "Network: WiFi - <localized label>: 3/4". OTHER and
     * UNKOWN both give "Network: Unknown".
     */
    override fun getShortInfoString(): String {
        var logString = ""

        val networkType = getActiveNetworkType()
        logString += when (networkType) {
            NetworkType.WIFI -> {
                "Network: WiFi - ${Localization.localize("IDS_CALL_STATS_SIGNAL_STRENGTH")}: ${getWifiSignalLevel()}/${getWifiSignalLevelMax()}"
            }
            NetworkType.CELLULAR -> {
                "Network: ${getCellularNetworkTypeString()} - ${Localization.localize("IDS_CALL_STATS_SIGNAL_STRENGTH")}: $gsmSignalLevel/$gsmSignalLevelMax"
            }
            else -> {
                "Network: Unknown"
            }
        }

        return logString
    }

    /**
     * Makes sure the phone-state permission request runs at most once per instance.
     */
    private var permissionRequested = false

    /**
     * On R and later, with READ_PHONE_STATE granted, it names dataNetworkType. Without the
     * permission it asks once through the current activity. Otherwise it falls back to the
     * deprecated active network subtype, and then to "Cellular". Example: a subtype code missing
     * from the table makes getNetworkTypeName return null, so the result is "Cellular".
     */
    private fun getCellularNetworkTypeString(): String {
        val currentNetworkClass = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                if (ActivityCompat.checkSelfPermission(
                        ProcallApp.getInstance(),
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        telephonyManager?.dataNetworkType?.let { networkType ->
                            getNetworkTypeName(networkType)
                        }
                    } catch (e: Exception) {
                        LOG.error("Exception", e)
                        null
                    }
                } else {
                    if (!permissionRequested) {
                        ProcallApp.getInstance().currentActivity?.let { activity ->
                            activity.requestPhonePermission { }
                            // Set only when an activity was present, so a later call retries if
                            // there was none.
                            permissionRequested = true
                        }
                    }

                    null
                }
            }
            else -> null
        }

        // Fall back to the subtype of the active network
        @Suppress("DEPRECATION")
        return currentNetworkClass
            ?: connectivityManager?.activeNetworkInfo?.subtype?.let { networkType ->
                getNetworkTypeName(networkType)
            }
            ?: "Cellular"
    }

    /**
     * Returns null for any code not listed, which lets the caller move on to its next fallback.
     */
    private fun getNetworkTypeName(networkType: Int): String? {
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS -> "2G (GPRS)"
            TelephonyManager.NETWORK_TYPE_EDGE -> "2G (EDGE)"
            TelephonyManager.NETWORK_TYPE_UMTS -> "3G (UMTS)"
            TelephonyManager.NETWORK_TYPE_HSDPA -> "3G (HSDPA)"
            TelephonyManager.NETWORK_TYPE_HSUPA -> "3G (HSUPA)"
            TelephonyManager.NETWORK_TYPE_HSPA -> "3G (HSPA)"
            TelephonyManager.NETWORK_TYPE_CDMA -> "2G (CDMA)"
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G (CDMA - EvDo rev. 0)"
            TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G (CDMA - EvDo rev. A)"
            TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G (CDMA - EvDo rev. B)"
            TelephonyManager.NETWORK_TYPE_1xRTT -> "2G (CDMA - 1xRTT)"
            TelephonyManager_NETWORK_TYPE_LTE_CA -> "4G (LTE_CA)"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G (LTE)"
            TelephonyManager.NETWORK_TYPE_NR -> "5G (NR)"
            TelephonyManager.NETWORK_TYPE_EHRPD -> "3G (CDMA - eHRPD)"
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3G (HSPA+)"
            TelephonyManager.NETWORK_TYPE_GSM -> "2G (GSM)"
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G (TD_SCDMA)"
            TelephonyManager.NETWORK_TYPE_IWLAN -> "4G (IWLAN)"
            else -> null
        }
    }
}
