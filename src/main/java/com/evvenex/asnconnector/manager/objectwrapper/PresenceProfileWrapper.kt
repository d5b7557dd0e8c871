/*
 * Parses a presence profile from JSON and links it lazily to its forward profile. The init block
 * reads the display fields and maps the ReachabilityState and AbsentState integers to enums. It
 * also precomputes a readable runtime string. Non-object JSON leaves the defaults. The forward
 * profile is looked up by forwardGUID in the PersistenceManager map on first request and then
 * cached, which tryToGetLineNumber reuses.
 */
package com.evvenex.asnconnector.manager.objectwrapper

import com.evvenex.asn.AsnAbsentStateEnum
import com.evvenex.asnconnector.manager.PersistenceManager
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.Serializable

class PresenceProfileWrapper(
        internal var data: String,
        var presenceProfileID: String
) : Serializable {

    constructor() : this("", "")

    var displayName: String = ""
    var reachabilityState: ReachabilityStateEnum? = ReachabilityStateEnum.NORMAL
    var note: String = ""
    var forwardGUID: String = ""
    var runtimeSec: Int = 0
    var absentState: AsnAbsentStateEnum = AsnAbsentStateEnum.EABSENTSTATEBUSY
    private var forwardProfileWrapper: ForwardProfileWrapper? = null

    var runtimeReadableString: String = ""

    init {
        val presenceProfile: JsonElement = JsonParser().parse(data)
        if (presenceProfile.isJsonObject) {
            val presenceProfileObject = presenceProfile.asJsonObject
            displayName = presenceProfileObject.get("DisplayName").asString
            // valueOf returns null for an unknown code, so reachabilityState may become null.
            reachabilityState = ReachabilityStateEnum.valueOf(
                    presenceProfileObject.get("ReachabilityState").asInt
            )
            note = presenceProfileObject.get("Note").asString
            forwardGUID = presenceProfileObject.get("ForwardGUID").asString
            runtimeSec = presenceProfileObject.get("RuntimeSec").asInt
            absentState = fromInteger(presenceProfileObject.get("AbsentState").asInt)

            runtimeReadableString = convertSecondsToMinutesAndHours(runtimeSec)
        }
    }

    /**
     * Drops leftover seconds and zero parts. 3725 s gives "1 h 2 min", 3600 gives "1 h", 90 gives
     * "1 min", and under 60 gives an empty string.
     */
    private fun convertSecondsToMinutesAndHours(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        return if(hours>0){
            if(minutes==0){
                String.format("%d h",hours)
            }else{
                String.format("%d h %d min",hours, minutes)
            }
        }else{
            if(minutes==0) {
                ""
            }else{
                String.format("%d min",minutes)
            }
        }

    }

    /**
     * Codes 0 to 4 map to the listed states. Any other number falls back to EABSENTSTATENOTABSENT,
     * not the field's EABSENTSTATEBUSY default.
     */
    private fun fromInteger(x: Int): AsnAbsentStateEnum {
        when (x) {
            0 -> return AsnAbsentStateEnum.EABSENTSTATENOTABSENT
            1 -> return AsnAbsentStateEnum.EABSENTSTATEOUTOFOFFICE
            2 -> return AsnAbsentStateEnum.EABSENTSTATEBUSY
            3 -> return AsnAbsentStateEnum.EABSENTSTATEDONOTDISTURB
            4 -> return AsnAbsentStateEnum.EABSENTSTATENOTSET
        }
        return AsnAbsentStateEnum.EABSENTSTATENOTABSENT
    }

    fun tryToGetLineNumber(persistenceManager: PersistenceManager): String {
        if (forwardProfileWrapper == null) {
            tryToGetTheForwardProfile(persistenceManager)
        }
        // With no profile found, toString on the null destination yields the text "null", not an
        // empty string.
        return forwardProfileWrapper?.destination.toString()
    }

    fun tryToGetTheForwardProfile(persistenceManager: PersistenceManager): ForwardProfileWrapper? {
        // A miss is not cached, so every call repeats the lookup while the map lacks forwardGUID.
        if (forwardProfileWrapper == null) {
            forwardProfileWrapper = persistenceManager.hashMapOfForwardProfiles.get(forwardGUID)
        }
        return forwardProfileWrapper
    }

}
