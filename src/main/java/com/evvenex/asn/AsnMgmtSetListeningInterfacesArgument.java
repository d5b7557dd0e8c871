/*
 * Serializable argument for setting listening interfaces: an AsnListeningInterfaceList plus the
 * bDisconnectClients flag, both non-null by default.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetListeningInterfacesArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // Set to a new list instance rather than null, so callers can read it before any set call.
    private AsnListeningInterfaceList listeningInterfaces = new AsnListeningInterfaceList();
    // Boxed Boolean defaulting to false; the annotations only document that null is not expected,
    // and the setter does not check.
    private Boolean bDisconnectClients = false;

    @Nonnull
    public AsnListeningInterfaceList getListeningInterfaces() {
        return listeningInterfaces;
    }

    public void setListeningInterfaces(@Nonnull AsnListeningInterfaceList listeningInterfaces) {
        this.listeningInterfaces = listeningInterfaces;
    }

    @Nonnull
    public Boolean getBDisconnectClients() {
        return bDisconnectClients;
    }

    public void setBDisconnectClients(@Nonnull Boolean bDisconnectClients) {
        this.bDisconnectClients = bDisconnectClients;
    }

}
