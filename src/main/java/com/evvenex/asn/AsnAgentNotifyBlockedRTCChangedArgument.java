/*
 * Serializable argument for AsnAgentNotifyBlockedRTCChangedOperation that carries a list of
 * blocked user URIs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnAgentNotifyBlockedRTCChangedArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as a fresh empty list for each instance, so the getter returns non-null until a
     * setter replaces the list.
     */
    private UTF8StringList listu8sBlockedUserURIs =  new UTF8StringList();

    @Nonnull
    public UTF8StringList getListu8sBlockedUserURIs() { return listu8sBlockedUserURIs; }

    public void setListu8sBlockedUserURIs(@Nonnull UTF8StringList listu8sBlockedUserURIs) {
        this.listu8sBlockedUserURIs = listu8sBlockedUserURIs;
    }
}
