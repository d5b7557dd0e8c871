/*
 * Serializable file-list result: a result code and a time to wait, both starting at 0, a sequence
 * of file entries, and optional parameters that start as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUGetFileListResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer iResult = 0;

    private Integer iTimeToWait = 0;

    /**
     * The entry sequence starts as a newly constructed SEQAcuFileList, so callers can read it
     * without a null check unless a setter call replaced it with null.
     */
    private SEQAcuFileList seqFileEntries = new SEQAcuFileList();

    private AsnOptionalParameters optionalParams = null;

    /**
     * The boxed Integer fields are promised non-null only through their defaults of 0; the setters
     * do not check their input.
     */
    @Nonnull
    public Integer getIResult() {
        return iResult;
    }

    public void setIResult(@Nonnull final Integer iResult) {
        this.iResult = iResult;
    }

    @Nonnull
    public Integer getITimeToWait() {
        return iTimeToWait;
    }

    public void setITimeToWait(@Nonnull final Integer iTimeToWait) {
        this.iTimeToWait = iTimeToWait;
    }

    @Nonnull
    public SEQAcuFileList getSeqFileEntries() {
        return seqFileEntries;
    }

    public void setSeqFileEntries(@Nonnull final SEQAcuFileList seqFileEntries) {
        this.seqFileEntries = seqFileEntries;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
