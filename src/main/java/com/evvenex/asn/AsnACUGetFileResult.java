/*
 * Serializable get-file result: a result code, a file chunk count and a wait value, plus optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUGetFileResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer iResult;

    private Integer iFileChunkCount;

    private Integer iWaitFor;

    private AsnOptionalParameters optionalParams;

    /**
     * Sets the defaults in the constructor instead of in field initializers: all three counters
     * start at 0 and the optional parameters start as null. This is what lets the getters promise
     * non-null values.
     */
    public AsnACUGetFileResult() {
        iResult = 0;
        iFileChunkCount = 0;
        iWaitFor = 0;
        optionalParams = null;
    }

    @Nonnull
	public Integer getIResult() {
		return iResult;
	}

    /**
     * Like the other setters here, it stores its argument without a null check, so passing null
     * would break the getter's non-null promise.
     */
    public void setIResult(@Nonnull final Integer iResult) {
		this.iResult = iResult;
	}

    @Nonnull
	public Integer getIFileChunkCount() {
		return iFileChunkCount;
	}

    public void setIFileChunkCount(@Nonnull final Integer iFileChunkCount) {
		this.iFileChunkCount = iFileChunkCount;
	}

    @Nonnull
	public Integer getIWaitFor() {
		return iWaitFor;
	}

    public void setIWaitFor(@Nonnull final Integer iWaitFor) {
		this.iWaitFor = iWaitFor;
	}

    @Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
	
}
