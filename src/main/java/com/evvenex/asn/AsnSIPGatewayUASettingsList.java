/*
 * A serializable ArrayList of gateway user agent settings, with an empty and a copying
 * constructor.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnSIPGatewayUASettingsList extends ArrayList<AsnSIPGatewayUASettings>
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnSIPGatewayUASettingsList() {}
	
	public AsnSIPGatewayUASettingsList(List<AsnSIPGatewayUASettings> list) 
	{
		super(list);
	}
	
}
