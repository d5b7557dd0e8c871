/*
 * Gives each appointment state (free, tentative, busy or out of office) a fixed number from 0 to
 * 3, read back through getValue.
 */
package com.evvenex.asn;

/**
*  list of possible states from a ASNPacapiAppointment
*/
public enum EnumAppointmentState {
    EAPPOINTMENTSTATUSFREE(0),
    EAPPOINTMENTSTATUSTENTATIVE(1),
    EAPPOINTMENTSTATUSBUSY(2),
    EAPPOINTMENTSTATUSOUTOFOFFICE(3),
    ;

    private int _value;

    private EnumAppointmentState(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
