/*
 * Polls call statistics every two seconds while started and turns them into events. start()
 * schedules a Timer task that asks the VideoManager for statistics, passing this object as the
 * callback. onCallStatisticsReceived sends each ready result to the statistics listeners and
 * tracks quality. Quality listeners hear only the first bad reading of a run, and a good reading
 * rearms them. Listeners are held weakly, so any that are not kept alive elsewhere drop out.
 */
package com.evvenex.asnconnector.manager.objectwrapper

import com.evvenex.asnconnector.manager.VideoManager
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class AVCallQuality(val videoManager: VideoManager) : AVCallStatisticsListener {

    /**
     * Add and remove build a new list and swap it in, so a forEach already walking the old list is
     * unaffected.
     */
    var statisticsListeners: List<WeakReference<AVCallStatisticsListener>> =
            listOf()
    var qualityListeners: List<WeakReference<AVCallQualityListener>> = listOf()

    var timer: Timer? = null

    /**
     * Counts bad readings since the last good one, and alerts fire only at 0: BAD, BAD, GOOD, BAD
     * alerts on readings one and four.
     */
    var badQosRepeatCountWithNoGood = 0;


    fun addStatisticsListener(listener: AVCallStatisticsListener) {
        var tempList = statisticsListeners.toMutableList()
        tempList.add(WeakReference(listener))
        statisticsListeners = tempList
    }

    fun removeStatisticsListener(listener: AVCallStatisticsListener) {
        statisticsListeners = statisticsListeners.filter { it.get() != listener }
    }

    fun addQualityListener(listener: AVCallQualityListener) {
        var tempList = qualityListeners.toMutableList()
        tempList.add(WeakReference(listener))
        qualityListeners = tempList
    }

    fun removeQualityListener(listener: AVCallQualityListener) {
        qualityListeners = qualityListeners.filter { it.get() != listener }
    }

    fun start() {
        badQosRepeatCountWithNoGood = 0
        // A second start() while running keeps the existing timer and only resets the counter.
        timer?.let {
            // timer already initialized
        } ?: run {
            // Init timer
            timer = Timer()
            // The first request goes out after 100 ms and then every 2000 ms, on the Timer's
            // background thread.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // Get statistics
                    videoManager.requestCallStatistics(this@AVCallQuality)
                }
            }, 100, 2000)
        }
    }

    fun stop() {
        badQosRepeatCountWithNoGood = 0
        timer?.let {
            it.cancel()
            it.purge()
        }
        // A cancelled Timer cannot schedule again, so clearing it lets a later start() create a
        // fresh one.
        timer = null
    }

    override fun onCallStatisticsReceived(callStatistics: AVCallStatistics) {
        // Check is ready
        if (!callStatistics.isReady) {
            return
        }
        // Publish statistics
        statisticsListeners.forEach {
            it.get()?.onCallStatisticsReceived(callStatistics)
        }

        var qosBad = false;
        var qosNotBad = false;
        // Call Quality: bad?
        val qos = callStatistics.qos
        when (qos) {
            AVCallStatistics.Qos.VERYGOOD,AVCallStatistics.Qos.GOOD  ->  qosNotBad = true;
            AVCallStatistics.Qos.BAD, AVCallStatistics.Qos.VERYBAD -> qosBad = true;
            else -> {}
        }
        if (qosBad) {
            if(badQosRepeatCountWithNoGood == 0) {
                qualityListeners.forEach {
                    it.get()?.onBadCallQualityDetected(callStatistics)
                }
            }
            badQosRepeatCountWithNoGood += 1;
        }
        if (qosNotBad) {
            badQosRepeatCountWithNoGood =0;
        }
    }

}
