package com.evvenex.asn;

@SuppressWarnings("unused")
public enum AsnCtiSnapshotPhoneLineErrorEnum {
    /**
     * The numbers are set explicitly, so reordering the constants leaves getValue results
     * unchanged.
     */
    SUCCESS(0), GENERALERROR(1), ACCESSDENIED(2), INVALIDLINE(3);

    // declaring private variable
    private int value;

    // getter method
    public int getValue()
    {
        return this.value;
    }

    // enum constructor - cannot be public or protected
    private AsnCtiSnapshotPhoneLineErrorEnum(int value)
    {
        this.value = value;
    }
}
