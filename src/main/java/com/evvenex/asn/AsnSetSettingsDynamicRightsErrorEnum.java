/*
 * Error codes numbered 0 to 3 in declaration order; getValue returns that number, so UNKNOWNRIGHTS
 * gives 3.
 */
package com.evvenex.asn;

public enum AsnSetSettingsDynamicRightsErrorEnum
	{
		GENERAL(0),
		PERMISSIONDENIED(1),
		WRITEPROFILEDENIED(2),
		UNKNOWNRIGHTS(3);
	
	private int value;
	
	private AsnSetSettingsDynamicRightsErrorEnum(int value)
		{
		this.value = value;
		}
	
	public int getValue()
		{
		return value;
		}
	}
