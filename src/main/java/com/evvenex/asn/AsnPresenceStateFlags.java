package com.evvenex.asn;

/**
 * SCSP Presence State Flags<br>
 */
public enum AsnPresenceStateFlags {
	 EWORKINGAFTERCALL(0x00010000), 
	/** no conferences  */
	 ECONFERENCING(0x00020000), 
	/**no ringing active  */
	 ERINGING(0x01000000), 
	/**
	 * not in an appointment  
	 */
	 EAPPOINTMENT(0x02000000), 
	/** 
	 * no calls present
	 *  */
	 ECALL(0x04000000), 
	/**
	 * not offline  */
	 EOFFLINE(0x08000000), 
	/** No note set */
	 ENOTESET(0x10000000), 
	/**
	 * not idly online     */
	 EIDLE(0x20000000), 
	/**
	 * mobile availability shall not be shown
	 *  */
	 EMOBILEAVAILABLITY(0x40000000); 

	
	/**
	 * Each value is a single bit: the first two lie in EPRESENCESTATEFLAGSMASKADD (0x00FF0000),
	 * the rest in EPRESENCESTATEFLAGSMASK (0x7F000000).
	 */
	private int value;
	
	private AsnPresenceStateFlags(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
