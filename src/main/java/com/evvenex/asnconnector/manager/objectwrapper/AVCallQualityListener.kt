/*
 * Receives the first bad-quality statistics of each run of bad readings.
 */
package com.evvenex.asnconnector.manager.objectwrapper

interface AVCallQualityListener {

    fun onBadCallQualityDetected(callStatistics: AVCallStatistics)

}
