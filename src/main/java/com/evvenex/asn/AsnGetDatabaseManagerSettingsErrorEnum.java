/*
 * Error codes for the settings call, each constant with a fixed integer: SUCCESS is 0 and
 * ACCESSDENIED is 1.
 */
package com.evvenex.asn;

public enum AsnGetDatabaseManagerSettingsErrorEnum
{
    SUCCESS(0),
    ACCESSDENIED(1);

    private int value;

    private AsnGetDatabaseManagerSettingsErrorEnum(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }
}
