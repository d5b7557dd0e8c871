/*
 * A serializable result wrapping one AsnCERUserData4AdminList. The constructor creates it empty,
 * so the getter is non-null on a fresh instance, and the getter returns the held list itself.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERGetUserData4AdminResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERGetUserData4AdminResult()
	{
		this.listUsers = new AsnCERUserData4AdminList();
	}
	
	private AsnCERUserData4AdminList listUsers;
	
    @Nonnull
    public AsnCERUserData4AdminList getListUsers() {
    	return listUsers;
    }
    public void setListUsers( @Nonnull AsnCERUserData4AdminList listUsers) {
    	this.listUsers = listUsers;
    }
	
}
