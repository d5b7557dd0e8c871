/*
 * Serializable bean for one connection candidate: a host name or IP address, a port, whether it
 * came from DNS records, and its DNS weight. Defaults are an empty host, port 0, false and weight
 * 0. Nothing here checks the port range.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtConnectionOption implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private String u8sHostOrIP = ""; // host name or IP address
	private Integer iPort = 0;
	private Boolean bIsFromDNSRecords = false;
	/**
	 * The weight is kept even when bIsFromDNSRecords is false; this class never clears it.
	 */
	private Integer iDNSWeight = 0;
	
	public AsnMgmtConnectionOption() {
		super();
	}
	public @Nonnull String getU8sHostOrIP() {
		return u8sHostOrIP;
	}
	public void setU8sHostOrIP(@Nonnull String u8sHostOrIP) {
		this.u8sHostOrIP = u8sHostOrIP;
	}
	public @Nonnull Integer getIPort() {
		return iPort;
	}
	public void setIPort(@Nonnull Integer iPort) {
		this.iPort = iPort;
	}
	public @Nonnull Boolean getBIsFromDNSRecords() {
		return bIsFromDNSRecords;
	}
	public void setBIsFromDNSRecords(@Nonnull Boolean bIsFromDNSRecords) {
		this.bIsFromDNSRecords = bIsFromDNSRecords;
	}
	public @Nonnull Integer getIDNSWeight() {
		return iDNSWeight;
	}
	public void setIDNSWeight(@Nonnull Integer iDNSWeight) {
		this.iDNSWeight = iDNSWeight;
	}
}
