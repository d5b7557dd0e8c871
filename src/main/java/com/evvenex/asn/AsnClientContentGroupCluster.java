package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Same default pattern as a group: strings "", integers 0, listGroups empty, optionalParams null.
 */
public class AsnClientContentGroupCluster implements Serializable {
	
	private static final long serialVersionUID = 1L;
			
	private String u8sID = ""; // UTF8String
	private String u8sName = ""; // UTF8String
	private Integer iIsEditable = 0; // Integer
	private Integer iIsPersistent = 0; // Integer
	/**
	 * iIsEditable, iIsPersistent and iIsTabbed are Integer, not Boolean; no setter restricts them
	 * to 0 or 1.
	 */
	private Integer iIsTabbed = 0; // Integer
	/**
	 * Defaults to "" rather than null, so an unset neighbour reads as an empty string, never null
	 * unless a caller stores null.
	 */
	private String u8sNeighbourClusterID = ""; // UTF8String, ""
	private AsnClientContentGroupList listGroups = new AsnClientContentGroupList(); // SEQUENCE OF
	private AsnOptionalParameters optionalParams = null;
	
	public AsnClientContentGroupCluster() {
		super();
	}

	/**
	 * @return the u8sID
	 */
	@Nonnull
	public String getU8sID() {
		return u8sID;
	}

	/**
	 * @param u8sID the u8sID to set
	 */
	public void setU8sID(@Nonnull String u8sID) {
		this.u8sID = u8sID;
	}

	/**
	 * @return the u8sName
	 */
	@Nonnull
	public String getU8sName() {
		return u8sName;
	}

	/**
	 * @param u8sName the u8sName to set
	 */
	public void setU8sName(@Nonnull String u8sName) {
		this.u8sName = u8sName;
	}

	/**
	 * @return the iIsEditable
	 */
	@Nonnull
	public Integer getIIsEditable() {
		return iIsEditable;
	}

	/**
	 * @param iIsEditable the iIsEditable to set
	 */
	public void setIIsEditable(@Nonnull Integer iIsEditable) {
		this.iIsEditable = iIsEditable;
	}

	/**
	 * @return the iIsPersistent
	 */
	@Nonnull
	public Integer getIIsPersistent() {
		return iIsPersistent;
	}

	/**
	 * @param iIsPersistent the iIsPersistent to set
	 */
	public void setIIsPersistent(@Nonnull Integer iIsPersistent) {
		this.iIsPersistent = iIsPersistent;
	}

	/**
	 * @return the iIsTabbed
	 */
	@Nonnull
	public Integer getIIsTabbed() {
		return iIsTabbed;
	}

	/**
	 * @param iIsTabbed the iIsTabbed to set
	 */
	public void setIIsTabbed(@Nonnull Integer iIsTabbed) {
		this.iIsTabbed = iIsTabbed;
	}

	/**
	 * @return the u8sNeighbourClusterID
	 */
	@Nonnull
	public String getU8sNeighbourClusterID() {
		return u8sNeighbourClusterID;
	}

	/**
	 * @param u8sNeighbourClusterID the u8sNeighbourClusterID to set
	 */
	public void setU8sNeighbourClusterID(@Nonnull String u8sNeighbourClusterID) {
		this.u8sNeighbourClusterID = u8sNeighbourClusterID;
	}

	/**
	 * @return the listGroups
	 */
	@Nonnull
	public AsnClientContentGroupList getListGroups() {
		// Returns the live list; groups added through it belong to this cluster.
		return listGroups;
	}

	/**
	 * @param listGroups the listGroups to set
	 */
	public void setListGroups(@Nonnull AsnClientContentGroupList listGroups) {
		// Keeps the given list itself; a null would be stored despite @Nonnull.
		this.listGroups = listGroups;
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
