/*
 * Presence reachability states with their integer codes; valueOf(Int?) finds a state by code and
 * returns null for a null or unknown code.
 */
package com.evvenex.asnconnector.manager.objectwrapper

enum class ReachabilityStateEnum(val value: Int) {
    NORMAL(0),
    BREAK(1),
    BUSINESS(2),
    HOMEOFFICE(3),
    VACATION(4),
    UNREACHABLE(5)
    ;

    companion object {
        fun valueOf(value: Int?): ReachabilityStateEnum? {
            return values().firstOrNull { it.value == value }
        }
    }

}
