/*
 * Lists the error codes of a RollbackTransaction call, each bound to a fixed integer from 0 to 12.
 */
package com.evvenex.asn;

/** 
 * Possible errors returned by the UM-Replicator's "RollbackTransaction" operation.
 */
public enum AsnUMReplicatorRollbackTransactionErrorEnum 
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

    private AsnUMReplicatorRollbackTransactionErrorEnum(int value) {
        this.value = value;
    }

    /**
     * Returns the number given in the declaration, for example 4 for DATABASEERROR.
     */
    public int getValue() {
         return value;
    }
}
