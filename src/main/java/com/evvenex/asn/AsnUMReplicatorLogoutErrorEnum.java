/*
 * Lists the error codes of a Logout call, each paired with an integer from 0 to 12.
 */
package com.evvenex.asn;

/** 
 * Possible errors returned by the UM-Replicator's "Logout" operation.
 */
public enum AsnUMReplicatorLogoutErrorEnum 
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

    private AsnUMReplicatorLogoutErrorEnum(int value) {
        this.value = value;
    }

    /**
     * Returns the number from the constant's declaration, for example 0 for SUCCESS.
     */
    public int getValue() {
         return value;
    }
}
