/*
 * Collects search criteria for a database lookup: first and last name, company, customer ID,
 * department, street, area code or city, phone and e-mail strings, plus a maximum entry count,
 * database name, user name, a flags integer and optional parameters. All strings start as "" and
 * both integers as 0, so a fresh instance has every criterion empty. How empty criteria or a zero
 * maximum are read is up to the code that consumes this object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnDatabaseFindOption implements Serializable {
	private static final long serialVersionUID = 1L;

	private String u8sFirstName = "";

	private String u8sLastName = "";

	private String u8sCompanyName = "";

	private String u8sCustomerID = "";

	private String u8sDepartment = "";

	private String u8sStreetAddress = "";

	private String u8sAreaCodeOrCity = "";

	private String u8sPhoneNo = "";

	private String u8sEMail = "";

	/**
	 * No range is enforced here; zero or negative counts are stored exactly as given.
	 */
	private Integer iMaxNumEntries = 0;

	/**
	 * Independent of the database name field in the login argument; setting one does not affect
	 * the other.
	 */
	private String u8sDatabaseName = "";

	private String u8sUsername = "";

	/**
	 * Any integer is accepted and stored unchanged. This class defines no named values for it.
	 */
	private Integer iFlags = 0;

	/**
	 * The only field that starts as null, which is why getOptionalParams alone is marked nullable.
	 */
	private AsnOptionalParameters optionalParams = null;

	@Nonnull
	public String getU8sFirstName()
	{
		return u8sFirstName;
	}

	public void setU8sFirstName(@Nonnull final String u8sFirstName)
	{
		this.u8sFirstName = u8sFirstName;
	}

	@Nonnull
	public String getU8sLastName()
	{
		return u8sLastName;
	}

	public void setU8sLastName(@Nonnull final String u8sLastName)
	{
		this.u8sLastName = u8sLastName;
	}

	@Nonnull
	public String getU8sCompanyName()
	{
		return u8sCompanyName;
	}

	public void setU8sCompanyName(@Nonnull final String u8sCompanyName)
	{
		this.u8sCompanyName = u8sCompanyName;
	}

	@Nonnull
	public String getU8sCustomerID()
	{
		return u8sCustomerID;
	}

	public void setU8sCustomerID(@Nonnull final String u8sCustomerID)
	{
		this.u8sCustomerID = u8sCustomerID;
	}

	@Nonnull
	public String getU8sDepartment()
	{
		return u8sDepartment;
	}

	public void setU8sDepartment(@Nonnull final String u8sDepartment)
	{
		this.u8sDepartment = u8sDepartment;
	}

	@Nonnull
	public String getU8sStreetAddress()
	{
		return u8sStreetAddress;
	}

	public void setU8sStreetAddress(@Nonnull final String u8sStreetAddress)
	{
		this.u8sStreetAddress = u8sStreetAddress;
	}

	@Nonnull
	public String getU8sAreaCodeOrCity()
	{
		return u8sAreaCodeOrCity;
	}

	public void setU8sAreaCodeOrCity(@Nonnull final String u8sAreaCodeOrCity)
	{
		this.u8sAreaCodeOrCity = u8sAreaCodeOrCity;
	}

	@Nonnull
	public String getU8sPhoneNo()
	{
		return u8sPhoneNo;
	}

	public void setU8sPhoneNo(@Nonnull final String u8sPhoneNo)
	{
		this.u8sPhoneNo = u8sPhoneNo;
	}

	@Nonnull
	public String getU8sEMail()
	{
		return u8sEMail;
	}

	public void setU8sEMail(@Nonnull final String u8sEMail)
	{
		this.u8sEMail = u8sEMail;
	}

	@Nonnull
	public Integer getIMaxNumEntries()
	{
		return iMaxNumEntries;
	}

	public void setIMaxNumEntries(@Nonnull final Integer iMaxNumEntries)
	{
		this.iMaxNumEntries = iMaxNumEntries;
	}

	@Nonnull
	public String getU8sDatabaseName()
	{
		return u8sDatabaseName;
	}

	public void setU8sDatabaseName(@Nonnull final String u8sDatabaseName)
	{
		this.u8sDatabaseName = u8sDatabaseName;
	}

	@Nonnull
	public String getU8sUsername()
	{
		return u8sUsername;
	}

	public void setU8sUsername(@Nonnull final String u8sUsername)
	{
		this.u8sUsername = u8sUsername;
	}

	@Nonnull
	public Integer getIFlags()
	{
		return iFlags;
	}

	public void setIFlags(@Nonnull final Integer iFlags)
	{
		this.iFlags = iFlags;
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
