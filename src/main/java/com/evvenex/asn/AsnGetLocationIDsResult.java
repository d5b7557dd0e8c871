/*
 * Carries a get-location-IDs result as a serializable bean: an AsnStringPairList that starts as a
 * new instance and an AsnOptionalParameters block that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetLocationIDsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Built eagerly, so the getter returns non-null unless a caller stores null through the
	 * setter, which does no check of its own.
	 */
	private AsnStringPairList locationIDMD5ChecksumList = new AsnStringPairList();
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnStringPairList getLocationIDMD5ChecksumList() 
	{
		return locationIDMD5ChecksumList;
	}
	public void setLocationIDMD5ChecksumList(@Nonnull AsnStringPairList locationIDMD5ChecksumList) 
	{
		this.locationIDMD5ChecksumList = locationIDMD5ChecksumList;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams() 
	{
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) 
	{
		this.optionalParams = optionalParams;
	}
}
