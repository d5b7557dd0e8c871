/*
 * Models the ASN.1 CHOICE below as one nullable field per alternative; setting one field leaves
 * the other unchanged, so both, one or neither may be set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/*
CHOICE
	{
		all					NULL,
		u8sPhoneNumber		UTF8String
	},
*/
public class AsnAdminFindUserArgumentChoice implements Serializable
{
	/**
	 * Typed as Object since the all alternative is an ASN.1 NULL and carries no data.
	 */
	private Object all = null;
	private String u8sPhoneNumber = null; 

	@Nullable
	public Object getAll() {
		return all;
	}

	public void setAll(@Nullable  Object all) {
		this.all = all;
	}

	@Nullable
	public String getU8sPhoneNumber() {
		return u8sPhoneNumber;
	}

	public void setU8sPhoneNumber(@Nullable  String u8sPhoneNumber) {
		this.u8sPhoneNumber = u8sPhoneNumber;
	}

}
