/*
 * A serializable result pairing a list of crash events with a list of string pairs. The
 * constructor creates both lists empty, so the @Nonnull getters are non-null on a fresh instance,
 * and since the getters return the held lists, adding to them changes this result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERGetClientStatsResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERGetClientStatsResult()
	{
		this.crashes = new AsnCERCrashEvents();
		this.mapProperties = new AsnStringPairList();
	}
	
	
	private AsnCERCrashEvents crashes;
	private AsnStringPairList mapProperties;
	
    @Nonnull
    public AsnCERCrashEvents getCrashes() {
		return crashes;
	}
    public void setCrashes( @Nonnull AsnCERCrashEvents crashes) {
		this.crashes = crashes;
	}
    @Nonnull
    public AsnStringPairList getMapProperties() {
		return mapProperties;
	}
    public void setMapProperties( @Nonnull AsnStringPairList mapProperties) {
		this.mapProperties = mapProperties;
	}
	
}
