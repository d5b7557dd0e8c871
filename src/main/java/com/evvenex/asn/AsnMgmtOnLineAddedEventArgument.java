/*
 * Serializable event argument holding one AsnMgmtTapiLineConfig4Admin. It is built up front so the
 * getter has an object before any setter call, and the setter swaps in the given reference as is.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtOnLineAddedEventArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnMgmtTapiLineConfig4Admin tapiLineConfig4Admin = new AsnMgmtTapiLineConfig4Admin();

	public AsnMgmtOnLineAddedEventArgument() { }

	@Nonnull public AsnMgmtTapiLineConfig4Admin getTapiLineConfig4Admin() {return this.tapiLineConfig4Admin;}
	public void setTapiLineConfig4Admin(@Nonnull AsnMgmtTapiLineConfig4Admin tapiLineConfig) {this.tapiLineConfig4Admin = tapiLineConfig;}
}
