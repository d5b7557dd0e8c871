/*
 * Empty serializable argument that declares no fields beyond serialVersionUID.
 */
package com.evvenex.asn;

public class AsnStartMultiUserModeArgument implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	}
