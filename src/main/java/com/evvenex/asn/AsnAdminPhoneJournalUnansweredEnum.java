/*
 * Four options, each holding a fixed int from 0 to 3 that is read through getValue.
 */
package com.evvenex.asn;

public enum AsnAdminPhoneJournalUnansweredEnum
{
	NEVER (0),
	ALL (1),
	FIRST (2),
	LAST (3);
	
	private int value;

	private AsnAdminPhoneJournalUnansweredEnum(int value){
		this.value = value;
	}
	
	public int getValue (){
		return this.value;
	}

}
