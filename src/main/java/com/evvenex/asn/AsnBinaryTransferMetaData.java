package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/*
 BT_MetaData ::= SEQUENCE     {
         u8sFileNameWithExtension    MACRO UTF8 OPTIONAL,
         u8sMimeType                 MACRO UTF8 OPTIONAL,
         iDataSize                   INTEGER OPTIONAL,
         u8sChecksum                 MACRO UTF8 OPTIONAL,
         iMediaDuration              INTEGER OPTIONAL,
         eMetaDataType               EBinaryTransferMetaDataTypeEnum OPTIONAL,
         osMetaData                  OCSTRING OPTIONAL,
         u8sDescriptionText          MACRO UTF8 OPTIONAL,
         u8sBinaryTransferID         MACRO UTF8 OPTIONAL
    }

 */
public class AsnBinaryTransferMetaData implements Serializable
{
	/**
	 * This is a fixed version ID. Keep it when adding members so earlier serialized forms still
	 * load.
	 */
	private static final long serialVersionUID = 1L;
	/*
		u8sFileNameWithExtension    MACRO UTF8 OPTIONAL,
		u8sMimeType                 MACRO UTF8 OPTIONAL,
		iDataSize                   INTEGER OPTIONAL,
		u8sChecksum                 MACRO UTF8 OPTIONAL,
		iMediaDuration              INTEGER OPTIONAL,
		eMetaDataType               EBinaryTransferMetaDataTypeEnum OPTIONAL,
		osMetaData                  OCSTRING OPTIONAL,
		u8sDescriptionText          MACRO UTF8 OPTIONAL,
		u8sBinaryTransferID         MACRO UTF8 OPTIONAL
	 */
	@Nullable
	private String u8sFileNameWithExtension = null;
	/**
	 * Every member is OPTIONAL, so all start null, and null means the member is absent.
	 */
	@Nullable
	private String u8sMimeType = null;
	/**
	 * As an Integer this tops out at 2147483647. Null, not 0, signals that no size was given.
	 */
	@Nullable
	private Integer iDataSize = null;
	@Nullable
	private String u8sChecksum = null;
	@Nullable
	private Integer iMediaDuration = null;
	/**
	 * This holds the enum's number, not the enum itself. For example, PICTURE is stored as 1. The
	 * setter accepts any integer, including ones outside 0 to 4.
	 */
	@Nullable
	private Integer eMetaDataType = null; // -> EBinaryTransferMetaDataTypeEnum
	/**
	 * The OCSTRING member is kept as a String. This class does no conversion between bytes and
	 * text.
	 */
	@Nullable
	private String osMetaData = null;
	@Nullable
	private String u8sDescriptionText = null;
	@Nullable
	private String u8sBinaryTransferID = null;

	@Nullable
	public String getU8sFileNameWithExtension()
	{
		return u8sFileNameWithExtension;
	}

	public void setU8sFileNameWithExtension(@Nullable final String U8sFileNameWithExtension)
	{
		this.u8sFileNameWithExtension = U8sFileNameWithExtension;
	}

	@Nullable
	public String getU8sMimeType()
	{
		return u8sMimeType;
	}

	public void setU8sMimeType(@Nullable final String U8sMimeType)
	{
		this.u8sMimeType = U8sMimeType;
	}

	@Nullable
	public Integer getIDataSize()
	{
		return iDataSize;
	}

	public void setIDataSize(@Nullable final Integer IDataSize)
	{
		this.iDataSize = IDataSize;
	}

	@Nullable
	public String getU8sChecksum()
	{
		return u8sChecksum;
	}

	public void setU8sChecksum(@Nullable final String U8sChecksum)
	{
		this.u8sChecksum = U8sChecksum;
	}

	@Nullable
	public Integer getIMediaDuration()
	{
		return iMediaDuration;
	}

	public void setIMediaDuration(@Nullable final Integer IMediaDuration)
	{
		this.iMediaDuration = IMediaDuration;
	}

	@Nullable
	public Integer getEMetaDataType()
	{
		return eMetaDataType;
	}

	public void setEMetaDataType(@Nullable final Integer EMetaDataType)
	{
		this.eMetaDataType = EMetaDataType;
	}

	@Nullable
	public String getOsMetaData()
	{
		return osMetaData;
	}

	public void setOsMetaData(@Nullable final String OsMetaData)
	{
		this.osMetaData = OsMetaData;
	}

	@Nullable
	public String getU8sDescriptionText()
	{
		return u8sDescriptionText;
	}

	public void setU8sDescriptionText(@Nullable final String U8sDescriptionText)
	{
		this.u8sDescriptionText = U8sDescriptionText;
	}

	@Nullable
	public String getU8sBinaryTransferID()
	{
		return u8sBinaryTransferID;
	}

	public void setU8sBinaryTransferID(@Nullable final String U8sBinaryTransferID)
	{
		this.u8sBinaryTransferID = U8sBinaryTransferID;
	}
}
