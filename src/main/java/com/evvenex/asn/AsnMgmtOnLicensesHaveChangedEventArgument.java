package com.evvenex.asn;

import java.io.Serializable;

/*
 * Event argument signalling information changes on all licenses.
 */
public class AsnMgmtOnLicensesHaveChangedEventArgument implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Carries no fields; receiving the event is the whole message.
	 */
	public AsnMgmtOnLicensesHaveChangedEventArgument() { }

}
