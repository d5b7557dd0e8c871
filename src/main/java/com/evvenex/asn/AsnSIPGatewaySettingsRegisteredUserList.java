/*
 * A serializable ArrayList of registered user entries, used as the type of the registeredUsers
 * field.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnSIPGatewaySettingsRegisteredUserList extends ArrayList<AsnSIPGatewaySettingsRegisteredUser>
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnSIPGatewaySettingsRegisteredUserList() {}
	
	/**
	 * Copies the element references into a new list, so entries are shared; a null list throws
	 * NullPointerException.
	 */
	public AsnSIPGatewaySettingsRegisteredUserList(List<AsnSIPGatewaySettingsRegisteredUser> list) 
	{
		super(list);
	}
	
}
