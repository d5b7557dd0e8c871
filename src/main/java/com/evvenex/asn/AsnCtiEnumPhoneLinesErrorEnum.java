/*
 * Gives the three outcomes of a line listing the integer codes 0 to 2, with SUCCESS as 0.
 */
package com.evvenex.asn;

public enum AsnCtiEnumPhoneLinesErrorEnum {
  	SUCCESS(0),
  	GENERALERROR(1),
  	ACCESSDENIED(2);
  	
  	private int value;
  	AsnCtiEnumPhoneLinesErrorEnum(int value) {
		this.value = value;
	}	
	public int getValue(){
		return value;
	}
}
