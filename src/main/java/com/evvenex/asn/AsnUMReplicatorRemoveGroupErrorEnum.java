/*
 * Lists the error codes of a RemoveGroup call, each bound to an integer from 0 to 12.
 */
package com.evvenex.asn;

/** 
 * Possible errors returned by the UM-Replicator's "RemoveGroup" operation.
 */
public enum AsnUMReplicatorRemoveGroupErrorEnum 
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
    
    private int value;

    private AsnUMReplicatorRemoveGroupErrorEnum(int value) {
        this.value = value;
    }

    /**
     * Returns the declared number, for example 2 for WRONGTRANSACTIONID.
     */
    public int getValue() {
         return value;
    }
}
