/*
 * Request bean opening an upload, made of the file metadata and a service type code. The
 * constructor creates an empty metadata object and sets the code to 0, so both @Nonnull getters
 * hold for a new instance, and the metadata getter returns the live object that callers fill in
 * place.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnInitBinaryTransferUploadArgument implements Serializable {

    private static final long serialVersionUID = 1L;

    private AsnBinaryTransferMetaData asnMetaData;         // AsnBinaryTransferMetaData
    private Integer eServiceType;                          // AsnBinaryTransferTypeEnum

    public AsnInitBinaryTransferUploadArgument() {
        // A fresh object per instance, so two arguments never share metadata unless a caller sets
        // the same one on both.
        asnMetaData = new AsnBinaryTransferMetaData(); //initialize
        eServiceType = 0; //initialize
    }

    @Nonnull
    public AsnBinaryTransferMetaData getAsnMetaData() {
        return asnMetaData;
    }

    public void setAsnMetaData(@Nonnull AsnBinaryTransferMetaData asnMetaData) {
        this.asnMetaData = asnMetaData;
    }

    @Nonnull
    public Integer getEServiceType() {
        return eServiceType;
    }

    public void setEServiceType(@Nonnull Integer eServiceType) {
        this.eServiceType = eServiceType;
    }

}
