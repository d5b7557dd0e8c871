/*
 * Result carrying the client content in one string field, u8sClientContentAsXML. The field starts
 * empty, so a result with nothing set returns an empty string.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUserXmlClientContentResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sClientContentAsXML = "";

 	@Nonnull
	public String getU8sClientContentAsXML() {
		return this.u8sClientContentAsXML;
	}
 	public void setU8sClientContentAsXML(@Nonnull String u8sClientContentAsXML) {
		this.u8sClientContentAsXML = u8sClientContentAsXML;
	}
}
