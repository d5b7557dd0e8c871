/*
 * Holds a request to drop a call or connection: the target, a cause string, a numeric drop reason
 * and optional extras. The constructor makes a new empty target object, an empty cause and reason
 * 0, leaving only the extras null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAVDropCallArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each instance starts with its own new target object; getDropTarget returns that object
     * itself, so edits through it change this argument.
     */
    @Nonnull private AsnAVCallOrConnection dropTarget;
    @Nonnull private String u8sCause;
    /**
     * Same numeric drop-reason slot as in the media-change argument; 0 by default.
     */
    @Nonnull private Integer iAvDropReason;
    @Nullable private AsnOptionalParameters optionalParams;

    public AsnAVDropCallArgument() {
        this.dropTarget   = new AsnAVCallOrConnection();
        this.u8sCause     = "";
        this.iAvDropReason= 0;
        this.optionalParams = null;
    }

        @Nonnull
        public AsnAVCallOrConnection getDropTarget() {
            return dropTarget;
        }

        public void setDropTarget(@Nonnull final AsnAVCallOrConnection dropTarget) {
            this.dropTarget = dropTarget;
        }

        @Nonnull
        public String getU8sCause() {
            return u8sCause;
        }

        public void setU8sCause(@Nonnull final String u8sCause) {
            this.u8sCause = u8sCause;
        }

        @Nonnull
        public Integer getIAvDropReason() {
            return iAvDropReason;
        }

        public void setIAvDropReason(@Nonnull final Integer iAvDropReason) {
            this.iAvDropReason = iAvDropReason;
        }

        @Nullable
        public AsnOptionalParameters getOptionalParams() {
            return optionalParams;
        }

        public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
            this.optionalParams = optionalParams;
        }
}
