package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Database find options.
 */
public class AsnNetDatabaseFindOptions implements Serializable {
	private static final long serialVersionUID = 1L;

	@Nonnull
	private String u8sFirstName = "";
	
	@Nonnull
	private String u8sLastName = "";
	
	@Nonnull
	private String u8sCompanyName = "";
	
	@Nonnull
	private String u8sCustomerID = "";
	
	@Nonnull
	private String u8sDepartment = "";
	
	@Nonnull
	private String u8sStreetAddress = "";
	
	@Nonnull
	private String u8sAreaCodeOrCity = "";
	
	@Nonnull
	private String u8sPhoneNo = "";
	
	@Nonnull
	private String u8sEMail = "";
	
	/**
	 * The getter hands out this list itself and the setter keeps the caller's list, so edits on
	 * either side change this object.
	 */
	@Nonnull
	private AsnStringPairList u8spairlistCustomFieldsValues = new AsnStringPairList();
	
	/**
	 * Boxed Integer: a setter given null stores it, and unboxing that later throws
	 * NullPointerException.
	 */
	@Nonnull
	private Integer iMaxNumEntries = 0;
	
	@Nonnull
	private UTF8StringList u8slistDatabaseNames = new UTF8StringList();
	
	@Nonnull
	private String u8sUsername = "";
	
	/**
	 * Plain int bit field; nothing here checks that the set bits match defined flag values, so any
	 * int is kept.
	 */
	@Nonnull
	private Integer iFlags = 0;
	
	@Nonnull
	private Integer iDisplayNameFormat = 0;
	
	/**
	 * The only field allowed to stay null, and it starts null; callers must check before use.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Every field except optionalParams starts non-null: empty strings, empty lists and zeros.
	 */
	public AsnNetDatabaseFindOptions() {
		super();
	}

	/**
	 * First name for search.
	 */
	@Nonnull
	public String getU8sFirstName() {
		return u8sFirstName;
	}

	/**
	 * First name for search.
	 */
	public void setU8sFirstName(@Nonnull String u8sFirstName) {
		this.u8sFirstName = u8sFirstName;
	}

	/**
	 * Last name for search.
	 */
	@Nonnull
	public String getU8sLastName() {
		return u8sLastName;
	}

	/**
	 * Last name for search.
	 */
	public void setU8sLastName(@Nonnull String u8sLastName) {
		this.u8sLastName = u8sLastName;
	}

	/**
	 * Company for search.
	 */
	@Nonnull
	public String getU8sCompanyName() {
		return u8sCompanyName;
	}

	/**
	 * Company for search.
	 */
	public void setU8sCompanyName(@Nonnull String u8sCompanyName) {
		this.u8sCompanyName = u8sCompanyName;
	}

	/**
	 * Customer ID for search.
	 */
	@Nonnull
	public String getU8sCustomerID() {
		return u8sCustomerID;
	}

	/**
	 * Customer ID for search.
	 */
	public void setU8sCustomerID(@Nonnull String u8sCustomerID) {
		this.u8sCustomerID = u8sCustomerID;
	}

	/**
	 * Department for search.
	 */
	@Nonnull
	public String getU8sDepartment() {
		return u8sDepartment;
	}

	/**
	 * Department for search.
	 */
	public void setU8sDepartment(@Nonnull String u8sDepartment) {
		this.u8sDepartment = u8sDepartment;
	}

	/**
	 * Street and house number for search.
	 */
	@Nonnull
	public String getU8sStreetAddress() {
		return u8sStreetAddress;
	}

	/**
	 * Street and house number for search.
	 */
	public void setU8sStreetAddress(@Nonnull String u8sStreetAddress) {
		this.u8sStreetAddress = u8sStreetAddress;
	}

	/**
	 * Area code or city for search.
	 */
	@Nonnull
	public String getU8sAreaCodeOrCity() {
		return u8sAreaCodeOrCity;
	}

	/**
	 * Area code or city for search.
	 */
	public void setU8sAreaCodeOrCity(@Nonnull String u8sAreaCodeOrCity) {
		this.u8sAreaCodeOrCity = u8sAreaCodeOrCity;
	}

	/**
	 * Phone number  for search.
	 */
	@Nonnull
	public String getU8sPhoneNo() {
		return u8sPhoneNo;
	}

	/**
	 * Phone number  for search.
	 */
	public void setU8sPhoneNo(@Nonnull String u8sPhoneNo) {
		this.u8sPhoneNo = u8sPhoneNo;
	}

	/**
	 * E-mail address for search.
	 */
	@Nonnull
	public String getU8sEMail() {
		return u8sEMail;
	}

	/**
	 * E-mail address for search.
	 */
	public void setU8sEMail(@Nonnull String u8sEMail) {
		this.u8sEMail = u8sEMail;
	}

	/**
	 * List of additional custom fields and values to search for.
	 */
	@Nonnull
	public AsnStringPairList getU8spairlistCustomFieldsValues() {
		return u8spairlistCustomFieldsValues;
	}

	/**
	 * List of additional custom fields and values to search for.
	 */
	public void setU8spairlistCustomFieldsValues(@Nonnull AsnStringPairList u8spairlistCustomFieldsValues) {
		this.u8spairlistCustomFieldsValues = u8spairlistCustomFieldsValues;
	}

	/**
	 * How many records at maximum to return.
	 */
	@Nonnull
	public Integer getIMaxNumEntries() {
		return iMaxNumEntries;
	}

	/**
	 * How many records at maximum to return.
	 */
	public void setIMaxNumEntries(@Nonnull Integer iMaxNumEntries) {
		this.iMaxNumEntries = iMaxNumEntries;
	}

	/**
	 * Names of the databases to search in.
	 */
	@Nonnull
	public UTF8StringList getU8slistDatabaseNames() {
		return u8slistDatabaseNames;
	}

	/**
	 * Names of the databases to search in.
	 */
	public void setU8slistDatabaseNames(@Nonnull UTF8StringList u8slistDatabaseNames) {
		this.u8slistDatabaseNames = u8slistDatabaseNames;
	}

	/**
	 * User name.
	 */
	@Nonnull
	public String getU8sUsername() {
		return u8sUsername;
	}

	/**
	 * User name.
	 */
	public void setU8sUsername(@Nonnull String u8sUsername) {
		this.u8sUsername = u8sUsername;
	}

	/**
	 * Encoded flags.
	 */
	@Nonnull
	public Integer getIFlags() {
		return iFlags;
	}

	/**
	 * Encoded flags.
	 */
	public void setIFlags(@Nonnull Integer iFlags) {
		this.iFlags = iFlags;
	}

	/**
	 * Display name format flag.
	 */
	@Nonnull
	public Integer getIDisplayNameFormat() {
		return iDisplayNameFormat;
	}

	/**
	 * Display name format flag.
	 */
	public void setIDisplayNameFormat(@Nonnull Integer iDisplayNameFormat) {
		this.iDisplayNameFormat = iDisplayNameFormat;
	}

	/**
	 * Optional parameters.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * Optional parameters.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
