/*
 * Serializable argument carrying one UTF8StringList, u8slistSoftwareProfilesAsXML, for the
 * software profiles request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetSoftwareProfilesArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // A new list by default, so the getter is non-null before any set; the setter replaces the
    // whole list rather than appending to it.
    private UTF8StringList u8slistSoftwareProfilesAsXML = new UTF8StringList();

    @Nonnull
    public UTF8StringList getU8slistSoftwareProfilesAsXML() {
        return u8slistSoftwareProfilesAsXML;
    }

    public void setU8slistSoftwareProfilesAsXML(@Nonnull UTF8StringList u8slistSoftwareProfilesAsXML) {
        this.u8slistSoftwareProfilesAsXML = u8slistSoftwareProfilesAsXML;
    }

}
