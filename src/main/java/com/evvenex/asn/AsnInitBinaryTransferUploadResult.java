/*
 * Reply to an init-upload request, giving a target type code, the transfer ID and optional target
 * service details. The type starts at 0 and the ID empty so their getters are non-null, while the
 * details start null until set. The ID is a plain string held and returned as is.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnInitBinaryTransferUploadResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer eTargetType;                          // AsnBinaryTransferTypeEnum
    private String u8sTransferID;                         // UTF8STRING
    private AsnStringPairList u8sTargetServiceDetails;    // AsnStringPairList

    public AsnInitBinaryTransferUploadResult() {
        eTargetType = 0; //initialize
        u8sTransferID = ""; //initialize
        // Optional; null means no service details came with the reply.
        u8sTargetServiceDetails = null;
    }

    @Nonnull
    public Integer getETargetType() {
        return eTargetType;
    }

    public void setETargetType(@Nonnull Integer eTargetType) {
        this.eTargetType = eTargetType;
    }

    @Nonnull
    public String getU8sTransferID() {
        return u8sTransferID;
    }

    public void setU8sTransferID(@Nonnull String u8sTransferID) {
        this.u8sTransferID = u8sTransferID;
    }

    @Nullable
    public AsnStringPairList getU8sTargetServiceDetails() {
        return u8sTargetServiceDetails;
    }

    public void setU8sTargetServiceDetails(@Nullable AsnStringPairList u8sTargetServiceDetails) {
        this.u8sTargetServiceDetails = u8sTargetServiceDetails;
    }

}
