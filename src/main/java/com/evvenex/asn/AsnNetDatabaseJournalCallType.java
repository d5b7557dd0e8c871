/*
 * Journal call type codes. Each constant maps to a fixed integer from 0 to 10, and getValue
 * returns that integer.
 */
package com.evvenex.asn;

/**
 * Types of calls written to the journal.
 */
public enum AsnNetDatabaseJournalCallType {
	/**
	 * The codes follow declaration order, so a new type needs its own explicit number rather than
	 * relying on ordinal().
	 */
	EJOURNALCALLTYPEPBX(0),
	EJOURNALCALLTYPEVIDEOCHAT(1),
	EJOURNALCALLTYPEAUDIOCHAT(2),
	EJOURNALCALLTYPEAUDIOVIDEOCHAT(3),
	EJOURNALCALLTYPEIM(4),
	EJOURNALCALLTYPEBLUETOOTHMOBILE(5),
	EJOURNALCALLTYPEBLUETOOTHMOBILEUNKNOWNDURATION(6),
	EJOURNALCALLTYPESIPAVCALL(7),
	EJOURNALCALLTYPESMS(8),
	EJOURNALCALLTYPESCREENSHARING(9),
	EJOURNALCALLTYPERSCREENSHARING(10);

	private int value;

	private AsnNetDatabaseJournalCallType(int value) {
		this.value = value;
	}

	/**
	 * Get encoded value.
	 */
	public int getValue() {
		return value;
	}
}
