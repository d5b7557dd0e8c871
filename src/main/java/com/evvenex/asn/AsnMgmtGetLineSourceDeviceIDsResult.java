/*
 * Serializable result holding a SEQInteger, iListDeviceIDs, created empty at construction so it is
 * non-null by default; the getter returns that held instance itself.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetLineSourceDeviceIDsResult implements Serializable
{
	private static final long serialVersionUID = 1;

	@Nonnull
	private SEQInteger iListDeviceIDs = new SEQInteger();

	@Nonnull
	public SEQInteger getIListDeviceIDs()
	{
		return this.iListDeviceIDs;
	}

	public void setIListDeviceIDs(@Nonnull SEQInteger value)
	{
		iListDeviceIDs = value;
	}

}
