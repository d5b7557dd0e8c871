/*
 * Reply to an init-download request. The source type code is required and starts at 0, while the
 * metadata, target service details and third-party file reference are optional and start null, so
 * only getESourceType is non-null on a new instance. Accessors store and return references
 * directly without copying.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnInitBinaryTransferDownloadResult  implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain Integer code; the constructor's 0 is only its starting value.
     */
    private Integer eSourceType;                          // AsnBinaryTransferTypeEnum
    private AsnBinaryTransferMetaData asnMetaData;        // AsnBinaryTransferMetaData
    private AsnStringPairList u8sTargetServiceDetails;    // AsnStringPairList
    private String u8s3rdPartyFileReference;              // UTF8STRING

    public AsnInitBinaryTransferDownloadResult() {
        eSourceType = 0; //initialize
        // Null here means the reply carries no metadata; callers must check before reading through
        // it.
        asnMetaData = null;
        // The pair list is shared by reference once set, so edits made by the caller afterwards
        // show here.
        u8sTargetServiceDetails = null;
        // Null until set, and stays distinct from an empty string.
        u8s3rdPartyFileReference = null;
    }

    @Nonnull
    public Integer getESourceType() {
        return eSourceType;
    }

    public void setESourceType(@Nonnull Integer eSourceType) {
        this.eSourceType = eSourceType;
    }

    @Nullable
    public AsnBinaryTransferMetaData getAsnMetaData() {
        return asnMetaData;
    }

    public void setAsnMetaData(@Nullable AsnBinaryTransferMetaData asnMetaData) {
        this.asnMetaData = asnMetaData;
    }

    @Nullable
    public AsnStringPairList getU8sTargetServiceDetails() {
        return u8sTargetServiceDetails;
    }

    public void setU8sTargetServiceDetails(@Nullable AsnStringPairList u8sTargetServiceDetails) {
        this.u8sTargetServiceDetails = u8sTargetServiceDetails;
    }

    @Nullable
    public String getU8s3rdPartyFileReference() {
        return u8s3rdPartyFileReference;
    }

    public void setU8s3rdPartyFileReference(@Nullable String u8s3rdPartyFileReference) {
        this.u8s3rdPartyFileReference = u8s3rdPartyFileReference;
    }

}
