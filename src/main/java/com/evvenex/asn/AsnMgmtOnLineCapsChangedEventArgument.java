/*
 * Serializable event argument carrying one AsnMgmtTapiLineConfig4Admin, created by its no-argument
 * constructor so the getter never starts empty. The setter stores the passed reference directly,
 * so later changes to that object show through.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtOnLineCapsChangedEventArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnMgmtTapiLineConfig4Admin tapiLineConfig4Admin = new AsnMgmtTapiLineConfig4Admin();

	public AsnMgmtOnLineCapsChangedEventArgument() { }

	@Nonnull public AsnMgmtTapiLineConfig4Admin getTapiLineConfig4Admin() {return this.tapiLineConfig4Admin;}
	public void setTapiLineConfig4Admin(@Nonnull AsnMgmtTapiLineConfig4Admin tapiLineConfig) {this.tapiLineConfig4Admin = tapiLineConfig;}
}
