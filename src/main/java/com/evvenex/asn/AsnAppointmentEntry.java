/*
 * Holds one appointment as a serializable bean whose getters and setters only read and write their
 * own field. Every field except the optional parameters starts with a non-null default: empty
 * strings, zero, false or a fresh AsnSystemTime. A freshly built entry can therefore be read
 * through the @Nonnull getters without null checks. Setters store the reference they are given
 * without copying or validating it.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAppointmentEntry implements Serializable
{
	/**
	 * Changing this number makes entries serialized under the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	public AsnAppointmentEntry()
	{
		// Field initializers have already run when this body executes, so optional parameters
		// start absent while every other field keeps its initializer default.
		optionalParams = null;
	}

	@Nonnull
	public String getU8sEntryID() { return u8sEntryID; }

	public void setU8sEntryID(@Nonnull String u8sEntryID) { this.u8sEntryID = u8sEntryID; }

	@Nonnull
	public String getU8sOwner() { return u8sOwner; }

	public void setU8sOwner(@Nonnull String u8sOwner) { this.u8sOwner = u8sOwner; }

	@Nonnull
	public String getU8sDataSource() { return u8sDataSource; }

	public void setU8sDataSource(@Nonnull String u8sDataSource) { this.u8sDataSource = u8sDataSource; }

	@Nonnull
	public AsnSystemTime getStStart() { return stStart; }

	/**
	 * The time object is stored by reference, so later changes made through the caller's handle
	 * also change this entry.
	 */
	public void setStStart(@Nonnull AsnSystemTime stStart) { this.stStart = stStart; }

	@Nonnull
	public AsnSystemTime getStEnd() { return stEnd; }

	public void setStEnd(@Nonnull AsnSystemTime stEnd) { this.stEnd = stEnd; }

	/**
	 * Boxed Integer: compare values with equals, because == compares references and matches
	 * reliably only for small cached values.
	 */
	@Nonnull
    public Integer getIDuration() { return iDuration; }

	public void setIDuration(@Nonnull Integer iDuration) { this.iDuration = iDuration; }

	@Nonnull
	public String getU8sSubject() { return u8sSubject; }

	public void setU8sSubject(@Nonnull String u8sSubject) { this.u8sSubject = u8sSubject; }

	@Nonnull
	public String getU8sText() { return u8sText; }

	public void setU8sText(@Nonnull String u8sText) { this.u8sText = u8sText; }

	@Nonnull
	public Boolean getBAllDay() { return bAllDay; }

	public void setBAllDay(@Nonnull Boolean bAllDay) { this.bAllDay = bAllDay; }

	@Nonnull
    public Integer getIStatus() { return iStatus; }

	public void setIStatus(@Nonnull Integer iStatus) { this.iStatus = iStatus; }

	@Nonnull
	public String getU8sCategory() { return u8sCategory; }

	public void setU8sCategory(@Nonnull String u8sCategory) { this.u8sCategory = u8sCategory; }

	@Nonnull
	public Integer getIImportance() { return iImportance; }

	public void setIImportance(@Nonnull Integer iImportance) { this.iImportance = iImportance; }

	@Nonnull
	public Integer getISensitivity() { return iSensitivity; }

	public void setISensitivity(@Nonnull Integer iSensitivity) { this.iSensitivity = iSensitivity; }

	@Nonnull
	public Boolean getBIsValid() { return bIsValid; }

	public void setBIsValid(@Nonnull Boolean bIsValid) { this.bIsValid = bIsValid; }

	@Nullable
	public AsnOptionalParameters getOptionalParams() { return optionalParams; }

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) { this.optionalParams = optionalParams; }

	private String u8sEntryID = "";
	private String u8sOwner = "";
	private String u8sDataSource = "";
	/**
	 * Each entry gets its own start and end instances, so two default entries never share a time
	 * object.
	 */
	private AsnSystemTime stStart = new AsnSystemTime();
	private AsnSystemTime stEnd = new AsnSystemTime();
    private Integer iDuration = 0;
	private String u8sSubject = "";
	private String u8sText = "";
	private Boolean bAllDay = false;
    private Integer iStatus = 0;
	private String u8sCategory = "";
	private Integer iImportance = 0;
	private Integer iSensitivity = 0;
	private Boolean bIsValid = false;
	private AsnOptionalParameters optionalParams;
}
