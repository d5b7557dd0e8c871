/*
 * Names ten line open states with integer codes 0 to 9 in declaration order. The codes are set
 * explicitly in each constructor call, so reordering the constants would change ordinal() but not
 * getValue().
 */
package com.evvenex.asn;

public enum AsnCtiLineOpenStatus {
  	LINESTATUSDISCONNECTED(0),
  	LINESTATUSCLOSED(1),
  	LINESTATUSOPEN(2),
  	LINESTATUSOPENNOPHONECONNECTED(3),
  	LINESTATUSOPENNOPBXCONNECTION(4),
  	LINESTATUSOPENPBXLOGINFAILED(5),
  	LINESTATUSOPENPBXNOLICENSE(6),
  	LINESTATUSOPENPBXSESSIONCOUNTEXCEEDED(7),
  	LINESTATUSFAILEDNOLICENSE(8),
  	LINESTATUSFAILEDNOECSTALICENSE(9);
  	
  	private int value;
	AsnCtiLineOpenStatus(int value) {
		this.value = value;
	}	
	public int getValue(){
		return value;
	}
}
