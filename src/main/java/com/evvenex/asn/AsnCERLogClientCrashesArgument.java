/*
 * A serializable argument wrapping one AsnCERCrashEvents list that starts empty, so the @Nonnull
 * getter holds; the getter returns that list itself, not a copy.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERLogClientCrashesArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERLogClientCrashesArgument()
	{
		this.crashes = new AsnCERCrashEvents();
	}
	
	
	private AsnCERCrashEvents crashes;
	
    @Nonnull
    public AsnCERCrashEvents getCrashes() {
		return crashes;
	}
    public void setCrashes( @Nonnull AsnCERCrashEvents crashes) {
		this.crashes = crashes;
	}
	
}
