/*
 * A serializable argument wrapping one AsnCERLogEvent, which the constructor creates with that
 * class's own defaults so the @Nonnull getter holds before any setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERLogClientEventArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERLogClientEventArgument()
	{
		this.event = new AsnCERLogEvent();
	}
	
	
	private AsnCERLogEvent event;
	
    @Nonnull
    public AsnCERLogEvent getEvent() {
		return event;
	}
    public void setEvent( @Nonnull AsnCERLogEvent event) {
		this.event = event;
	}
	
}
