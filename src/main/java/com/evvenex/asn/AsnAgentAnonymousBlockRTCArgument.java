package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Argument of AsnAgentAnonymousBlockRTCOperation. Only the anonymous user URI is non-null on a new
 * instance, and there is no optional parameters field.
 */
public class AsnAgentAnonymousBlockRTCArgument implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	private String u8sAnonymousUserURI = "";

	/**
	 * Starts null. Null and an empty list are different states, so check for null before
	 * iterating.
	 */
	private UTF8StringList listu8sAffectedURIs = null;

	/**
	 * Boxed so that null stays distinct from 0. Unboxing a null value throws NullPointerException.
	 */
	private Integer iExpireTime = null;

	/**
	 * Returns the value of the 'u8s Anonymous User URI' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sAnonymousUserURI() {
		return u8sAnonymousUserURI;
	}

	/**
	 * Sets the 'u8s Anonymous User URI' field.
	 * 
	 * @param u8sAnonymousUserURI {@link String}
	 */
	public void setU8sAnonymousUserURI(@Nonnull String u8sAnonymousUserURI) {
		this.u8sAnonymousUserURI = u8sAnonymousUserURI;
	}

	/**
	 * Returns the value of the 'list u8s Affected U RIs' field.
	 * 
	 * @return {@link UTF8StringList}
	 */
	@Nullable
	public UTF8StringList getListu8sAffectedURIs() {
		return listu8sAffectedURIs;
	}

	/**
	 * Sets the 'list u8s Affected U RIs' field.
	 * 
	 * @param listu8sAffectedURIs {@link UTF8StringList}
	 */
	public void setListu8sAffectedURIs(@Nullable UTF8StringList listu8sAffectedURIs) {
		this.listu8sAffectedURIs = listu8sAffectedURIs;
	}

	/**
	 * Returns the value of the 'i Expire Time' field.
	 * 
	 * @return {@link Integer}
	 */
	@Nullable
	public Integer getIExpireTime() {
		return iExpireTime;
	}

	/**
	 * Sets the 'i Expire Time' field.
	 * 
	 * @param iExpireTime {@link Integer}
	 */
	public void setIExpireTime(@Nullable Integer iExpireTime) {
		this.iExpireTime = iExpireTime;
	}

}
