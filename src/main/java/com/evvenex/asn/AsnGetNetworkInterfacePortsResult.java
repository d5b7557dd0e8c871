/*
 * Result holding five port and bind-address pairs, for admin, NetCti, NetTSP, LDAP server and HTTP
 * server, each as an Integer port beside a String address, plus an optional parameter block. Every
 * port field starts at 0 and every address field at the empty string, so a freshly built result
 * reports all five ports as 0 until the setters run. Each getter and setter only reads or replaces
 * its one field, with no range or format check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetNetworkInterfacePortsResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer iAdminPort = 0;
	/**
	 * Each address string pairs with the port declared just above it; the empty default is not a
	 * parsed address.
	 */
	private String u8sAdminBindAddress = "";
	private Integer iNetCtiPort = 0;
	private String u8sNetCtiBindAddress = "";
	private Integer iNetTSPPort = 0;
	private String u8sNetTSPBindAddress = "";
	private Integer iLDAPServerPort = 0;
	private String u8sLDAPServerBindAddress = "";
	private Integer iHTTPServerPort = 0;
	private String u8sHTTPServerBindAddress = "";
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public Integer getIAdminPort() 
	{
		return iAdminPort;
	}
	public void setIAdminPort(@Nonnull Integer iAdminPort) 
	{
		this.iAdminPort = iAdminPort;
	}
	@Nonnull
	public String getU8sAdminBindAddress() 
	{
		return u8sAdminBindAddress;
	}
	public void setU8sAdminBindAddress(@Nonnull String u8sAdminBindAddress) 
	{
		this.u8sAdminBindAddress = u8sAdminBindAddress;
	}
	@Nonnull
	public Integer getINetCtiPort() 
	{
		return iNetCtiPort;
	}
	public void setINetCtiPort(@Nonnull Integer iNetCtiPort) 
	{
		this.iNetCtiPort = iNetCtiPort;
	}
	@Nonnull
	public String getU8sNetCtiBindAddress() 
	{
		return u8sNetCtiBindAddress;
	}
	public void setU8sNetCtiBindAddress(@Nonnull String u8sNetCtiBindAddress) 
	{
		this.u8sNetCtiBindAddress = u8sNetCtiBindAddress;
	}
	@Nonnull
	public Integer getINetTSPPort() 
	{
		return iNetTSPPort;
	}
	public void setINetTSPPort(@Nonnull Integer iNetTSPPort) 
	{
		this.iNetTSPPort = iNetTSPPort;
	}
	@Nonnull
	public String getU8sNetTSPBindAddress() 
	{
		return u8sNetTSPBindAddress;
	}
	public void setU8sNetTSPBindAddress(@Nonnull String u8sNetTSPBindAddress) 
	{
		this.u8sNetTSPBindAddress = u8sNetTSPBindAddress;
	}
	@Nonnull
	public Integer getILDAPServerPort() 
	{
		return iLDAPServerPort;
	}
	public void setILDAPServerPort(@Nonnull Integer iLDAPServerPort) 
	{
		this.iLDAPServerPort = iLDAPServerPort;
	}
	@Nonnull
	public String getU8sLDAPServerBindAddress() 
	{
		return u8sLDAPServerBindAddress;
	}
	public void setU8sLDAPServerBindAddress(@Nonnull String u8sLDAPServerBindAddress) 
	{
		this.u8sLDAPServerBindAddress = u8sLDAPServerBindAddress;
	}
	@Nonnull
	public Integer getIHTTPServerPort() 
	{
		return iHTTPServerPort;
	}
	public void setIHTTPServerPort(@Nonnull Integer iHTTPServerPort) 
	{
		this.iHTTPServerPort = iHTTPServerPort;
	}
	@Nonnull
	public String getU8sHTTPServerBindAddress() 
	{
		return u8sHTTPServerBindAddress;
	}
	public void setU8sHTTPServerBindAddress(@Nonnull String u8sHTTPServerBindAddress) 
	{
		this.u8sHTTPServerBindAddress = u8sHTTPServerBindAddress;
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
