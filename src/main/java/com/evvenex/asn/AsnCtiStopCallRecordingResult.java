/*
 * Holds the reply to a stop-call-recording request, which carries only an optional parameter
 * block; unlike the start reply, it has no success flag.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiStopCallRecordingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
