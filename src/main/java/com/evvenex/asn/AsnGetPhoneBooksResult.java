/*
 * Result of the phone-book request: an AsnDBPhoneBookList made at construction and an optional
 * parameter block that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetPhoneBooksResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnDBPhoneBookList phonebooks = new AsnDBPhoneBookList();
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public AsnDBPhoneBookList getPhonebooks() 
	{
		return phonebooks;
	}
	/**
	 * Replaces the list reference outright; references obtained earlier from the getter keep
	 * pointing at the old list.
	 */
	public void setPhonebooks(@Nonnull AsnDBPhoneBookList phonebooks) 
	{
		this.phonebooks = phonebooks;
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
