/*
 * Describes a deleted item by a contact ID, item ID, group ID and groupcluster ID, plus optional
 * parameters. Unlike most classes in this package, every field starts as null and every getter is
 * marked nullable. A reader must null-check each one, and nothing here enforces which IDs are
 * present.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnDeletedItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private AsnNetDatabaseContactID contactID = null;

	private String u8sItemID = null;

	private String u8sGroupID = null;

	private String u8sGroupclusterID = null;

	private AsnOptionalParameters optionalParams = null;

	@Nullable
	public AsnNetDatabaseContactID getContactID()
	{
		return contactID;
	}

	public void setContactID(@Nullable final AsnNetDatabaseContactID contactID)
	{
		this.contactID = contactID;
	}

	@Nullable
	public String getU8sItemID()
	{
		return u8sItemID;
	}

	public void setU8sItemID(@Nullable final String u8sItemID)
	{
		this.u8sItemID = u8sItemID;
	}

	@Nullable
	public String getU8sGroupID()
	{
		return u8sGroupID;
	}

	public void setU8sGroupID(@Nullable final String u8sGroupID)
	{
		this.u8sGroupID = u8sGroupID;
	}

	@Nullable
	public String getU8sGroupclusterID()
	{
		return u8sGroupclusterID;
	}

	public void setU8sGroupclusterID(@Nullable final String u8sGroupclusterID)
	{
		this.u8sGroupclusterID = u8sGroupclusterID;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams()
	{
		return optionalParams;
	}

	public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
