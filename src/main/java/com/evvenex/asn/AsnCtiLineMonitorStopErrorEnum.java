/*
 * Gives the four outcomes of stopping a line monitor the same codes, 0 to 3, as the start error
 * enum, with SUCCESS as 0.
 */
package com.evvenex.asn;

public enum AsnCtiLineMonitorStopErrorEnum {
  	SUCCESS(0),
  	GENERALERROR(1),
  	ACCESSDENIED(2),
  	INVALIDLINE(3);
  	
  	private int value;
  	AsnCtiLineMonitorStopErrorEnum(int value) {
		this.value = value;
	}	
	public int getValue(){
		return value;
	}
}
