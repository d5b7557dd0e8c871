/*
 * Receives call statistics; AVCallQuality implements it for its own polls.
 */
package com.evvenex.asnconnector.manager.objectwrapper

interface AVCallStatisticsListener {

    fun onCallStatisticsReceived(callStatistics: AVCallStatistics)

}
