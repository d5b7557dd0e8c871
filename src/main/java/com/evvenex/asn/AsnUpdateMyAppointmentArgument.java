/*
 * Holds the argument for UpdateMyAppointment: a contact ID, a list of current appointments, a
 * single next appointment, an integer presence state and optional parameters. Each is a plain
 * field behind a getter and setter. Every non-optional field starts with a value rather than null:
 * an empty string, a new object or 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * UpdateMyAppointment Argument.
 */
public class AsnUpdateMyAppointmentArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sContactID = ""; // UTF8String
    /**
     * Newly constructed by default. The getter returns this same list, so callers may fill it in
     * place.
     */
    private SEQAppointmentList seqActualAppointments = new SEQAppointmentList();
    private AsnAppointmentEntry asnNextAppointment = new AsnAppointmentEntry();
    /**
     * Boxed Integer defaulting to 0. The class stores whatever value it is given without range
     * checks.
     */
    private Integer iPresenceState = 0; // Integer
    private AsnOptionalParameters optionalParams = null; // OPTIONAL

    /**
     * Default constructor.
     */
    public AsnUpdateMyAppointmentArgument() {
        // Default constructor
    }

    @Nonnull
    public String getU8sContactID() {
        return u8sContactID;
    }

    public void setU8sContactID(@Nonnull final String u8sContactID) {
        this.u8sContactID = u8sContactID;
    }

    @Nonnull
    public SEQAppointmentList getSeqActualAppointments() {
        return seqActualAppointments;
    }

    public void setSeqActualAppointments(@Nonnull final SEQAppointmentList seqActualAppointments) {
        this.seqActualAppointments = seqActualAppointments;
    }

    @Nonnull
    public AsnAppointmentEntry getAsnNextAppointment() {
        return asnNextAppointment;
    }

    public void setAsnNextAppointment(@Nonnull final AsnAppointmentEntry asnNextAppointment) {
        this.asnNextAppointment = asnNextAppointment;
    }

    @Nonnull
    public Integer getIPresenceState() {
        return iPresenceState;
    }

    public void setIPresenceState(@Nonnull final Integer iPresenceState) {
        this.iPresenceState = iPresenceState;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable final AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }

}
