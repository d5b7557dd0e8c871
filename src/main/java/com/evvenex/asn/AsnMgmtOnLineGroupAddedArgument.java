package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtOnLineGroupAddedArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Configuration of the added group line
	private AsnMgmtTapiLineGroupConfiguration config = new AsnMgmtTapiLineGroupConfiguration();

	/*
	 * Event argument signalling that a PBX group line has been added.
	 */
	public AsnMgmtOnLineGroupAddedArgument() { }

	/**
	 * Returns the stored configuration itself, so changes made through the result alter this
	 * argument.
	 */
	@Nonnull public AsnMgmtTapiLineGroupConfiguration getConfig() {return this.config;} 
	public void setConfig(@Nonnull AsnMgmtTapiLineGroupConfiguration config) {this.config = config;} 

}
