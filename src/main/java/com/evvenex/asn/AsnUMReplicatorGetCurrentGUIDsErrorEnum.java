/*
 * Lists the error codes of a GetCurrentGUIDs call, each tied to a fixed integer.
 */
package com.evvenex.asn;

/** 
 * Possible errors returned by the UM-Replicator's "GetCurrentGUIDs" operation.
 */
public enum AsnUMReplicatorGetCurrentGUIDsErrorEnum 
{
    SUCCESS(0), 
    NOTLOGGEDIN(1),
    WRONGTRANSACTIONID(2),
    TOOMANYOBJECTSFORTRANSACTION(3),
    DATABASEERROR(4),
    OBJECTIDUNKNOWN(5),
    WRONGPARAMETER(6),
    ACCESSDENIED(7),
    WRONGUSERMANAGEMENT(8),
    WRONGVERSION(9),
    WRONGMODE(10),
    WRONGSOURCETYPE(11),
    UNKNOWN(12);
    
    /**
     * Each number matches the constant's position in the list, from SUCCESS at 0 to UNKNOWN at 12.
     */
    private int value;

    private AsnUMReplicatorGetCurrentGUIDsErrorEnum(int value) {
        this.value = value;
    }

    /**
     * Returns the number given in the constant's declaration, for example 7 for ACCESSDENIED.
     */
    public int getValue() {
         return value;
    }
}
