package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnMgmtTestConfigurationManagerDBArgument implements Serializable{
	/**
	 * Unlike the other classes, the property list defaults to null, not an empty list.
	 */
	private static final long serialVersionUID = 1L; 
	/** Properties of the remote DB of the Configuration Manager */	
	private AsnStringPairList mapRemoteDBProperties = null;

	/** Map with database parameters */
	@Nullable 
	public AsnStringPairList getMapRemoteDBProperties() {
		// May return null when no properties were set. Check before iterating.
		return mapRemoteDBProperties;
	}
	/** Map with database parameters */	
	public void setMapRemoteDBProperties(@Nullable AsnStringPairList mapRemoteDBProperties) {
		this.mapRemoteDBProperties = mapRemoteDBProperties;
	}	
}
