/*
 * Holds binary transfer settings: a service type stored as a plain Integer, an enabled flag, a
 * list of disallowed extensions and five integer limits, each with a direct getter and setter. A
 * new instance has the type 0, which matches CHAT in AsnBinaryTransferServiceTypeEnum, the flag
 * false, an empty list and every limit 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/*
 BT_Settings ::= SEQUENCE     {
         eServiceType             EBinaryTransferServiceTypeEnum,
         bEnabled                 BOOL,
         u8sNotAllowedExtensions  UTF8StringList,
         iMaxChunkSizeDownload    INTEGER,
         iMaxChunkSizeUpload      INTEGER,
         iMaxPreviewSize          INTEGER,
         iMaxPreviewDimension     INTEGER,
         iMaxFileSizeMB           INTEGER
    }
 */
public class AsnBinaryTransferSettings implements Serializable
{
	/**
	 * Fixed serialization version; changing it breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	/*
		eServiceType             EBinaryTransferServiceTypeEnum,
		bEnabled                 BOOL,
		u8sNotAllowedExtensions  UTF8StringList,
		iMaxChunkSizeDownload    INTEGER,
		iMaxChunkSizeUpload      INTEGER,
		iMaxPreviewSize          INTEGER,
		iMaxPreviewDimension     INTEGER,
		iMaxFileSizeMB           INTEGER
	 */
	@Nonnull
	private Integer eServiceType = 0; //to Enum value
	@Nonnull
	private Boolean bEnabled = false;
	/**
	 * Each instance gets its own empty list, so two new settings objects never share one.
	 */
	@Nonnull
	private UTF8StringList u8sNotAllowedExtensions = new UTF8StringList();
	/**
	 * Like the other limits it starts at 0; no range is checked here, so negative values are
	 * stored as well.
	 */
	@Nonnull
	private Integer iMaxChunkSizeDownload = 0;
	@Nonnull
	private Integer iMaxChunkSizeUpload = 0;
	@Nonnull
	private Integer iMaxPreviewSize = 0;
	@Nonnull
	private Integer iMaxPreviewDimension = 0;
	@Nonnull
	private Integer iMaxFileSizeMB = 0;

	@Nonnull
	public Integer getEServiceType()
	{
		return eServiceType;
	}

	/**
	 * Takes the raw number, e.g. 1 for SCREENSHARING; values outside the enum are stored
	 * unchanged.
	 */
	public void setEServiceType(@Nonnull final Integer EServiceType)
	{
		this.eServiceType = EServiceType;
	}

	@Nonnull
	public Boolean getBEnabled()
	{
		return bEnabled;
	}

	public void setBEnabled(@Nonnull final Boolean BEnabled)
	{
		this.bEnabled = BEnabled;
	}

	/**
	 * Returns the held list itself, so adding to it changes these settings directly.
	 */
	@Nonnull
	public UTF8StringList getU8sNotAllowedExtensions()
	{
		return u8sNotAllowedExtensions;
	}

	/**
	 * Replaces the list reference; later changes to the passed list show up here too.
	 */
	public void setU8sNotAllowedExtensions(@Nonnull final UTF8StringList U8sNotAllowedExtensions)
	{
		this.u8sNotAllowedExtensions = U8sNotAllowedExtensions;
	}

	@Nonnull
	public Integer getIMaxChunkSizeDownload()
	{
		return iMaxChunkSizeDownload;
	}

	public void setIMaxChunkSizeDownload(@Nonnull final Integer IMaxChunkSizeDownload)
	{
		this.iMaxChunkSizeDownload = IMaxChunkSizeDownload;
	}

	@Nonnull
	public Integer getIMaxChunkSizeUpload()
	{
		return iMaxChunkSizeUpload;
	}

	public void setIMaxChunkSizeUpload(@Nonnull final Integer IMaxChunkSizeUpload)
	{
		this.iMaxChunkSizeUpload = IMaxChunkSizeUpload;
	}

	@Nonnull
	public Integer getIMaxPreviewSize()
	{
		return iMaxPreviewSize;
	}

	public void setIMaxPreviewSize(@Nonnull final Integer IMaxPreviewSize)
	{
		this.iMaxPreviewSize = IMaxPreviewSize;
	}

	@Nonnull
	public Integer getIMaxPreviewDimension()
	{
		return iMaxPreviewDimension;
	}

	public void setIMaxPreviewDimension(@Nonnull final Integer IMaxPreviewDimension)
	{
		this.iMaxPreviewDimension = IMaxPreviewDimension;
	}

	@Nonnull
	public Integer getIMaxFileSizeMB()
	{
		return iMaxFileSizeMB;
	}

	public void setIMaxFileSizeMB(@Nonnull final Integer IMaxFileSizeMB)
	{
		this.iMaxFileSizeMB = IMaxFileSizeMB;
	}
}
