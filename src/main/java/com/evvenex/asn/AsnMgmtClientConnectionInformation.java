/*
 * Serializable snapshot of one client's connection state: last login device name and time, two
 * Boolean flags, connection descriptions, a capabilities list and a single capabilities object.
 * Every field starts non-null, so a new instance can be read without null checks. Getters return
 * the held objects themselves, so changes made through them alter this object, while setters
 * replace a field wholesale.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtClientConnectionInformation implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Nonnull
	private String u8sLastLoginDeviceName = "";
	/**
	 * Starts as a new AsnSystemTime rather than null; what that default time holds is decided by
	 * that class.
	 */
	@Nonnull
	private AsnSystemTime timLastLogin = new AsnSystemTime();
	/**
	 * Both flags start false, so an unfilled instance reads as offline with the flag cleared.
	 */
	@Nonnull
	private Boolean bOnline = false;
	@Nonnull
	private Boolean bAVLineIsDND = false;
	@Nonnull
	private AsnClientConnectionDescriptions connectionDescriptions = new AsnClientConnectionDescriptions();
	/**
	 * The list and the single capabilities object are stored separately; nothing here derives one
	 * from the other, so a caller that updates one must update the other itself.
	 */
	@Nonnull
	private AsnClientCapabilitiesV2ByIDList clientCapabilities = new AsnClientCapabilitiesV2ByIDList();
	@Nonnull
	private AsnClientCapabilitiesV2 clientCapabilitiesSum = new AsnClientCapabilitiesV2();
	
	@Nonnull
	public String getU8sLastLoginDeviceName()
	{
		return u8sLastLoginDeviceName;
	}
	public void setU8sLastLoginDeviceName(@Nonnull String u8sLastLoginDeviceName)
	{
		this.u8sLastLoginDeviceName = u8sLastLoginDeviceName;
	}
	@Nonnull	
	public AsnSystemTime getTimLastLogin()
	{
		return timLastLogin;
	}
	public void setTimLastLogin(@Nonnull AsnSystemTime timLastLogin)
	{
		this.timLastLogin = timLastLogin;
	}
	@Nonnull
	public Boolean getBOnline()
	{
		return bOnline;
	}
	public void setBOnline(@Nonnull Boolean bOnline)
	{
		this.bOnline = bOnline;
	}
	@Nonnull
	public Boolean getBAVLineIsDND()
	{
		return bAVLineIsDND;
	}
	public void setBAVLineIsDND(@Nonnull Boolean bAVLineIsDND)
	{
		this.bAVLineIsDND = bAVLineIsDND;
	}
	@Nonnull
	public AsnClientConnectionDescriptions getConnectionDescriptions()
	{
		return connectionDescriptions;
	}
	public void setConnectionDescriptions(
			@Nonnull AsnClientConnectionDescriptions connectionDescriptions)
	{
		this.connectionDescriptions = connectionDescriptions;
	}
	@Nonnull
	public AsnClientCapabilitiesV2ByIDList getClientCapabilities() {
		return clientCapabilities;
	}
	public void setClientCapabilities(
			@Nonnull AsnClientCapabilitiesV2ByIDList clientCapabilities) {
		this.clientCapabilities = clientCapabilities;
	}
	@Nonnull
	public AsnClientCapabilitiesV2 getClientCapabilitiesSum() {
		return clientCapabilitiesSum;
	}
	public void setClientCapabilitiesSum(
			@Nonnull AsnClientCapabilitiesV2 clientCapabilitiesSum) {
		this.clientCapabilitiesSum = clientCapabilitiesSum;
	}
}
