/*
 * A serializable log record of a connection identifier, an event time, an Integer severity, a
 * section and an error text. The constructor gives every field a non-null default (empty strings,
 * severity 0 and a new AsnSystemTime), so each @Nonnull getter holds on a fresh instance. Setters
 * store the given objects without copying them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERLogEvent implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERLogEvent()
	{
		u8sConnectionIdentifier = "";
		utcEventTime = new AsnSystemTime();
		iSeverity = 0;
		u8sSection = "";
		u8sErrorText = "";
	}
	
	
	private String u8sConnectionIdentifier;
	private AsnSystemTime utcEventTime;
	/**
	 * Held as a boxed Integer with no range check, so negative or zero severities are kept exactly
	 * as given.
	 */
	private Integer iSeverity;		//32 bit max
	private String u8sSection;
	private String u8sErrorText;
	
    @Nonnull
    public String getU8sConnectionIdentifier() {
		return u8sConnectionIdentifier;
	}
    public void setU8sConnectionIdentifier( @Nonnull String u8sConnectionIdentifier) {
		this.u8sConnectionIdentifier = u8sConnectionIdentifier;
	}
    @Nonnull
    public AsnSystemTime getUtcEventTime() {
		return utcEventTime;
	}
    public void setUtcEventTime( @Nonnull AsnSystemTime utcEventTime) {
		this.utcEventTime = utcEventTime;
	}

    @Nonnull
    public Integer getISeverity() {
		return iSeverity;
	}
    public void setISeverity( @Nonnull Integer iSeverity) {
		this.iSeverity = iSeverity;
	}
    @Nonnull
    public String getU8sSection() {
		return u8sSection;
	}
    public void setU8sSection( @Nonnull String u8sSection) {
		this.u8sSection = u8sSection;
	}
    @Nonnull
    public String getU8sErrorText() {
		return u8sErrorText;
	}
    public void setU8sErrorText( @Nonnull String u8sErrorText) {
		this.u8sErrorText = u8sErrorText;
	}
	
}
