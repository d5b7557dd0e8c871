package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * All fields but optionalParams start non-null: strings as "", integers as 0 and listItems as an
 * empty list.
 */
public class AsnClientContentGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private String u8sID = ""; // UTF8String
	private String u8sName = ""; // UTF8String
	private String u8sOrderBy = ""; // UTF8String
	/**
	 * These four flags are Integer, not Boolean, and no setter limits them to 0 or 1; readers
	 * should not assume other values are excluded.
	 */
	private Integer iAutorefresh = 0; // Integer
	private Integer iExpanded = 0; // Integer
	private Integer iIsEditable = 0; // Integer
	private Integer iIsPersistent = 0; // Integer
	/**
	 * Starts empty so items can be added through getListItems without a setter call.
	 */
	private AsnClientContentItemList listItems = new AsnClientContentItemList(); // SEQUENCE OF
	private AsnOptionalParameters optionalParams = null;
	
	public AsnClientContentGroup() {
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
	 * @return the u8sOrderBy
	 */
	@Nonnull
	public String getU8sOrderBy() {
		return u8sOrderBy;
	}

	/**
	 * @param u8sOrderBy the u8sOrderBy to set
	 */
	public void setU8sOrderBy(@Nonnull String u8sOrderBy) {
		this.u8sOrderBy = u8sOrderBy;
	}

	/**
	 * @return the iAutorefresh
	 */
	@Nonnull
	public Integer getIAutorefresh() {
		return iAutorefresh;
	}

	/**
	 * @param iAutorefresh the iAutorefresh to set
	 */
	public void setIAutorefresh(@Nonnull Integer iAutorefresh) {
		this.iAutorefresh = iAutorefresh;
	}

	/**
	 * @return the iExpanded
	 */
	@Nonnull
	public Integer getIExpanded() {
		return iExpanded;
	}

	/**
	 * @param iExpanded the iExpanded to set
	 */
	public void setIExpanded(@Nonnull Integer iExpanded) {
		this.iExpanded = iExpanded;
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
	 * @return the listItems
	 */
	@Nonnull
	public AsnClientContentItemList getListItems() {
		// Returns the live list; edits through it change this group directly.
		return listItems;
	}

	/**
	 * @param listItems the listItems to set
	 */
	public void setListItems(@Nonnull AsnClientContentItemList listItems) {
		// Replaces the list reference; a list obtained earlier from getListItems is no longer
		// attached.
		this.listItems = listItems;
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
	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
	
	
	
}
