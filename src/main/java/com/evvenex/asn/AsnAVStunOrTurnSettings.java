/*
 * Bundles STUN/TURN configuration: a provider kind stored as an integer, a list of own server
 * entries, a provider ID string and provider parameters as string pairs. Every field starts
 * non-null. Accessors pass the same objects in and out without copying, so edits to a returned
 * list change these settings.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * ASN.1 Definition Conversion Object Class:
 * AVStunOrTurnSettings
 */
public class AsnAVStunOrTurnSettings implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The default 0 matches ETURNPROVIDERTYPEOWNSERVERS; the field is a plain Integer, so values
	 * outside 0 to 2 are not rejected here.
	 */
	private Integer  iTurnProviderType = 0; // Enum value for com.evvenex.asn.AsnAVSTUNANDTURNPROVIDERTYPE
	private AsnAVStunOrTurnServerList listOwnServers = new AsnAVStunOrTurnServerList();
	private String   u8sTURNProvider = "";	// Provider-ID
	private AsnStringPairList u8spairlistProviderParams = new AsnStringPairList();

	public AsnAVStunOrTurnSettings() {
	}


	@Nonnull
	public Integer getITurnProviderType() {
		return iTurnProviderType;
	}
	public void setITurnProviderType(@Nonnull Integer iTurnProviderType) {
		this.iTurnProviderType = iTurnProviderType;
	}

	@Nonnull
	public AsnAVStunOrTurnServerList getListOwnServers() {
		return listOwnServers;
	}
	public void setListOwnServers(@Nonnull AsnAVStunOrTurnServerList listOwnServers) {
		this.listOwnServers = listOwnServers;
	}

	@Nonnull
	public String getU8sTURNProvider() {
		return u8sTURNProvider;
	}
	public void setU8sTURNProvider(@Nonnull String u8sTURNProvider) {
		this.u8sTURNProvider = u8sTURNProvider;
	}

	@Nonnull
	public AsnStringPairList getU8spairlistProviderParams() {
		return u8spairlistProviderParams;
	}
	public void setU8spairlistProviderParams(@Nonnull AsnStringPairList u8spairlistProviderParams) {
		this.u8spairlistProviderParams = u8spairlistProviderParams;
	}
}
