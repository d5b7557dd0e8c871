/*
 * A serializable argument carrying a transfer ID, a completion flag and two optional strings, a
 * file reference and an error text. The constructor sets the ID to empty and the flag to false, so
 * those two @Nonnull getters hold on a fresh instance, while setters store whatever they receive.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnBinaryTransferUploadCompletedArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnBinaryTransferUploadCompletedArgument()
	{
		u8sTransferID = "";
		bUploadCompleted = false;
		// These start as null rather than empty, so any reader of the @Nullable getters has to
		// handle null before using the string.
		u8s3rdPartyFileReference = null; // "Optional"
		u8sUploadError = null; // "Optional"
	}
	
	
	private String u8sTransferID;
	private Boolean bUploadCompleted;
	private String u8s3rdPartyFileReference;
	private String u8sUploadError;
	
    @Nonnull
    public String getU8sTransferID() {
		return u8sTransferID;
	}
    public void setU8sTransferID( @Nonnull String u8sTransferID ) {
		this.u8sTransferID = u8sTransferID;
	}
    @Nonnull
    public Boolean getBUploadCompleted() {
		return bUploadCompleted;
	}
    public void setBUploadCompleted( @Nonnull Boolean bUploadCompleted ) {
		this.bUploadCompleted = bUploadCompleted;
	}
    @Nullable
    public String getU8s3rdPartyFileReference() {
		return u8s3rdPartyFileReference;
	}
    public void setU8s3rdPartyFileReference( @Nullable String u8s3rdPartyFileReference ) {
		this.u8s3rdPartyFileReference = u8s3rdPartyFileReference;
	}
    @Nullable
    public String getU8sUploadError() {
		return u8sUploadError;
	}
    public void setU8sUploadError( @Nullable String u8sUploadError ) {
		this.u8sUploadError = u8sUploadError;
	}
	
}
