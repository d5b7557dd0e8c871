package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * u8sType and u8sRevision start as empty strings; the contact ID, the three other IDs and
 * optionalParams start null, so each may be left unset.
 */
public class AsnClientContentDeleted implements Serializable {

	private static final long serialVersionUID = 1L;

	private String u8sType = ""; // UTF8String
	/**
	 * The revision is a string here, unlike the Integer revisions used by the other content
	 * classes.
	 */
	private String u8sRevision = ""; // UTF8String
	/**
	 * No default object is created, so getContactID returns null until setContactID is called.
	 */
	private AsnNetDatabaseContactID contactID = null; // SEQUENCE
	private String u8sItemID = null; // UTF8String
	private String u8sGroupID = null; // UTF8String
	private String u8sGroupclusterID = null; // UTF8String
	private AsnOptionalParameters optionalParams = null;
	
	public AsnClientContentDeleted() {
		super();
	}

	/**
	 * @return the u8sType
	 */
	@Nonnull
	public String getU8sType() {
		return u8sType;
	}

	/**
	 * @param u8sType the u8sType to set
	 */
	public void setU8sType(@Nonnull String u8sType) {
		// The @Nonnull marker is not enforced; passing null here would make getU8sType return
		// null.
		this.u8sType = u8sType;
	}

	/**
	 * @return the u8sRevision
	 */
	@Nonnull
	public String getU8sRevision() {
		return u8sRevision;
	}

	/**
	 * @param u8sRevision the u8sRevision to set
	 */
	public void setU8sRevision(@Nonnull String u8sRevision) {
		this.u8sRevision = u8sRevision;
	}

	/**
	 * @return the contactID
	 */
	@Nullable
	public AsnNetDatabaseContactID getContactID() {
		return contactID;
	}

	/**
	 * @param contactID the contactID to set
	 */
	public void setContactID(@Nullable AsnNetDatabaseContactID contactID) {
		this.contactID = contactID;
	}

	/**
	 * @return the u8sItemID
	 */
	@Nullable
	public String getU8sItemID() {
		return u8sItemID;
	}

	/**
	 * @param u8sItemID the u8sItemID to set
	 */
	public void setU8sItemID(@Nullable String u8sItemID) {
		this.u8sItemID = u8sItemID;
	}

	/**
	 * @return the u8sGroupID
	 */
	@Nullable
	public String getU8sGroupID() {
		return u8sGroupID;
	}

	/**
	 * @param u8sGroupID the u8sGroupID to set
	 */
	public void setU8sGroupID(@Nullable String u8sGroupID) {
		this.u8sGroupID = u8sGroupID;
	}

	/**
	 * @return the u8sGroupclusterID
	 */
	@Nullable
	public String getU8sGroupclusterID() {
		return u8sGroupclusterID;
	}

	/**
	 * @param u8sGroupclusterID the u8sGroupclusterID to set
	 */
	public void setU8sGroupclusterID(@Nullable String u8sGroupclusterID) {
		this.u8sGroupclusterID = u8sGroupclusterID;
	}

	/**
	 * @return the optionalParams
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * @param optionalParams the optionalParams to set
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
	
	
}
