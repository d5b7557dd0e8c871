/*
 * Bundles the payload of a call-information-changed notification. It holds the contact, its
 * presence value, one AsnContactCallInformation record and optional parameters. It is the argument
 * type of the matching operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactCallInformationChangedArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnContactID contactID = new AsnContactID();
	@Nonnull
	public AsnContactID getContactID() {
		return (contactID);
	}
	public void setContactID(@Nonnull AsnContactID value) {
		this.contactID = value;
	}

	/**
	 * This presence value sits beside a second presence field inside callinfo; nothing here keeps
	 * the two equal.
	 */
	private Integer iPresenceState = 0;
	@Nonnull
	public Integer getIPresenceState() {
		return (iPresenceState);
	}
	public void setIPresenceState(@Nonnull Integer value) {
		this.iPresenceState = value;
	}

	private AsnContactCallInformation callinfo = new AsnContactCallInformation();
	@Nonnull
	public AsnContactCallInformation getCallinfo() {
		return (callinfo);
	}
	public void setCallinfo(@Nonnull AsnContactCallInformation value) {
		this.callinfo = value;
	}

	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return (optionalParams);
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters value) {
		this.optionalParams = value;
	}

}
