/*
 * Holds the settings for one gateway user agent as serializable fields, each with its own getter
 * and setter and a non-null default. The registeredUsers field nests a list of user entries, and
 * other fields nest codec, feature-code, trace-line and string-pair lists, each created empty per
 * instance. No method reads another field, so nothing ties the fields together: bDoRegister,
 * bTrunkRegistration and the registrar values are kept independently, and the minimum and maximum
 * ports are never compared. Getters return the stored objects, so edits to a returned list change
 * this instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSIPGatewayUASettings implements Serializable 
{
	/**
	 * Kept at 1 so older streams still load; any field missing from such a stream comes back null,
	 * not with the default shown below.
	 */
	private static final long serialVersionUID = 1L;
	
	
	private Integer iGatewayModel = 0;
	private Integer iGatewayType = 0;
	/**
	 * A new empty list per instance; no limit on how many users it holds is set here.
	 */
	private AsnSIPGatewaySettingsRegisteredUserList registeredUsers = new AsnSIPGatewaySettingsRegisteredUserList();
	private Boolean bTrunkRegistration = false;
	private String u8sRegistrar = "";
	/**
	 * Ports and intervals in this class are plain Integers with no unit or range enforced, so 0,
	 * negative and very large values are all stored as given.
	 */
	private Integer iRegistrarPort = 0;
	private String u8sSTUNServer = "";
	private String u8sDomainRealm = "";
	private Integer iRegisterInterval = 0;
	private Integer iConnectionType = 0;
	private String u8sLocalInterfaceGUID = "";
	private String u8sLineGroupName = "";
	private Boolean bDoRegister = false;
	private String u8sMediaGatewayName = "";
	private Integer iMediaMode = 0;
	/**
	 * The codec list starts empty, and this class keeps whatever integers the caller puts in it
	 * without checking them.
	 */
	private SEQInteger ilistAudioCodecs = new SEQInteger();
	private Integer iPBXProperties = 0;
	private Integer iPCAPTrace = 0;
	private UTF8StringList u8slistPCAPTraceLines = new UTF8StringList();
	private AsnMgmtCtiFeatureCodeList objFeatureCodes = new AsnMgmtCtiFeatureCodeList();
	private AsnStringPairList customProps = new AsnStringPairList();
	private Integer iRegisterDelay = 0;
	private Integer iPBXTransferProperties = 0;
	private Integer iRegisterNatRefreshInterval = 0;
	private Integer iProvider = 0;
	/**
	 * iMinPorts and iMaxPorts are set separately and never compared, so a minimum above the
	 * maximum, for example 20 and 10, is accepted.
	 */
	private Integer iMinPorts = 0;
	private Integer iMaxPorts = 0;
	
	
	@Nonnull
	public Integer getIGatewayModel() {
		return iGatewayModel;
	}
	public void setIGatewayModel(@Nonnull Integer iGatewayModel) {
		this.iGatewayModel = iGatewayModel;
	}
	@Nonnull
	public Integer getIGatewayType() {
		return iGatewayType;
	}
	public void setIGatewayType(@Nonnull Integer iGatewayType) {
		this.iGatewayType = iGatewayType;
	}
	@Nonnull
	public AsnSIPGatewaySettingsRegisteredUserList getRegisteredUsers() {
		return registeredUsers;
	}
	public void setRegisteredUsers(@Nonnull AsnSIPGatewaySettingsRegisteredUserList registeredUsers) {
		this.registeredUsers = registeredUsers;
	}
	@Nonnull
	public Boolean getBTrunkRegistration() {
		return bTrunkRegistration;
	}
	/**
	 * Unboxing a stored null Boolean to boolean throws NullPointerException in the caller.
	 */
	public void setBTrunkRegistration(@Nonnull Boolean bTrunkRegistration) {
		this.bTrunkRegistration = bTrunkRegistration;
	}
	@Nonnull
	public String getU8sRegistrar() {
		return u8sRegistrar;
	}
	public void setU8sRegistrar(@Nonnull String u8sRegistrar) {
		this.u8sRegistrar = u8sRegistrar;
	}
	@Nonnull
	public Integer getIRegistrarPort() {
		return iRegistrarPort;
	}
	public void setIRegistrarPort(@Nonnull Integer iRegistrarPort) {
		this.iRegistrarPort = iRegistrarPort;
	}
	@Nonnull
	public String getU8sSTUNServer() {
		return u8sSTUNServer;
	}
	public void setU8sSTUNServer(@Nonnull String u8sSTUNServer) {
		this.u8sSTUNServer = u8sSTUNServer;
	}
	@Nonnull
	public String getU8sDomainRealm() {
		return u8sDomainRealm;
	}
	public void setU8sDomainRealm(@Nonnull String u8sDomainRealm) {
		this.u8sDomainRealm = u8sDomainRealm;
	}
	@Nonnull
	public Integer getIRegisterInterval() {
		return iRegisterInterval;
	}
	public void setIRegisterInterval(@Nonnull Integer iRegisterInterval) {
		this.iRegisterInterval = iRegisterInterval;
	}
	@Nonnull
	public Integer getIConnectionType() {
		return iConnectionType;
	}
	public void setIConnectionType(@Nonnull Integer iConnectionType) {
		this.iConnectionType = iConnectionType;
	}
	@Nonnull
	public String getU8sLocalInterfaceGUID() {
		return u8sLocalInterfaceGUID;
	}
	public void setU8sLocalInterfaceGUID(@Nonnull String u8sLocalInterfaceGUID) {
		this.u8sLocalInterfaceGUID = u8sLocalInterfaceGUID;
	}
	@Nonnull
	public String getU8sLineGroupName() {
		return u8sLineGroupName;
	}
	public void setU8sLineGroupName(@Nonnull String u8sLineGroupName) {
		this.u8sLineGroupName = u8sLineGroupName;
	}
	@Nonnull
	public Boolean getBDoRegister() {
		return bDoRegister;
	}
	/**
	 * Set independently of bTrunkRegistration and the registrar fields; setting it true does not
	 * require a registrar to be filled in.
	 */
	public void setBDoRegister(@Nonnull Boolean bDoRegister) {
		this.bDoRegister = bDoRegister;
	}
	@Nonnull
	public String getU8sMediaGatewayName() {
		return u8sMediaGatewayName;
	}
	public void setU8sMediaGatewayName(@Nonnull String u8sMediaGatewayName) {
		this.u8sMediaGatewayName = u8sMediaGatewayName;
	}
	@Nonnull
	public Integer getIMediaMode() {
		return iMediaMode;
	}
	public void setIMediaMode(@Nonnull Integer iMediaMode) {
		this.iMediaMode = iMediaMode;
	}
	@Nonnull
	public SEQInteger getIlistAudioCodecs() {
		return ilistAudioCodecs;
	}
	public void setIlistAudioCodecs(@Nonnull SEQInteger ilistAudioCodecs) {
		this.ilistAudioCodecs = ilistAudioCodecs;
	}
	@Nonnull
	public Integer getIPBXProperties() {
		return iPBXProperties;
	}
	public void setIPBXProperties(@Nonnull Integer iPBXProperties) {
		this.iPBXProperties = iPBXProperties;
	}
	@Nonnull
	public Integer getIPCAPTrace() {
		return iPCAPTrace;
	}
	public void setIPCAPTrace(@Nonnull Integer iPCAPTrace) {
		this.iPCAPTrace = iPCAPTrace;
	}
	@Nonnull
	public UTF8StringList getU8slistPCAPTraceLines() {
		return u8slistPCAPTraceLines;
	}
	public void setU8slistPCAPTraceLines(@Nonnull UTF8StringList u8slistPCAPTraceLines) {
		this.u8slistPCAPTraceLines = u8slistPCAPTraceLines;
	}
	@Nonnull
	public AsnMgmtCtiFeatureCodeList getObjFeatureCodes() {
		return objFeatureCodes;
	}
	public void setObjFeatureCodes(@Nonnull AsnMgmtCtiFeatureCodeList objFeatureCodes) {
		this.objFeatureCodes = objFeatureCodes;
	}
	@Nonnull
	public AsnStringPairList getCustomProps() {
		return customProps;
	}
	/**
	 * Replaces the old pair list as a whole; entries are not merged.
	 */
	public void setCustomProps(@Nonnull AsnStringPairList customProps) {
		this.customProps = customProps;
	}
	@Nonnull
	public Integer getIRegisterDelay() {
		return iRegisterDelay;
	}
	public void setIRegisterDelay(@Nonnull Integer iRegisterDelay) {
		this.iRegisterDelay = iRegisterDelay;
	}
	@Nonnull
	public Integer getIPBXTransferProperties() {
		return iPBXTransferProperties;
	}
	public void setIPBXTransferProperties(@Nonnull Integer iPBXTransferProperties) {
		this.iPBXTransferProperties = iPBXTransferProperties;
	}
	@Nonnull
	public Integer getIRegisterNatRefreshInterval() {
		return iRegisterNatRefreshInterval;
	}
	public void setIRegisterNatRefreshInterval(@Nonnull Integer iRegisterNatRefreshInterval) {
		this.iRegisterNatRefreshInterval = iRegisterNatRefreshInterval;
	}
	@Nonnull
	public Integer getIProvider() {
		return iProvider;
	}
	public void setIProvider(@Nonnull Integer iProvider) {
		this.iProvider = iProvider;
	}
	@Nonnull
	public Integer getIMinPorts() {
		return iMinPorts;
	}
	public void setIMinPorts(@Nonnull Integer iMinPorts) {
		this.iMinPorts = iMinPorts;
	}
	@Nonnull
	public Integer getIMaxPorts() {
		return iMaxPorts;
	}
	/**
	 * Setting the maximum does not adjust the minimum, even if the new maximum is below it.
	 */
	public void setIMaxPorts(@Nonnull Integer iMaxPorts) {
		this.iMaxPorts = iMaxPorts;
	}
	
}
