/*
 * Serializable result with no fields, so a phone journal settings reply carries no data.
 */
package com.evvenex.asn;

import java.io.Serializable;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetPhoneJournalSettingsResult implements Serializable {
    private static final long serialVersionUID = 1;
}
