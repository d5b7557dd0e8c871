/*
 * A serializable argument naming a user and a computer, both strings. Both start empty in the
 * constructor, so the @Nonnull getters hold on a fresh instance, and setters replace them as
 * given.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERGetClientLogDumpLevel4AdminArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERGetClientLogDumpLevel4AdminArgument()
	{
		u8sUserName = "";
		u8sComputerName = "";
	}
	
	
	private String u8sUserName;
	private String u8sComputerName;
	
    @Nonnull
    public String getU8sUserName() {
    	return u8sUserName;
    }
    public void setU8sUserName( @Nonnull String u8sUserName) {
    	this.u8sUserName = u8sUserName;
    }
    @Nonnull
    public String getU8sComputerName() {
    	return u8sComputerName;
    }
    public void setU8sComputerName( @Nonnull String u8sComputerName) {
    	this.u8sComputerName = u8sComputerName;
    }
}
