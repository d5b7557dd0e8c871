/*
 * Returns the outcome of placing a call: the call and connection ids as one object, a separate CTI
 * connection id string and optional extras. A fresh instance holds a new empty id object, an empty
 * string and null extras.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnAVMakeCallResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Created per instance; the getter hands back this object itself, so changes to it show in the
     * result.
     */
    @Nonnull private AsnAVCallAndConnectionID callAndConnectionID;
    @Nonnull private String u8sCTIConnectionID;
    /**
     * Only field left null by default.
     */
    @Nullable private AsnOptionalParameters optionalParams;

    public AsnAVMakeCallResult() {
        this.callAndConnectionID = new AsnAVCallAndConnectionID();
        this.u8sCTIConnectionID = "";
        this.optionalParams = null;
    }

        @Nonnull
        public AsnAVCallAndConnectionID getCallAndConnectionID() {
            return callAndConnectionID;
        }

        public void setCallAndConnectionID(@Nonnull final AsnAVCallAndConnectionID callAndConnectionID) {
            this.callAndConnectionID = callAndConnectionID;
        }

        @Nonnull
        public String getU8sCTIConnectionID() {
            return u8sCTIConnectionID;
        }

        public void setU8sCTIConnectionID(@Nonnull final String u8sCTIConnectionID) {
            this.u8sCTIConnectionID = u8sCTIConnectionID;
        }

        @Nullable
        public AsnOptionalParameters getOptionalParams() {
            return optionalParams;
        }

        public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
            this.optionalParams = optionalParams;
        }
}
