/*
 * Turns a stream of WebRTC stats reports into per-kind audio and video counters, a graded quality
 * level and a multi-line debug text. Each updateCallStatistics call walks one report: RTP entries
 * go to the audio or video MediaStats by their kind, one qualifying candidate pair sets the ICE
 * fields, and then both kinds record the time. Rates and current loss compare each counter with
 * the value it held before its last update, divided by the time between the last two updates.
 * Readiness needs at least two updates at least 1000 ms apart with bytes counted both ways, so
 * qos, qosString and statisticsString only give useful values after that.
 */
package com.evvenex.asnconnector.manager.objectwrapper

import com.evvenex.asnconnector.connection.LocalizationProvider
import java.math.BigInteger
import kotlin.math.min
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport

/**
 * Holds statistics about the current AV stream, e.g., quality of service, jitter, ...
 *
 * Call [AVCallStatistics.updateCallStatistics] regularly to react to changes in quality of service in the connection.
 * Call [AVCallStatistics.isReady] to check whether updateCallStatistics() was able to successfully gather statistics.
 * Call [AVCallStatistics.qos] to obtain the current quality of service.
 * Call [AVCallStatistics.qosString] to obtain the current quality of service, formatted as string.
 * Call [AVCallStatistics.statisticsString] to obtain the current statistics, formatted as string.
 * */
class AVCallStatistics {
    /**
     * Set in updateIceCandidatePair from currentRoundTripTime in seconds, times 1000; 0.042 s
     * becomes 42.
     */
    private var iceCandidateCurrentRTTms = 0
    private var iceCandidateTotalRTTms = 0
    /**
     * Bits per second divided by 1000, so 1,500,000 becomes 1500.0.
     */
    private var iceCandidateAvailableOutgoingKbps = 0.0
    private val audio: AudioMediaStats = AudioMediaStats()
    private val video: VideoMediaStats = VideoMediaStats()
    /**
     * Holds "local <--> remote" text; it stays empty until a pair passes updateIceCandidatePair,
     * and statisticsString skips the ICE block while it is empty.
     */
    private var iceCandidate: String = ""

    /**
     * Each cumulative counter has a "last" partner that receives the old value just before the
     * counter is overwritten, so the derived properties describe the change across the most recent
     * update of that counter.
     */
    open class MediaStats {
        var inboundCodec: String = ""
        var outboundCodec: String = ""
        var bytesReceived: Long = 0
        var lastBytesReceived: Long = 0
        var bytesSent: Long = 0
        var lastBytesSent: Long = 0
        var packetsReceived: Long = 0
        var lastPacketsReceived: Long = 0
        var packetsSent: Long = 0
        var lastPacketsSent: Long = 0
        var packetsLost: Int = 0
        var lastPacketsLost: Int = 0
        var jitterms: Int = 0
        var roundTripTimems: Int = 0
        var updateTimestamp: Long = 0
        var lastUpdateTimestamp: Long = 0

        /**
         * Time between the last two updateTimestamp calls; it is 0 before any update, and Double
         * division by 0 gives Infinity or NaN, not an exception, so readiness checks guard the
         * readers.
         */
        val diffms: Double
            get() = (updateTimestamp - lastUpdateTimestamp).toDouble()
        /**
         * Bytes times 8 over milliseconds equals kilobits per second; 25,000 bytes over 2000 ms
         * gives 200,000 / 2000 = 100.0.
         */
        val txkbps: Double
            get() = (bytesSent - lastBytesSent) * 8.0 / diffms
        /**
         * Packets times 1000 over milliseconds gives packets per second; 100 packets over 2000 ms
         * gives 50.
         */
        val txpps: Int
            get() = ((packetsSent - lastPacketsSent) * 1000.0 / diffms).toInt()
        /**
         * Same formula as txkbps; the Float factor still yields a Double because diffms is Double.
         */
        val rxkbps: Double
            get() = (bytesReceived - lastBytesReceived) * 8f / diffms
        val rxpps: Int
            get() = ((packetsReceived - lastPacketsReceived) * 1000.0 / diffms).toInt()
        /**
         * Lost share of packets in the last interval: 95 new received and 5 new lost gives 5 * 100
         * / 100 = 5.0. With no newly received packets it reports 100 whatever the loss, and with
         * no new loss it reports 0.
         */
        val currLoss: Double
            get() = (if (packetsReceived != lastPacketsReceived) if (packetsLost != lastPacketsLost) (packetsLost - lastPacketsLost) * 100.0 / (packetsReceived - lastPacketsReceived + packetsLost - lastPacketsLost) else 0.0 else 100.0)
        /**
         * Same ratio over the cumulative counters; 100 while nothing has been received.
         */
        val totalLoss: Double
            get() = (if (packetsReceived != 0L) if (packetsLost != 0) packetsLost * 100.0 / (packetsReceived + packetsLost) else 0.0 else 100.0)

        /**
         * Reads one stats entry. Receive-side fields are read only when packetsReceived is a Long,
         * and send-side fields only when packetsSent is a Long. The shift into "last" happens on
         * every call, not once per report, so two matching entries of one kind in a report make
         * the second compare against the first.
         */
        open fun updateMediaStats(stats: Map<String, Any?>, rtcStatsReport: RTCStatsReport) {
            val packetsReceived_: Any? = stats["packetsReceived"]
            val packetsReceived_Long = packetsReceived_ as? Long
            if (packetsReceived_Long != null) {
                lastPacketsReceived = packetsReceived
                packetsReceived = packetsReceived_Long

                val bytesReceived_: Any? = stats["bytesReceived"]
                // Byte counts are accepted only as BigInteger; any other type leaves both fields
                // unchanged.
                val bytesReceived_BigInt = bytesReceived_ as? BigInteger
                if (bytesReceived_BigInt != null) {
                    lastBytesReceived = bytesReceived
                    bytesReceived = bytesReceived_BigInt.toLong()
                }

                val packetsLost_: Any? = stats["packetsLost"]
                val packetsLost_Int = packetsLost_ as? Int
                if (packetsLost_Int != null) {
                    lastPacketsLost = packetsLost
                    packetsLost = packetsLost_Int
                }

                val jitter_: Any? = stats["jitter"]
                val jitter_Double = jitter_ as? Double
                if (jitter_Double != null) {
                    // Seconds to whole milliseconds, truncated: 0.0234 becomes 23.
                    jitterms = (jitter_Double * 1000).toInt()
                }

                // The codec is looked up once; after a non-empty name is stored, later codecId
                // changes are ignored.
                if (inboundCodec.isEmpty()) {
                    val inboundCodec_: Any? = stats["codecId"]
                    val inboundCodec_String = inboundCodec_ as? String
                    if (inboundCodec_String != null) {
                        // codecId points to another entry in the same report, whose mimeType such
                        // as "audio/opus" is stored without its prefix as "opus".
                        val codec = rtcStatsReport.statsMap[inboundCodec_String]

                        val mimeType: Any? = codec?.members?.get("mimeType")
                        val mimeType_String = mimeType as? String
                        if (mimeType_String != null) {
                            inboundCodec = mimeType_String.replaceFirst("(audio|video)/".toRegex(), "")
                        }
                    }
                }
            }

            val packetsSent_: Any? = stats["packetsSent"]
            val packetsSent_Long = packetsSent_ as? Long
            if (packetsSent_Long != null) {
                lastPacketsSent = packetsSent
                packetsSent = packetsSent_Long

                val bytesSent_: Any? = stats["bytesSent"]
                val bytesSent_BigInt = bytesSent_ as? BigInteger
                if (bytesSent_BigInt != null) {
                    lastBytesSent = bytesSent
                    bytesSent = bytesSent_BigInt.toLong()
                }

                if (outboundCodec.isEmpty()) {
                    val outboundCodec_: Any? = stats["codecId"]
                    val outboundCodec_String = outboundCodec_ as? String
                    if (outboundCodec_String != null) {
                        val codec = rtcStatsReport.statsMap[outboundCodec_String]

                        val mimeType: Any? = codec?.members?.get("mimeType")
                        val mimeType_String = mimeType as? String
                        if (mimeType_String != null) {
                            outboundCodec = mimeType_String.replaceFirst("(audio|video)/".toRegex(), "")
                        }
                    }
                }
            }

            // Read from any entry that carries it, whatever the direction; seconds to whole
            // milliseconds.
            val roundTripTime_: Any? = stats["roundTripTime"]
            val roundTripTime_Double = roundTripTime_ as? Double
            if (roundTripTime_Double != null) {
                roundTripTimems = (roundTripTime_Double * 1000).toInt()
            }
        }

        /**
         * Called once per report after all entries are processed, so diffms spans the interval
         * between reports.
         */
        fun updateTimestamp() {
            lastUpdateTimestamp = updateTimestamp
            updateTimestamp = System.currentTimeMillis()
        }

        /**
         * Starts at 100 and subtracts stepSize each time errorRate reaches the threshold, doubling
         * the threshold each step. Example with errorRate 450, threshold 100, step 20: 80 (next
         * threshold 200), 60 (400), 40 (800), then it stops at 40. It stops once result falls
         * below stepSize, so with step 20 the lowest result is 0; any errorRate below
         * initThreshold gives 100.
         */
        fun calculateQos(errorRate: Int, initThreshold: Int, stepSize: Int): Int {
            var result = 100
            var threshold = initThreshold

            while (result >= stepSize && errorRate >= threshold) {
                threshold *= 2
                result -= stepSize
            }
            return result
        }
    }

    class AudioMediaStats : MediaStats() {
        /**
         * Lowest of the loss, jitter and RTT levels. If no packets were received the loss level is
         * 0, while a jitter or RTT of 0 counts as 100. Loss example: currLoss 5.0 passes
         * thresholds 2 and 4 but not 8, giving 60.
         */
        val qos: Int
            get() {
                val packetLossLevel: Int =
                    if ((packetsReceived == 0L)) 0 else calculateQos(currLoss.toInt(), 2, 20)
                val jitterLevel: Int =
                    if ((jitterms == 0)) 100 else calculateQos(jitterms, 100, 20)
                val rttLevel: Int =
                    if ((roundTripTimems == 0)) 100 else calculateQos(roundTripTimems, 200, 20)

                return min(packetLossLevel.toDouble(), min(jitterLevel.toDouble(), rttLevel.toDouble()))
                    .toInt()
            }
    }

    /**
     * Adds frame counters read from video entries that report received packets.
     */
    class VideoMediaStats : MediaStats() {
        var framesDecoded: Long = 0
        var lastFramesDecoded: Long = 0
        var framesDropped: Long = 0
        var lastFramesDropped: Long = 0
        var framesPerSecond: Int = 0

        /**
         * Dropped share of frames in the last interval, on the same pattern as currLoss; 100 when
         * no new frames were decoded.
         */
        val currFrameLoss: Double
            get() {
                var res = 100.0
                if (framesDecoded != lastFramesDecoded) {
                    res = (if ((framesDropped != lastFramesDropped)) (framesDropped - lastFramesDropped) * 100.0 / (framesDecoded - lastFramesDecoded + framesDropped - lastFramesDropped) else 0.0)
                }
                return res
            }

        /**
         * Cumulative dropped share; 100 while no frame has been decoded.
         */
        val totalFrameLoss: Double
            get() {
                return if (framesDecoded != 0L) if (framesDropped != 0L) framesDropped * 100.0 / (framesDecoded + framesDropped) else 0.0 else 100.0
            }

        /**
         * The base update runs first; the frame fields are then read only from entries whose
         * packetsReceived is a Long.
         */
        override fun updateMediaStats(stats: Map<String, Any?>, rtcStatsReport: RTCStatsReport) {
            super.updateMediaStats(stats, rtcStatsReport)

            val packetsReceived_: Any? = stats["packetsReceived"]
            val packetsReceived_Long = packetsReceived_ as? Long
            if (packetsReceived_Long != null) {
                packetsReceived_Long

                val framesDecoded_: Any? = stats["framesDecoded"]
                val framesDecoded_Long = framesDecoded_ as? Long
                if (framesDecoded_Long != null) {
                    lastFramesDecoded = framesDecoded
                    framesDecoded = framesDecoded_Long
                }

                val framesDropped_: Any? = stats["framesDropped"]
                val framesDropped_Long = framesDropped_ as? Long
                if (framesDropped_Long != null) {
                    lastFramesDropped = framesDropped
                    framesDropped = framesDropped_Long
                }

                val framesPerSecond_: Any? = stats["framesPerSecond"]
                val framesPerSecond_Double = framesPerSecond_ as? Double
                if (framesPerSecond_Double != null) {
                    framesPerSecond = framesPerSecond_Double.toInt()
                }
            }
        }

        /**
         * The frame-drop level is capped by frame rate, so a clean stream at low fps still loses
         * points. The caps run from loosest to strictest so that the tightest one that applies
         * wins: 0% loss at 6 fps gives 100, then 80, then 60. A frame rate of 0 caps the level at
         * 40.
         */
        fun getQos(): Int {
            var qosFramesDropped = calculateQos(currFrameLoss.toInt(), 2, 20)
            if (qosFramesDropped > 80 && framesPerSecond < 15) qosFramesDropped = 80
            if (qosFramesDropped > 60 && framesPerSecond < 8) qosFramesDropped = 60
            if (qosFramesDropped > 40 && framesPerSecond < 5) qosFramesDropped = 40

            // An RTT of 0 passes through calculateQos and gives 100, because 0 is below 200.
            val qosRtt = calculateQos(roundTripTimems, 200, 20)

            return min(qosFramesDropped.toDouble(), qosRtt.toDouble()).toInt()
        }
    }

    /**
     * Overall quality of service levels
     */
    enum class Qos {
        /**
         * Quality of service (QoS) is not ready, i.e., updateCallStatistics() has not yet been called or could not
         * calculate values because of missing data
         */
        NOTREADY,
        /**
         * Levels run from best to worst; the qos getter maps a score of 100, at least 80, 60, 40,
         * 20, and below 20 onto them in this order.
         */
        VERYGOOD,
        GOOD,
        AVERAGE,
        MODERATE,
        BAD,
        VERYBAD,
    }

    /**
     * Updates statistics with latest available data. Needs to be called with an [RTCStatsReport] in regular intervals
     * to produce meaningful values.
     * */
    fun updateCallStatistics(rtcStatsReport: RTCStatsReport) {
        // Reset on each call, so the candidate-pair choice is made again for every report.
        var firstCandidatePair = true

        for (subdict: RTCStats in rtcStatsReport.statsMap.values) {
            // The suffix matches inbound-rtp and outbound-rtp as well as their remote- variants,
            // and all of them go to the same updater.
            if (subdict.type.endsWith("bound-rtp")) {
                val kind_: Any? = subdict.members["kind"]
                // Entries without a String kind are skipped, and kinds other than audio and video
                // are ignored.
                val kind_String = kind_ as? String ?: continue

                if (kind_String == "audio") {
                    audio.updateMediaStats(subdict.members, rtcStatsReport)
                } else if (kind_String == "video") {
                    video.updateMediaStats(subdict.members, rtcStatsReport)
                }
            } else if (subdict.type.endsWith("candidate-pair")) {
                val state_: Any? = subdict.members["state"]
                val state_String = state_ as? String ?: continue
                // A pair counts only if it is succeeded, nominated and writable; if any of these
                // fields is missing or has the wrong type, the pair is skipped.
                if (!state_String.equals("succeeded", ignoreCase = true)) continue

                val nominated_: Any? = subdict.members["nominated"]
                val nominated_Boolean = nominated_ as? Boolean ?: continue
                val nominated = nominated_Boolean

                val writable_: Any? = subdict.members["writable"]
                val writable_Boolean = writable_ as? Boolean ?: continue
                val writable = writable_Boolean

                if (!nominated || !writable) continue
                // The first qualifying pair is always taken, and later ones only if they carry
                // availableOutgoingBitrate. The flag is cleared only after the bitrate is read, so
                // a first pair without it still sets iceCandidate but lets the next qualifying
                // pair overwrite it.
                if (firstCandidatePair || subdict.members.containsKey("availableOutgoingBitrate")
                ) {
                    // Workaround: we might have multiple successful candidate pairs at the same time, don't constantly flip flop between those.
                    // So we only accept one succeeded pair and only update it but don't reset anymore
                    updateIceCandidatePair(subdict.members, rtcStatsReport)

                    val availableOutgoingBitrate_: Any? = subdict.members["availableOutgoingBitrate"]
                    val availableOutgoingBitrate_Double = availableOutgoingBitrate_ as? Double ?: continue
                    // Bits per second to kilobits, for example 2,000,000 becomes 2000.0.
                    iceCandidateAvailableOutgoingKbps = availableOutgoingBitrate_Double / 1000.0
                    firstCandidatePair = false
                }
            }
        }

        // Both kinds are stamped even when the report held no entry of that kind, which moves
        // their interval forward.
        audio.updateTimestamp()
        video.updateTimestamp()
    }

    /**
     * Obtain current QoS level
     *
     * @return Current quality of service.
     */
    val qos: Qos
        get() {
            // Readiness depends on audio alone.
            if (!isReady) {
                return Qos.NOTREADY
            }

            // Video lowers the score only once its own statistics are ready.
            var calculatedQos = if (isVideoReady()) min(audio.qos, video.getQos()) else audio.qos
            // Example: audio 60 and video 0 give a minimum of 0, which is raised to 20, so the
            // result is BAD instead of VERYBAD.
            if (calculatedQos < 20 && audio.qos > 20) {
                // Don't punish audio quality when video is broken
                calculatedQos = 20
            }

            // Thresholds match calculateQos steps of 20, so each step lost moves the level down by
            // one.
            return if (calculatedQos >= 100) Qos.VERYGOOD else if (calculatedQos >= 80) Qos.GOOD else if (calculatedQos >= 60
            ) Qos.AVERAGE else if (calculatedQos >= 40) Qos.MODERATE else if (calculatedQos >= 20
            ) Qos.BAD else Qos.VERYBAD
        }

    /**
     * Obtain QoS as localized string
     *
     * @return Current quality of service as string.
     */
    val qosString: String
        get() = when (this.qos) {
            // NOTREADY gives an empty string; every other level goes through LocalizationProvider
            // with its key.
            Qos.NOTREADY -> ""
            Qos.VERYGOOD -> LocalizationProvider.localize("IDS_AV_QUALITY_TXT_100")
            Qos.GOOD -> LocalizationProvider.localize("IDS_AV_QUALITY_TXT_080")
            Qos.AVERAGE -> LocalizationProvider.localize("IDS_AV_QUALITY_TXT_060")
            Qos.MODERATE -> LocalizationProvider.localize("IDS_AV_QUALITY_TXT_040")
            Qos.BAD -> LocalizationProvider.localize("IDS_AV_QUALITY_TXT_020")
            Qos.VERYBAD -> LocalizationProvider.localize("IDS_AV_QUALITY_TXT_000")
        }

    /**
     * Check if audio statistics can be considered ready to calculate meaningful values
     *
     * @return True if ready
     */
    private fun isAudioReady(): Boolean {
        // Stats cannot be calculated properly over 1 update interval, ignore them for first
        return (
            audio.bytesSent > 0 && audio.bytesReceived > 0 && audio.lastUpdateTimestamp > 0 && audio.diffms >= 1000
        )
    }

    /**
     * Check if video statistics can be considered ready to calculate meaningful values
     *
     * @return True if ready
     */
    private fun isVideoReady(): Boolean {
        // Stats cannot be calculated properly over 1 update interval, ignore them for first
        return (
            video.bytesSent > 0 && video.bytesReceived > 0 && video.lastUpdateTimestamp > 0 && video.diffms >= 1000
        )
    }

    /**
     * Update ICE candidate statistics
     */
    private fun updateIceCandidatePair(stats: Map<String, Any?>, rtcStatsReport: RTCStatsReport) {
        // Returns early, leaving the previous iceCandidate and RTT values, if either candidate id
        // is missing or not found in this report.
        val localCandidateId_: Any? = stats["localCandidateId"]
        val localCandidateId = localCandidateId_ as? String ?: return

        val localCandidate = rtcStatsReport.statsMap[localCandidateId] ?: return

        val remoteCandidateId_: Any? = stats["remoteCandidateId"]
        val remoteCandidateId = remoteCandidateId_ as? String ?: return

        val remoteCandidate = rtcStatsReport.statsMap[remoteCandidateId] ?: return

        // Missing members appear as "null" through string templates.
        val local = "${localCandidate.members["ip"]}:${localCandidate.members["port"]} (${localCandidate.members["candidateType"]})"

        val remoteIp_: Any? = remoteCandidate.members["ip"]
        val remoteIp = remoteIp_ as? String
        // An empty or missing remote ip is shown as "multicast".
        val remote = "${(if (remoteIp.isNullOrEmpty()) "multicast" else remoteIp)}:${remoteCandidate.members["port"]} (${remoteCandidate.members["candidateType"]})"

        iceCandidate = "$local <--> $remote"

        (stats["currentRoundTripTime"] as? Double)?.let { iceCandidateCurrentRTTms = (it*1000.0).toInt() }
        (stats["totalRoundTripTime"] as? Double)?.let { iceCandidateTotalRTTms = (it*1000.0).toInt() }
    }

    /**
     * Only the audio checks decide this; a call with no ready video still counts as ready.
     */
    val isReady: Boolean
        /**
         * Check if statistics can be considered ready to calculate meaningful values
         *
         * @return True if ready
         */
        get() = isAudioReady()

    /**
     * Format overall QoS level as string.
     *
     * @return Statistics as string data.
     */
    val statisticsString: String
        get() {
            // Nothing is appended unless audio is ready; the video and ICE blocks are nested
            // inside that check.
            val result = StringBuilder()
            if (isAudioReady()) {
                // String.format uses the default locale, so the decimal separator in the figures
                // can vary.
                result.append(String.format("Audio RTT: %dms Jitter: %dms\n", audio.roundTripTimems, audio.jitterms))
                result.append(String.format("TX (%s): %.1f kbps - %d packets/s\n", audio.outboundCodec, audio.txkbps, audio.txpps))
                result.append(String.format("RX (%s): %.1f kbps - %d packets/s\n", audio.inboundCodec, audio.rxkbps, audio.rxpps))
                result.append(String.format("Loss: curr=%.1f%% total=%.1f%%\n", audio.currLoss, audio.totalLoss))
                result.append("\n")

                if (isVideoReady()) {
                    result.append(String.format("Video RTT: %dms\n", video.roundTripTimems))
                    result.append(String.format("TX (%s): %.1f kbps - %d packets/s\n", video.outboundCodec, video.txkbps, video.txpps))
                    result.append(String.format("RX (%s): %.1f kbps - %d packets/s\n", video.inboundCodec, video.rxkbps, video.rxpps))
                    // Shows packet loss; the frame-loss properties are not printed.
                    result.append(String.format("Loss: curr=%.1f%% total=%.1f%%\n", video.currLoss, video.totalLoss))
                    result.append("\n")
                }

                if (iceCandidate.isNotEmpty()) {
                    // Only the current RTT is printed; the total RTT and outgoing bitrate fields
                    // are not.
                    result.append(String.format("ICE (TURN/STUN) RTT: %dms\n", iceCandidateCurrentRTTms))
                    result.append(iceCandidate + "\n")
                    result.append("\n")
                }
            }

            // Removes the trailing blank lines from the blocks so the text ends on its last data
            // line; the result is empty when audio is not ready.
            while (result.endsWith("\n")) {
                result.deleteCharAt(result.length - 1)
            }

            return result.toString()
        }
}
