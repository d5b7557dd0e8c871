/*
 * Serializable event argument wrapping one AsnMgmtTapiLineConfig4Admin. It is instantiated eagerly
 * so the getter returns an object before the setter runs, and the setter keeps the caller's
 * reference rather than a copy.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtOnLineRemovedEventArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnMgmtTapiLineConfig4Admin tapiLineConfig4Admin = new AsnMgmtTapiLineConfig4Admin();

	public AsnMgmtOnLineRemovedEventArgument() { }

	@Nonnull public AsnMgmtTapiLineConfig4Admin getTapiLineConfig4Admin() {return this.tapiLineConfig4Admin;}
	public void setTapiLineConfig4Admin(@Nonnull AsnMgmtTapiLineConfig4Admin tapiLineConfig) {this.tapiLineConfig4Admin = tapiLineConfig;}
}
