/*
 * Builds a forward profile from a JSON string. The constructor parses it with Gson and copies
 * seven keyed values into properties. If the text is not a JSON object, the defaults stay. The
 * forwardmode integer becomes an EnumForwardModes through a map built once from each constant's
 * value.
 */
package com.evvenex.asnconnector.manager.objectwrapper

import com.evvenex.asn.EnumForwardModes
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.Serializable

class ForwardProfileWrapper(internal var data: String, var asnClientPersistenceItemId: String) :
        Serializable {

    var profilename: String = ""
    var destination: String = ""
    var forwardmode: EnumForwardModes? = EnumForwardModes.EFORWARDMODEUNKNOWN
    var linefrom: String = ""
    var presenceProfileID: Int = 0
    var delay: Int = 0
    var forwardcontroller: Int = 0

    init {
        val forwardProfile: JsonElement = JsonParser().parse(data)
        if (forwardProfile.isJsonObject) {
            val forwardProfileObject = forwardProfile.asJsonObject
            profilename = forwardProfileObject.get("profilename").asString
            presenceProfileID = forwardProfileObject.get("internalid").asInt
            delay = forwardProfileObject.get("delay").asInt
            destination = forwardProfileObject.get("destination").asString
            forwardcontroller = forwardProfileObject.get("forwardcontroller").asInt
            forwardmode = fromInt(forwardProfileObject.get("forwardmode").asInt)
            linefrom = forwardProfileObject.get("linefrom").asString
        }
    }

    companion object {
        private val map = EnumForwardModes.values().associateBy { it.value }
        /**
         * Returns null for a number that no constant carries, so forwardmode can end up null.
         */
        fun fromInt(type: Int) = map[type]
    }
}
