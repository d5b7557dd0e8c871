/*
 * Lists four appointment sensitivity levels, normal through confidential, each bound to a fixed
 * number from 0 to 3 that getValue returns.
 */
package com.evvenex.asn;

public enum EnumAppointmentSensitivity {
    EAPPOINTMENTSENSITIVITYNORMAL(0),
    EAPPOINTMENTSENSITIVITYPERSONAL(1),
    EAPPOINTMENTSENSITIVITYPRIVATE(2),
    EAPPOINTMENTSENSITIVITYCONFIDENTIAL(3),
    ;

    private int _value;

    private EnumAppointmentSensitivity(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
