/*
 * Holds one row of server statistics: five strings and an Integer state, with plain getters and
 * setters and no validation. Every field starts non-null (empty strings, state 0), so a fresh
 * instance can be read before any setter runs. The setters only assign, so the @Nonnull marks are
 * not enforced here, and a caller passing null breaks that guarantee.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtServerStatistics4Admin implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sService = "";
	private String u8sServiceUIName = "";
	private Integer iServiceState = 0;
	private String u8sActive = "";
	private String u8sCount = "";
	private String u8sLicenses = "";
	
	@Nonnull public String getU8sService() { return u8sService; }
	public void setU8sService(@Nonnull String value) { u8sService = value; }
	@Nonnull public String getU8sServiceUIName() { return u8sServiceUIName; }
	public void setU8sServiceUIName(@Nonnull String value) { u8sServiceUIName = value; }
	@Nonnull public Integer getIServiceState() { return iServiceState; }
	public void setIServiceState(@Nonnull Integer value) { iServiceState = value; }
	@Nonnull public String getU8sActive() { return u8sActive; }
	public void setU8sActive(@Nonnull String value) { u8sActive = value; }
	@Nonnull public String getU8sCount() { return u8sCount; }
	public void setU8sCount(@Nonnull String value) { u8sCount = value; }
	@Nonnull public String getU8sLicenses() { return u8sLicenses; }
	public void setU8sLicenses(@Nonnull String value) { u8sLicenses = value; }
}
