/*
 * Gives the four outcomes of starting a line monitor the integer codes 0 to 3, with SUCCESS as 0.
 */
package com.evvenex.asn;

public enum AsnCtiLineMonitorStartErrorEnum {
  	SUCCESS(0),
  	GENERALERROR(1),
  	ACCESSDENIED(2),
  	INVALIDLINE(3);
  	
  	private int value;
  	AsnCtiLineMonitorStartErrorEnum(int value) {
		this.value = value;
	}	
	public int getValue(){
		return value;
	}
}
