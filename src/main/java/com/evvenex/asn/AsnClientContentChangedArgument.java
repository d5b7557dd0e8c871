package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Only iRevision and iFlags start non-null; the four lists and optionalParams stay null until set,
 * so readers must check each before iterating.
 */
public class AsnClientContentChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer iRevision = 0; // INTEGER
	/**
	 * Null and an empty list are distinct states here; keep them apart when building or reading
	 * this argument.
	 */
	private AsnNetDatabaseContactList addedOrChangedContacts = null; // SEQUENCE OF
	private AsnNetDatabaseContactIDList removedContacts = null; // SEQUENCE OF
	private AsnClientContentGroupClusterList listContentstructure = null; // SEQUENCE OF
	private AsnStructureAttributeList listChangedStructureAttributes = null; // SEQUENCE OF 
	/**
	 * Plain Integer with no mask check; any int is stored as given.
	 */
	private Integer iFlags = 0;
	private AsnOptionalParameters optionalParams = null;
	
	@Nonnull
	public Integer getIRevision() {
		return iRevision;
	}

	public void setIRevision(@Nonnull final Integer iRevision) {
		this.iRevision = iRevision;
	}

	/**
	 * @return the addedOrChangedContacts
	 */
	@Nullable
	public AsnNetDatabaseContactList getAddedOrChangedContacts() {
		return addedOrChangedContacts;
	}

	/**
	 * @param addedOrChangedContacts the addedOrChangedContacts to set
	 */
	public void setAddedOrChangedContacts(@Nullable AsnNetDatabaseContactList addedOrChangedContacts) {
		// Stores the caller's list itself; later edits to it are visible through this argument.
		this.addedOrChangedContacts = addedOrChangedContacts;
	}

	/**
	 * @return the removedContacts
	 */
	@Nullable
	public AsnNetDatabaseContactIDList getRemovedContacts() {
		return removedContacts;
	}

	/**
	 * @param removedContacts the removedContacts to set
	 */
	public void setRemovedContacts(@Nullable AsnNetDatabaseContactIDList removedContacts) {
		this.removedContacts = removedContacts;
	}

	/**
	 * @return the listContentstructure
	 */
	@Nullable
	public AsnClientContentGroupClusterList getListContentstructure() {
		return listContentstructure;
	}

	/**
	 * @param listContentstructure the listContentstructure to set
	 */
	public void setListContentstructure(@Nullable AsnClientContentGroupClusterList listContentstructure) {
		this.listContentstructure = listContentstructure;
	}

	/**
	 * @return the listChangedStructureAttributes
	 */
	@Nullable	
	public AsnStructureAttributeList getListChangedStructureAttributes() {
		return listChangedStructureAttributes;
	}

	/**
	 * @param listChangedStructureAttributes the listChangedStructureAttributes to set
	 */
	public void setListChangedStructureAttributes(@Nullable AsnStructureAttributeList listChangedStructureAttributes) {
		this.listChangedStructureAttributes = listChangedStructureAttributes;
	}

	/**
	 * @return the iFlags
	 */
	@Nonnull
	public Integer getIFlags() {
		return iFlags;
	}

	/**
	 * @param iFlags the iFlags to set
	 */
	public void setIFlags(@Nonnull final Integer iFlags) {
		this.iFlags = iFlags;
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
