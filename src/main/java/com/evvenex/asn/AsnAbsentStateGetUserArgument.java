package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AbsentStateGetUserArgument
 */
public class AsnAbsentStateGetUserArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to a fresh AsnContactID and is never null. Only optionalParams may be null; when
	 * set, it can carry CurContactUser.
	 */
	private AsnContactID contactId = new AsnContactID();
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnAbsentStateGetUserArgument()
	{
	}


	@Nonnull
	public AsnContactID getContactId() {
		return contactId;
	}
	public void setContactId(@Nonnull AsnContactID contactId) {
		this.contactId = contactId;
	}

	/**
	 * OptionalParameter: Key "CurContactUser"
	 * Contains the UserID of the contactUsername. 
	 * 
	 * @return AsnOptionalParameters containing optional field CurContactUser
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
