/*
 * Lists the reasons a call's information can change, and binds each one to a fixed integer code
 * from 0 to 16.
 */
package com.evvenex.asn;

public enum AsnCtiCallInfoChangedReason {

	REASONCALLOFFERING(0),
	REASONCALLDIALING(1),
	REASONCALLRINGBACK(2),
	REASONCALLCONNECTED(3),
	REASONCALLCONFERENCED(4),
	REASONCALLHOLD(5),
	REASONREMOTEPARTYCHANGED(6),
	REASONREMOTECONTACTCHANGED(7),
	REASONPROJECTORPRIVATECHANGED(8),
	REASONCALLMEMOCHANGED(9),
	REASONCALLBUSY(10),
	REASONCALLDISCONNECT(11),
	REASONCALLDESTROYED(12),
	REASONHOLDCONTACTCHANGED(13),
	REASONOTHER(14),
	REASONCALLDATACHANGED(15),
	REASONCONNECTIONTOPHONEDESTROYED(16);

	/**
	 * Stored explicitly, so the codes stay fixed if constants are reordered; for example,
	 * REASONCALLHOLD gives 5.
	 */
	private int value;
	
	private AsnCtiCallInfoChangedReason( int value ) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}
