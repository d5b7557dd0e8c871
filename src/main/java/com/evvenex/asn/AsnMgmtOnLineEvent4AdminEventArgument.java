package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Event argument signalling that something has happened at a specific line. <lineEvent4Admin> provides information on that line.
 */
public class AsnMgmtOnLineEvent4AdminEventArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AsnMgmtLineEventForAdmin lineEvent4Admin = new AsnMgmtLineEventForAdmin();

	public AsnMgmtOnLineEvent4AdminEventArgument() { }

	// Information on this specific line. 
	@Nonnull public AsnMgmtLineEventForAdmin getLineEvent4Admin() {return this.lineEvent4Admin;}
	public void setLineEvent4Admin(@Nonnull AsnMgmtLineEventForAdmin lineEvent) {this.lineEvent4Admin = lineEvent;}
}
