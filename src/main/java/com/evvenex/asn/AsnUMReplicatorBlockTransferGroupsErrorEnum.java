package com.evvenex.asn;

/**
 * The enum Asn um replicator block transfer groups error enum.
 */
public enum
        AsnUMReplicatorBlockTransferGroupsErrorEnum {
    /**
     * Success asn um replicator block transfer groups error enum.
     */
    SUCCESS			(0),
    /**
     * Notloggedin asn um replicator block transfer groups error enum.
     */
    NOTLOGGEDIN		(1),
    /**
     * Wrongtransactionid asn um replicator block transfer groups error enum.
     */
    WRONGTRANSACTIONID	(2),
    /**
     * Toomanyobjectsfortransaction asn um replicator block transfer groups error enum.
     */
    TOOMANYOBJECTSFORTRANSACTION	(3),
    /**
     * Databaseerror asn um replicator block transfer groups error enum.
     */
    DATABASEERROR				(4),
    /**
     * Objectidunknown asn um replicator block transfer groups error enum.
     */
    OBJECTIDUNKNOWN 			(5),
    /**
     * Wrongparameter asn um replicator block transfer groups error enum.
     */
    WRONGPARAMETER				(6),
    /**
     * Accessdenied asn um replicator block transfer groups error enum.
     */
    ACCESSDENIED				(7),
    /**
     * Wrongusermanagement asn um replicator block transfer groups error enum.
     */
    WRONGUSERMANAGEMENT			(8),
    /**
     * Wrongversion asn um replicator block transfer groups error enum.
     */
    WRONGVERSION				(9),
    /**
     * Wrongmode asn um replicator block transfer groups error enum.
     */
    WRONGMODE					(10),
    /**
     * Wrongsourcetype asn um replicator block transfer groups error enum.
     */
    WRONGSOURCETYPE				(11),
    /**
     * Unknown asn um replicator block transfer groups error enum.
     */
    UNKNOWN						(12);
	
	/**
	 * Codes 0 to 12 match those in the computer, users and commit-transaction error enums, with
	 * SUCCESS at 0.
	 */
	private int value;
	
	AsnUMReplicatorBlockTransferGroupsErrorEnum(int value)
	{
		this.value	= value;
	}
	
	/**
	 * Gives the declared code rather than ordinal(), so reordering the constants leaves these
	 * values unchanged.
	 */
	public int	getValue()
	{
		return value;
	}
}
