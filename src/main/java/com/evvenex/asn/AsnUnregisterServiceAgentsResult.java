/*
 * Carries the reply to unregistering service agents as a single Boolean flag, which reads false
 * until setBSuccess is called.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnUnregisterServiceAgentsResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean bSuccess = false;

    @Nonnull
    public Boolean getBSuccess() {
        return this.bSuccess;
    }

    public void setBSuccess(@Nonnull Boolean bSuccess) {
        this.bSuccess = bSuccess;
    }
}
