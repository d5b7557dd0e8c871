/*
 * Names the four kinds of line a listing request can ask for, each with a fixed integer code from
 * 0 to 3 that follows declaration order.
 */
package com.evvenex.asn;

public enum AsnCtiEnumPhoneLinesArgumentEnum {
  	USEROWNLINES(0),
  	USERMONITORLINES(1),
  	SYSTEMLOCALLINES(2),
  	SYSTEMGLOBALLINES(3);
  	
  	private int value;
  	AsnCtiEnumPhoneLinesArgumentEnum(int value) {
		this.value = value;
	}	
	public int getValue(){
		return value;
	}
}
