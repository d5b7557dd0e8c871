/*
 * A serializable bean of storage settings: an int storage type, an enabled flag, size and age
 * limits, two string lists and a root folder. The constructor fills every field with a non-null
 * default, so each @Nonnull getter holds on a fresh instance before any setter runs. Getters and
 * setters pass references straight through with no copying, so the lists they return are the ones
 * held here.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnBinaryTransferStorageSettings implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The defaults are zero, false, an empty string or an empty list; a storage type of 0 matches
	 * UCSERVER's value in AsnBinaryTransferStorageTypeEnum.
	 */
	public AsnBinaryTransferStorageSettings()
	{
		eStorageType = 0;
		bEnabled = false;
		iMaxFileSizeMB = 0;
		iMaxStorageSizeMB = 0;
		u8sAllowedMimeTypes = new UTF8StringList();
		u8sNotAllowedExtensions = new UTF8StringList();
		u8sRootFolder = "";
		iMaxFileAgeDays = 0;
		bRemoveOutdatedFilesEnabled = false;
	}
	
	/**
	 * Held as a plain Integer, so any int is accepted; only the values 0 to 4 match a constant's
	 * getValue.
	 */
	private Integer eStorageType;		//enum, see: S(AsnBinaryTransferStorageTypeEnum)
	private Boolean bEnabled;
	private Integer iMaxFileSizeMB;
	private Integer iMaxStorageSizeMB;
	/**
	 * Adding to the list returned by the getter changes these settings directly, because the
	 * object itself is returned.
	 */
	private UTF8StringList u8sAllowedMimeTypes;
	private UTF8StringList u8sNotAllowedExtensions;
	private String u8sRootFolder;
	private Integer iMaxFileAgeDays;
	private Boolean bRemoveOutdatedFilesEnabled;
	
    @Nonnull
    public Integer getEStorageType() {
		return eStorageType;
	}
    public void setEStorageType( @Nonnull Integer eStorageType) {
		this.eStorageType = eStorageType;
	}
    @Nonnull
    public Boolean getBEnabled() {
		return bEnabled;
	}
    public void setBEnabled( @Nonnull Boolean bEnabled) {
		this.bEnabled = bEnabled;
	}
    @Nonnull
    public Integer getIMaxFileSizeMB() {
		return iMaxFileSizeMB;
	}
    public void setIMaxFileSizeMB( @Nonnull Integer iMaxFileSizeMB) {
		this.iMaxFileSizeMB = iMaxFileSizeMB;
	}
    @Nonnull
    public Integer getIMaxStorageSizeMB() {
		return iMaxStorageSizeMB;
	}
    public void setIMaxStorageSizeMB( @Nonnull Integer iMaxStorageSizeMB) {
		this.iMaxStorageSizeMB = iMaxStorageSizeMB;
	}
    @Nonnull
    public UTF8StringList getU8sAllowedMimeTypes() {
		return u8sAllowedMimeTypes;
	}
    public void setU8sAllowedMimeTypes( @Nonnull UTF8StringList u8sAllowedMimeTypes) {
		this.u8sAllowedMimeTypes = u8sAllowedMimeTypes;
	}
    @Nonnull
    public UTF8StringList getU8sNotAllowedExtensions() {
		return u8sNotAllowedExtensions;
	}
    public void setU8sNotAllowedExtensions( @Nonnull UTF8StringList u8sNotAllowedExtensions) {
		this.u8sNotAllowedExtensions = u8sNotAllowedExtensions;
	}
    @Nonnull
    public String getU8sRootFolder() {
		return u8sRootFolder;
	}
    public void setU8sRootFolder( @Nonnull String u8sRootFolder) {
		this.u8sRootFolder = u8sRootFolder;
	}
    @Nonnull
    public Integer getIMaxFileAgeDays() {
		return iMaxFileAgeDays;
	}
    public void setIMaxFileAgeDays( @Nonnull Integer iMaxFileAgeDays) {
		this.iMaxFileAgeDays = iMaxFileAgeDays;
	}
    @Nonnull
    public Boolean getBRemoveOutdatedFilesEnabled() {
		return bRemoveOutdatedFilesEnabled;
	}
    public void setBRemoveOutdatedFilesEnabled( @Nonnull Boolean bRemoveOutdatedFilesEnabled) {
		this.bRemoveOutdatedFilesEnabled = bRemoveOutdatedFilesEnabled;
	}
	
}
