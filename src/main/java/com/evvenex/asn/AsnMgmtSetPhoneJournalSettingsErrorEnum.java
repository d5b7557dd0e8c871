/*
 * Maps the two phone journal settings outcomes to fixed integers, SUCCESS to 0 and ACCESSDENIED to
 * 1, readable through getValue.
 */
package com.evvenex.asn;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public enum AsnMgmtSetPhoneJournalSettingsErrorEnum {
    SUCCESS (0),
    ACCESSDENIED (1);

    private int value;

    AsnMgmtSetPhoneJournalSettingsErrorEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
