/*
 * Result naming the logged-in user as a string and that user's own AsnContact; both start
 * non-null, an empty string and a new AsnContact, and the class has no optional parameter block.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnGetLoggedInContactResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sLoggedInUser = "";
	private AsnContact ownContact = new AsnContact();
	
	@Nonnull
	public String getU8sLoggedInUser() 
	{
		return u8sLoggedInUser;
	}
	public void setU8sLoggedInUser(@Nonnull String u8sLoggedInUser) 
	{
		this.u8sLoggedInUser = u8sLoggedInUser;
	}
	@Nonnull
	public AsnContact getOwnContact() 
	{
		return ownContact;
	}
	public void setOwnContact(@Nonnull AsnContact ownContact) 
	{
		this.ownContact = ownContact;
	}
}
