/*
 * Empty serializable result that declares no fields beyond serialVersionUID.
 */
package com.evvenex.asn;

public class AsnStartMultiUserModeResult implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	}
