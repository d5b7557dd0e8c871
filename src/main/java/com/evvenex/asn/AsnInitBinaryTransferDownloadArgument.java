/*
 * Request bean naming a binary transfer to download by its transfer ID, plus a flag asking for
 * metadata. The constructor starts with an empty ID and false, so both getters return non-null
 * values on a new instance.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnInitBinaryTransferDownloadArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    private String u8sTransferID;              // UTF8STRING
    /**
     * Boxed Boolean; a null passed to the setter is stored as is, and an unboxing caller would
     * then throw.
     */
    private Boolean bProvideMetaData;           // AsnBool

    public AsnInitBinaryTransferDownloadArgument() {
        u8sTransferID = ""; //initialize
        bProvideMetaData = false; //initialize
    }

    @Nonnull
    public String getU8sTransferID() {
        return u8sTransferID;
    }

    public void setU8sTransferID(@Nonnull String u8sTransferID) {
        this.u8sTransferID = u8sTransferID;
    }

    @Nonnull
    public Boolean getBProvideMetaData() {
        return bProvideMetaData;
    }

    public void setBProvideMetaData(@Nonnull Boolean bProvideMetaData) {
        this.bProvideMetaData = bProvideMetaData;
    }

}
