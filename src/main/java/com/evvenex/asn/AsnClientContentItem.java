package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * All fields but optionalParams start non-null, including an empty ID list and a fresh selected
 * contact ID object.
 */
public class AsnClientContentItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String u8sID = ""; // UTF8String
	private String u8sPresenceID = ""; // UTF8String
	/**
	 * Integer, not Boolean; no check limits it to 0 or 1.
	 */
	private Integer iIsEditable = 0; // Integer
	/**
	 * The selected ID is a separate object; nothing here ties it to an entry of this list.
	 */
	private AsnNetDatabaseContactIDList listNetDatabaseContactIDs = new AsnNetDatabaseContactIDList(); // SEQUENCE OF
	/**
	 * Created eagerly, so getSelectedNetDatabaseContactID never returns null unless a caller
	 * stores one.
	 */
	private AsnNetDatabaseContactID selectedNetDatabaseContactID = new AsnNetDatabaseContactID(); // SEQUENCE
	private AsnOptionalParameters optionalParams = null;
			
	public AsnClientContentItem() {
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
	 * @return the u8sPresenceID
	 */
	@Nonnull
	public String getU8sPresenceID() {
		return u8sPresenceID;
	}

	/**
	 * @param u8sPresenceID the u8sPresenceID to set
	 */
	public void setU8sPresenceID(@Nonnull String u8sPresenceID) {
		this.u8sPresenceID = u8sPresenceID;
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
	 * @return the listNetDatabaseContactIDs
	 */
	@Nonnull
	public AsnNetDatabaseContactIDList getListNetDatabaseContactIDs() {
		// Returns the live list, not a copy.
		return listNetDatabaseContactIDs;
	}

	/**
	 * @param listNetDatabaseContactIDs the listNetDatabaseContactIDs to set
	 */
	public void setListNetDatabaseContactIDs(@Nonnull AsnNetDatabaseContactIDList listNetDatabaseContactIDs) {
		this.listNetDatabaseContactIDs = listNetDatabaseContactIDs;
	}

	/**
	 * @return the selectedNetDatabaseContactID
	 */
	@Nonnull
	public AsnNetDatabaseContactID getSelectedNetDatabaseContactID() {
		return selectedNetDatabaseContactID;
	}

	/**
	 * @param selectedNetDatabaseContactID the selectedNetDatabaseContactID to set
	 */
	public void setSelectedNetDatabaseContactID(@Nonnull AsnNetDatabaseContactID selectedNetDatabaseContactID) {
		this.selectedNetDatabaseContactID = selectedNetDatabaseContactID;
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
