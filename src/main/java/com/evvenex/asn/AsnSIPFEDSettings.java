/*
 * Holds one set of federation and edge settings as serializable fields, each read and replaced
 * only through its own getter and setter. Every field starts with a non-null default: an empty
 * string, 0, false or a new empty list. No method reads or changes another field, so calls may
 * come in any order, and nothing checks that related values agree, for example that a port is set
 * when its enable flag is 1. Getters hand back the stored objects themselves, so edits to a
 * returned list change this instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSIPFEDSettings implements Serializable 
{
	/**
	 * Java serialization compares this value when reading a stream and rejects a mismatch. While
	 * it stays 1, streams written before a field was added still load, and that field then reads
	 * as null, because field initializers do not run during deserialization.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * The empty-string default is what the getter returns until a setter runs; nothing here trims
	 * or validates text stored later.
	 */
	private String u8sFederationServiceURL = "";
	/**
	 * Flags like this one are Integer rather than boolean and no setter limits them, so 0, 1, 2 or
	 * a negative number are all stored and returned unchanged.
	 */
	private Integer iNetworkInterfacesEnabled = 0;
	/**
	 * Each new instance builds its own empty list, so two instances share one only if the same
	 * list is passed to both setters.
	 */
	private AsnListenInterfaceDescriptionList networkInterfaces = new AsnListenInterfaceDescriptionList();
	private Integer iUsePublicIP = 0;
	private Integer iPublicPort = 0;
	private String u8sPublicIP = "";
	private Integer iFederationEnabled = 0;
	private String u8sFederationBindAddress = "";
	/**
	 * Setting an enable flag back to 0 does not clear its related fields; a proxy username and
	 * password set earlier are still held and returned.
	 */
	private Integer iProxyEnabled = 0;
	private String u8sProxyUsername = "";
	private String u8sProxyPassword = "";
	private Integer iEdgeServerEnabled = 0;
	/**
	 * No range check: 0 is the default, and a value such as 70000 or -1 is kept as given.
	 */
	private Integer iEdgeServerPort = 0;
	private Integer iEdgeServerProtocol = 0;
	private String u8sEdgeServerCertificate = "";
	private String u8sEdgeServerUsername = "";
	private String u8sEdgeServerAddress = "";
	private String u8sEdgeServerPassword = "";
	private Integer iOpenFederationEnabled = 0;
	private Integer iStaticRoutesEnabled = 0;
	private UTF8StringList u8slistStaticRoutes = new UTF8StringList();
	/**
	 * This class never sorts, merges or filters the allow and deny lists, and it does not check
	 * that a domain appears in only one of them.
	 */
	private UTF8StringList u8slistDomainsAllow = new UTF8StringList();
	private Integer iGlobalAllow = 0;
	private Integer iGlobalAllowPresenceLevel = 0;
	private UTF8StringList u8slistDomainsDeny = new UTF8StringList();
	private Integer iRegistrarEnabled = 0;
	private String u8sSipServerCertHash = "";
	/**
	 * Unlike the Integer flags this one is a Boolean, and no other setter touches it, so it
	 * changes only through its own setter.
	 */
	private Boolean bServerRestartRequiredFlag = false;
	
	
	@Nonnull
	public String getU8sFederationServiceURL() {
		return u8sFederationServiceURL;
	}
	public void setU8sFederationServiceURL(@Nonnull String u8sFederationServiceURL) {
		this.u8sFederationServiceURL = u8sFederationServiceURL;
	}
	@Nonnull
	public Integer getINetworkInterfacesEnabled() {
		return iNetworkInterfacesEnabled;
	}
	public void setINetworkInterfacesEnabled(@Nonnull Integer iNetworkInterfacesEnabled) {
		this.iNetworkInterfacesEnabled = iNetworkInterfacesEnabled;
	}
	@Nonnull
	public AsnListenInterfaceDescriptionList getNetworkInterfaces() {
		return networkInterfaces;
	}
	/**
	 * Keeps the caller's list object, so later edits the caller makes to it show up here too.
	 */
	public void setNetworkInterfaces(@Nonnull AsnListenInterfaceDescriptionList networkInterfaces) {
		this.networkInterfaces = networkInterfaces;
	}
	@Nonnull
	public Integer getIUsePublicIP() {
		return iUsePublicIP;
	}
	public void setIUsePublicIP(@Nonnull Integer iUsePublicIP) {
		this.iUsePublicIP = iUsePublicIP;
	}
	@Nonnull
	public Integer getIPublicPort() {
		return iPublicPort;
	}
	public void setIPublicPort(@Nonnull Integer iPublicPort) {
		this.iPublicPort = iPublicPort;
	}
	@Nonnull
	public String getU8sPublicIP() {
		return u8sPublicIP;
	}
	public void setU8sPublicIP(@Nonnull String u8sPublicIP) {
		this.u8sPublicIP = u8sPublicIP;
	}
	@Nonnull
	public Integer getIFederationEnabled() {
		return iFederationEnabled;
	}
	public void setIFederationEnabled(@Nonnull Integer iFederationEnabled) {
		this.iFederationEnabled = iFederationEnabled;
	}
	@Nonnull
	public String getU8sFederationBindAddress() {
		return u8sFederationBindAddress;
	}
	public void setU8sFederationBindAddress(@Nonnull String u8sFederationBindAddress) {
		this.u8sFederationBindAddress = u8sFederationBindAddress;
	}
	@Nonnull
	public Integer getIProxyEnabled() {
		return iProxyEnabled;
	}
	public void setIProxyEnabled(@Nonnull Integer iProxyEnabled) {
		this.iProxyEnabled = iProxyEnabled;
	}
	@Nonnull
	public String getU8sProxyUsername() {
		return u8sProxyUsername;
	}
	public void setU8sProxyUsername(@Nonnull String u8sProxyUsername) {
		this.u8sProxyUsername = u8sProxyUsername;
	}
	@Nonnull
	public String getU8sProxyPassword() {
		return u8sProxyPassword;
	}
	public void setU8sProxyPassword(@Nonnull String u8sProxyPassword) {
		this.u8sProxyPassword = u8sProxyPassword;
	}
	@Nonnull
	public Integer getIEdgeServerEnabled() {
		return iEdgeServerEnabled;
	}
	public void setIEdgeServerEnabled(@Nonnull Integer iEdgeServerEnabled) {
		this.iEdgeServerEnabled = iEdgeServerEnabled;
	}
	@Nonnull
	public Integer getIEdgeServerPort() {
		return iEdgeServerPort;
	}
	public void setIEdgeServerPort(@Nonnull Integer iEdgeServerPort) {
		this.iEdgeServerPort = iEdgeServerPort;
	}
	@Nonnull
	public Integer getIEdgeServerProtocol() {
		return iEdgeServerProtocol;
	}
	public void setIEdgeServerProtocol(@Nonnull Integer iEdgeServerProtocol) {
		this.iEdgeServerProtocol = iEdgeServerProtocol;
	}
	@Nonnull
	public String getU8sEdgeServerCertificate() {
		return u8sEdgeServerCertificate;
	}
	public void setU8sEdgeServerCertificate(@Nonnull String u8sEdgeServerCertificate) {
		this.u8sEdgeServerCertificate = u8sEdgeServerCertificate;
	}
	@Nonnull
	public String getU8sEdgeServerUsername() {
		return u8sEdgeServerUsername;
	}
	public void setU8sEdgeServerUsername(@Nonnull String u8sEdgeServerUsername) {
		this.u8sEdgeServerUsername = u8sEdgeServerUsername;
	}
	@Nonnull
	public String getU8sEdgeServerAddress() {
		return u8sEdgeServerAddress;
	}
	public void setU8sEdgeServerAddress(@Nonnull String u8sEdgeServerAddress) {
		this.u8sEdgeServerAddress = u8sEdgeServerAddress;
	}
	@Nonnull
	public String getU8sEdgeServerPassword() {
		return u8sEdgeServerPassword;
	}
	public void setU8sEdgeServerPassword(@Nonnull String u8sEdgeServerPassword) {
		this.u8sEdgeServerPassword = u8sEdgeServerPassword;
	}
	@Nonnull
	public Integer getIOpenFederationEnabled() {
		return iOpenFederationEnabled;
	}
	public void setIOpenFederationEnabled(@Nonnull Integer iOpenFederationEnabled) {
		this.iOpenFederationEnabled = iOpenFederationEnabled;
	}
	@Nonnull
	public Integer getIStaticRoutesEnabled() {
		return iStaticRoutesEnabled;
	}
	public void setIStaticRoutesEnabled(@Nonnull Integer iStaticRoutesEnabled) {
		this.iStaticRoutesEnabled = iStaticRoutesEnabled;
	}
	@Nonnull
	public UTF8StringList getU8slistStaticRoutes() {
		return u8slistStaticRoutes;
	}
	public void setU8slistStaticRoutes(@Nonnull UTF8StringList u8slistStaticRoutes) {
		this.u8slistStaticRoutes = u8slistStaticRoutes;
	}
	@Nonnull
	public UTF8StringList getU8slistDomainsAllow() {
		return u8slistDomainsAllow;
	}
	public void setU8slistDomainsAllow(@Nonnull UTF8StringList u8slistDomainsAllow) {
		this.u8slistDomainsAllow = u8slistDomainsAllow;
	}
	@Nonnull
	public Integer getIGlobalAllow() {
		return iGlobalAllow;
	}
	public void setIGlobalAllow(@Nonnull Integer iGlobalAllow) {
		this.iGlobalAllow = iGlobalAllow;
	}
	@Nonnull
	public Integer getIGlobalAllowPresenceLevel() {
		return iGlobalAllowPresenceLevel;
	}
	public void setIGlobalAllowPresenceLevel(@Nonnull Integer iGlobalAllowPresenceLevel) {
		this.iGlobalAllowPresenceLevel = iGlobalAllowPresenceLevel;
	}
	@Nonnull
	public UTF8StringList getU8slistDomainsDeny() {
		return u8slistDomainsDeny;
	}
	public void setU8slistDomainsDeny(@Nonnull UTF8StringList u8slistDomainsDeny) {
		this.u8slistDomainsDeny = u8slistDomainsDeny;
	}
	@Nonnull
	public Integer getIRegistrarEnabled() {
		return iRegistrarEnabled;
	}
	public void setIRegistrarEnabled(@Nonnull Integer iRegistrarEnabled) {
		this.iRegistrarEnabled = iRegistrarEnabled;
	}
	@Nonnull
	public String getU8sSipServerCertHash() {
		return u8sSipServerCertHash;
	}
	/**
	 * The hash string is stored as given; no format or length is checked.
	 */
	public void setU8sSipServerCertHash(@Nonnull String u8sSipServerCertHash) {
		this.u8sSipServerCertHash = u8sSipServerCertHash;
	}
	@Nonnull
	public Boolean getBServerRestartRequiredFlag() {
		return bServerRestartRequiredFlag;
	}
	public void setBServerRestartRequiredFlag(@Nonnull Boolean bServerRestartRequiredFlag) {
		this.bServerRestartRequiredFlag = bServerRestartRequiredFlag;
	}
	
}
