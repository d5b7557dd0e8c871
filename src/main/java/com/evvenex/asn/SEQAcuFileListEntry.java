/*
 * Describes one file offered by a server, with its index, size, name and checks, details on how it
 * is run, and optional extra parameters. Each field is a bean property with a getter and setter;
 * the Serializable entries are held in SEQAcuFileList.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SEQAcuFileListEntry implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
    *  FileIndex on Server
    */
    @Nonnull
    private Integer iFileID;

    /**
     * Starts each non-null field at zero or empty text and leaves only optionalParams null, so a
     * new entry can be read before any setter runs.
     */
    public SEQAcuFileListEntry() {
        iFileID = 0;
        iFileLenght = 0;
        u8sFileName = "";
        u8sValidationCode = "";
        iFileLanguage = 0;
        iExecuteType = 0;
        u8sExecuteCommand = "";
        u8sMSIUpgradeCode = "";
        u8sIdentifier = "";
        optionalParams = null;
    }

    /**
    *  FileIndex on Server
    */
    @Nonnull
    public Integer getIFileID() {
        return iFileID;
    }

    public void setIFileID(@Nonnull Integer value) {
        this.iFileID = value;
    }

    /**
    *  Lenght in Bytes
    */
    @Nonnull
    private Integer iFileLenght;

    /**
    *  Lenght in Bytes
    */
    @Nonnull
    public Integer getIFileLenght() {
        return iFileLenght;
    }

    /**
     * The size is a signed 32-bit Integer, so it can express at most 2147483647 bytes.
     */
    public void setIFileLenght(@Nonnull Integer value) {
        this.iFileLenght = value;
    }

    /**
    *  Filename
    */
    @Nonnull
    private String u8sFileName;

    /**
    *  Filename
    */
    @Nonnull
    public String getU8sFileName() {
        return u8sFileName;
    }

    public void setU8sFileName(@Nonnull String value) {
        this.u8sFileName = value;
    }

    /**
    *  Validationcode
    */
    @Nonnull
    private String u8sValidationCode;

    /**
    *  Validationcode
    */
    @Nonnull
    public String getU8sValidationCode() {
        return u8sValidationCode;
    }

    public void setU8sValidationCode(@Nonnull String value) {
        this.u8sValidationCode = value;
    }

    /**
    *  Language
    */
    @Nonnull
    private Integer iFileLanguage;

    /**
    *  Language
    */
    @Nonnull
    public Integer getIFileLanguage() {
        return iFileLanguage;
    }

    public void setIFileLanguage(@Nonnull Integer value) {
        this.iFileLanguage = value;
    }

    /**
    *  MSI=1 or ExecuableCommand
    */
    @Nonnull
    private Integer iExecuteType;

    /**
    *  MSI=1 or ExecuableCommand
    */
    @Nonnull
    public Integer getIExecuteType() {
        return iExecuteType;
    }

    /**
     * The field note names 1 as MSI; a new entry starts at 0, so it does not claim MSI until this
     * is set.
     */
    public void setIExecuteType(@Nonnull Integer value) {
        this.iExecuteType = value;
    }

    /**
    *  Executable command
    */
    @Nonnull
    private String u8sExecuteCommand;

    /**
    *  Executable command
    */
    @Nonnull
    public String getU8sExecuteCommand() {
        return u8sExecuteCommand;
    }

    public void setU8sExecuteCommand(@Nonnull String value) {
        this.u8sExecuteCommand = value;
    }

    /**
    *  MSI upgrade code
    */
    @Nonnull
    private String u8sMSIUpgradeCode;

    /**
    *  MSI upgrade code
    */
    @Nonnull
    public String getU8sMSIUpgradeCode() {
        return u8sMSIUpgradeCode;
    }

    public void setU8sMSIUpgradeCode(@Nonnull String value) {
        this.u8sMSIUpgradeCode = value;
    }

    /**
    *  Identifier from file
    */
    @Nonnull
    private String u8sIdentifier;

    /**
    *  Identifier from file
    */
    @Nonnull
    public String getU8sIdentifier() {
        return u8sIdentifier;
    }

    public void setU8sIdentifier(@Nonnull String value) {
        this.u8sIdentifier = value;
    }

    /**
     * This is the only nullable field; null, the constructor's default, means no extra parameters.
     */
    @Nullable
    private AsnOptionalParameters optionalParams;

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        this.optionalParams = value;
    }
}
