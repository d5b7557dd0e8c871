package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * An asn structure is used to exchange arguments. This class represents the structure for
 * the output results of the AsnClientContentSaveTagsOperation class.
 *
 */

public class AsnClientContentSaveTagsResult implements Serializable {
		
	private static final long serialVersionUID = 1L;
	
	/**
	 * Defaults to 0, so an unset result reports revision 0; it carries no other field.
	 */
	private Integer iRevision = 0; // Integer
	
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
