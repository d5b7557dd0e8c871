package com.evvenex.asn;

/**
 * Client errors object.
 */
public enum AsnNetServicesAgentsErrors
{
    /**
     * Client has no permission for the phonebook.
     */
    ACCESSDENIED(1);

    private int value;

    AsnNetServicesAgentsErrors(int value) {
        this.value = value;
    }

    /**
     * Returns the fixed code, not ordinal(), so ACCESSDENIED stays 1 even if the constants are
     * reordered.
     */
    public int getValue() {
        return value;
    }
}
