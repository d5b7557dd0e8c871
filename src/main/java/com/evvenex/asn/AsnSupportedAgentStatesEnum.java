/*
 * Each state is one distinct bit from 0x01 to 0x10, so getValue results combine by OR without
 * clashing, such as LOGGEDOUT|LOGGEDINREADY = 0x05.
 */
package com.evvenex.asn;

public enum AsnSupportedAgentStatesEnum
	{
		EAGENTSTATELOGGEDOUT(0x00000001),
		EAGENTSTATELOGGEDINNOTREADY(0x00000002),
		EAGENTSTATELOGGEDINREADY(0x00000004),
		EAGENTSTATELOGGEDINBUSY(0x00000008),
		EAGENTSTATELOGGEDINWORKINGAFTERCALL(0x00000010);
	
	private int value;
	
	private AsnSupportedAgentStatesEnum(int value)
		{
		this.value = value;
		}
	
	public int getValue()
		{
		return value;
		}
	}
