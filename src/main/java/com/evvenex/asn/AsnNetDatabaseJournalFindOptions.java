package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Call log find options.
 */
public class AsnNetDatabaseJournalFindOptions implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * From and to start as separate fresh AsnSystemTime instances; nothing here checks that from
	 * precedes to.
	 */
	@Nonnull
	private AsnSystemTime stStartTimeFrom = new AsnSystemTime();
	
	@Nonnull
	private AsnSystemTime stStartTimeTo = new AsnSystemTime();
	
	/**
	 * Lists start empty; the getter returns the stored list itself, so adding to it changes these
	 * options.
	 */
	@Nonnull
	private UTF8StringList u8slistLineUserNames = new UTF8StringList();
	
	@Nonnull
	private UTF8StringList u8slistPhoneNumber = new UTF8StringList();
	
	@Nonnull
	private String u8sContactName = "";
	
	@Nonnull
	private String u8sCompanyName = "";
	
	@Nonnull
	private String u8sFilterText = "";
	
	/**
	 * Starts with no bit set; the setter keeps the caller's object rather than copying it.
	 */
	@Nonnull
	private AsnNetDatabaseJournalFilterFlags bsFlags = new AsnNetDatabaseJournalFilterFlags();
	
	/**
	 * Boxed Integer defaulting to 0; a null set here fails only when later unboxed.
	 */
	@Nonnull
	private Integer iMaxNumEntries = 0;
	
	/**
	 * The only field allowed to stay null; it starts null.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;

	public AsnNetDatabaseJournalFindOptions() {
		super();
	}

	/**
	 * Call start date and time from.
	 */
	@Nonnull
	public AsnSystemTime getStStartTimeFrom() {
		return stStartTimeFrom;
	}

	/**
	 * Call start date and time from.
	 */
	public void setStStartTimeFrom(@Nonnull AsnSystemTime stStartTimeFrom) {
		this.stStartTimeFrom = stStartTimeFrom;
	}

	/**
	 * Call start date and time to.
	 */
	@Nonnull
	public AsnSystemTime getStStartTimeTo() {
		return stStartTimeTo;
	}

	/**
	 * Call start date and time to.
	 */
	public void setStStartTimeTo(@Nonnull AsnSystemTime stStartTimeTo) {
		this.stStartTimeTo = stStartTimeTo;
	}

	/**
	 * List of line user names to filter.
	 */
	@Nonnull
	public UTF8StringList getU8slistLineUserNames() {
		return u8slistLineUserNames;
	}

	/**
	 * List of line user names to filter.
	 */
	public void setU8slistLineUserNames(@Nonnull UTF8StringList u8slistLineUserNames) {
		this.u8slistLineUserNames = u8slistLineUserNames;
	}

	/**
	 * List of phone numbers to filter.
	 */
	@Nonnull
	public UTF8StringList getU8slistPhoneNumber() {
		return u8slistPhoneNumber;
	}

	/**
	 * List of phone numbers to filter.
	 */
	public void setU8slistPhoneNumber(@Nonnull UTF8StringList u8slistPhoneNumber) {
		this.u8slistPhoneNumber = u8slistPhoneNumber;
	}

	/**
	 * Optional contact name filter.
	 */
	@Nonnull
	public String getU8sContactName() {
		return u8sContactName;
	}

	/**
	 * Optional contact name filter.
	 */
	public void setU8sContactName(@Nonnull String u8sContactName) {
		this.u8sContactName = u8sContactName;
	}

	/**
	 * Optional company name filter.
	 */
	@Nonnull
	public String getU8sCompanyName() {
		return u8sCompanyName;
	}

	/**
	 * Optional company name filter.
	 */
	public void setU8sCompanyName(@Nonnull String u8sCompanyName) {
		this.u8sCompanyName = u8sCompanyName;
	}

	/**
	 * Optional free text search filter.
	 */
	@Nonnull
	public String getU8sFilterText() {
		return u8sFilterText;
	}

	/**
	 * Optional free text search filter.
	 */
	public void setU8sFilterText(@Nonnull String u8sFilterText) {
		this.u8sFilterText = u8sFilterText;
	}

	/**
	 * Search filter flags.
	 */
	@Nonnull
	public AsnNetDatabaseJournalFilterFlags getBsFlags() {
		return bsFlags;
	}

	/**
	 * Search filter flags.
	 */
	public void setBsFlags(@Nonnull AsnNetDatabaseJournalFilterFlags bsFlags) {
		this.bsFlags = bsFlags;
	}

	/**
	 * Maximum result entries.
	 */
	@Nonnull
	public Integer getIMaxNumEntries() {
		return iMaxNumEntries;
	}

	/**
	 * Maximum result entries.
	 */
	public void setIMaxNumEntries(@Nonnull Integer iMaxNumEntries) {
		this.iMaxNumEntries = iMaxNumEntries;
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
