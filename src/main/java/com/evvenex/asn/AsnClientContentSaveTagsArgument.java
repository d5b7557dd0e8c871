package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Fields start as an empty ID list and revision 0; this argument holds no optionalParams field.
 */
public class AsnClientContentSaveTagsArgument implements Serializable {
		
	private static final long serialVersionUID = 1L;
	
	private UTF8StringList u8sTaggedIDs = new UTF8StringList(); // SEQUENCE OF UTF8String
	private Integer iRevision = 0; // Integer
		
	/**
	 * @return the u8sTaggedIDs
	 */
	@Nonnull
	public UTF8StringList getU8sTaggedIDs() {
		// Returns the live list; IDs added through it are part of this argument.
		return u8sTaggedIDs;
	}

	/**
	 * @param u8sTaggedIDs the u8sTaggedIDs to set
	 */
	public void setU8sTaggedIDs(@Nonnull UTF8StringList u8sTaggedIDs) {
		this.u8sTaggedIDs = u8sTaggedIDs;
	}

	/**
	 * @return the iRevision
	 */
	@Nonnull
	public Integer getIRevision() {
		return iRevision;
	}

	/**
	 * @param iRevision the iRevision to set
	 */
	public void setIRevision(@Nonnull Integer iRevision) {
		this.iRevision = iRevision;
	}

	
}
