/*
 * Maps three appointment importance levels, from least to urgent, to the fixed numbers 0, 1 and 2
 * returned by getValue.
 */
package com.evvenex.asn;

public enum EnumAppointmentImportance {
    EAPPOINTMENTIMPORTANCELESS(0),
    EAPPOINTMENTIMPORTANCENORMAL(1),
    EAPPOINTMENTIMPORTANCEURGENT(2),
    ;

    private int _value;

    private EnumAppointmentImportance(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
