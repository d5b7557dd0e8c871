/*
 * Serializable data holder for nineteen fields: integers, strings, one SEQInteger sequence and one
 * file path. Each field has a plain getter and setter with no logic, so callers fill an instance
 * through setters and read it back through getters in any order. Every field except the file path
 * starts non-null (0, an empty string or an empty sequence), so a new instance can be read without
 * null checks. The file path alone starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtACUFileForUpdateDescription implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization accepts streams written before fields were added or
	 * removed. Fields missing from such a stream come back as null, not the initial values below,
	 * because field initializers do not run on deserialization.
	 */
	private static final long serialVersionUID = 1L;
	
	@Nonnull private Integer                   iFileID                  = 0;                  
	@Nonnull private String                    u8sIdentifier            = "";
	@Nonnull private String                    u8sDescription           = "";                
	@Nonnull private String                    u8sProduct               = "";
	@Nonnull private String                    u8sFileName              = "";
	@Nonnull private Integer                   iExecuteType             = 0;
	@Nonnull private String                    u8sExecuteCommand        = "";        
	@Nonnull private String                    u8sVersion               = "";
	@Nonnull private String                    u8sMSIUpgradeCode        = "";        
	@Nonnull private String                    u8sValidationCode        = "";        
	@Nonnull private Integer                   iFileLanguage            = 0;                 
	/**
	 * Starts as an empty sequence. The getter returns this same instance, so changes made through
	 * it alter this object.
	 */
	@Nonnull private SEQInteger                iLCIDsEmbedded           = new SEQInteger();
	@Nonnull private String                    u8sPlatform              = "";        
	@Nonnull private String                    u8sKeyInstalled          = "";            
	@Nonnull private String                    u8sKeyVersion            = "";          
	@Nonnull private String                    u8sRegPathLanguage       = "";     
	/**
	 * Both allow values are Integer with default 0, not Boolean; nothing here limits them to
	 * particular values.
	 */
	@Nonnull private Integer                   iAllowUpdate             = 0;
	@Nonnull private Integer                   iAllowInstall            = 0;
	/**
	 * The only nullable field: it is null until set and can be set back to null, so readers must
	 * check it before use, unlike every other field here.
	 */
	@Nullable private String                   u8sFilePath              = null;
	  
    @Nonnull
	public Integer getIFileID()
	{
		return iFileID;
	}
	public void setIFileID(@Nonnull Integer iFileID)
	{
		this.iFileID = iFileID;
	}
	@Nonnull
	public String getU8sIdentifier()
	{
		return u8sIdentifier;
	}
	public void setU8sIdentifier(@Nonnull String u8sIdentifier)
	{
		this.u8sIdentifier = u8sIdentifier;
	}
	@Nonnull
	public String getU8sDescription()
	{
		return u8sDescription;
	}
	public void setU8sDescription(@Nonnull String u8sDescription)
	{
		this.u8sDescription = u8sDescription;
	}
	@Nonnull
	public String getU8sProduct()
	{
		return u8sProduct;
	}
	public void setU8sProduct(@Nonnull String u8sProduct)
	{
		this.u8sProduct = u8sProduct;
	}
	@Nonnull
	public String getU8sFileName()
	{
		return u8sFileName;
	}
	public void setU8sFileName(@Nonnull String u8sFileName)
	{
		this.u8sFileName = u8sFileName;
	}
	@Nonnull
	public Integer getIExecuteType()
	{
		return iExecuteType;
	}
	public void setIExecuteType(@Nonnull Integer iExecuteType)
	{
		this.iExecuteType = iExecuteType;
	}
	@Nonnull
	public String getU8sExecuteCommand()
	{
		return u8sExecuteCommand;
	}
	public void setU8sExecuteCommand(@Nonnull String u8sExecuteCommand)
	{
		this.u8sExecuteCommand = u8sExecuteCommand;
	}
	@Nonnull
	public String getU8sVersion()
	{
		return u8sVersion;
	}
	public void setU8sVersion(@Nonnull String u8sVersion)
	{
		this.u8sVersion = u8sVersion;
	}
	@Nonnull
	public String getU8sMSIUpgradeCode()
	{
		return u8sMSIUpgradeCode;
	}
	public void setU8sMSIUpgradeCode(@Nonnull String u8sMSIUpgradeCode)
	{
		this.u8sMSIUpgradeCode = u8sMSIUpgradeCode;
	}
	@Nonnull
	public String getU8sValidationCode()
	{
		return u8sValidationCode;
	}
	public void setU8sValidationCode(@Nonnull String u8sValidationCode)
	{
		this.u8sValidationCode = u8sValidationCode;
	}
	@Nonnull
	public Integer getIFileLanguage()
	{
		return iFileLanguage;
	}
	public void setIFileLanguage(@Nonnull Integer iFileLanguage)
	{
		this.iFileLanguage = iFileLanguage;
	}
	@Nonnull
	public SEQInteger getILCIDsEmbedded()
	{
		return iLCIDsEmbedded;
	}
	public void setILCIDsEmbedded(@Nonnull SEQInteger iLCIDsEmbedded)
	{
		this.iLCIDsEmbedded = iLCIDsEmbedded;
	}
	@Nonnull
	public String getU8sPlatform()
	{
		return u8sPlatform;
	}
	public void setU8sPlatform(@Nonnull String u8sPlatform)
	{
		this.u8sPlatform = u8sPlatform;
	}
	@Nonnull
	public String getU8sKeyInstalled()
	{
		return u8sKeyInstalled;
	}
	public void setU8sKeyInstalled(@Nonnull String u8sKeyInstalled)
	{
		this.u8sKeyInstalled = u8sKeyInstalled;
	}
	@Nonnull
	public String getU8sKeyVersion()
	{
		return u8sKeyVersion;
	}
	public void setU8sKeyVersion(@Nonnull String u8sKeyVersion)
	{
		this.u8sKeyVersion = u8sKeyVersion;
	}
	@Nonnull
	public String getU8sRegPathLanguage()
	{
		return u8sRegPathLanguage;
	}
	public void setU8sRegPathLanguage(@Nonnull String u8sRegPathLanguage)
	{
		this.u8sRegPathLanguage = u8sRegPathLanguage;
	}
	@Nonnull
	public Integer getIAllowUpdate()
	{
		return iAllowUpdate;
	}
	public void setIAllowUpdate(@Nonnull Integer iAllowUpdate)
	{
		this.iAllowUpdate = iAllowUpdate;
	}
	@Nonnull
	public Integer getIAllowInstall() {
	  return iAllowInstall;
	}
	public void setIAllowInstall(@Nonnull Integer iAllowInstall) {
	  this.iAllowInstall = iAllowInstall;
	}
	@Nullable
	public String getU8sFilePath() {
		return u8sFilePath;
	}
	/**
	 * Passing null returns the path to its initial unset state.
	 */
	public void setU8sFilePath(@Nullable String u8sFilePath) {
		this.u8sFilePath = u8sFilePath;
	}  
}
