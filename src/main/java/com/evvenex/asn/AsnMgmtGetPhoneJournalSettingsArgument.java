/*
 * Serializable argument type with no fields beyond its serialVersionUID.
 */
package com.evvenex.asn;

import java.io.Serializable;

@SuppressWarnings("all")
public class AsnMgmtGetPhoneJournalSettingsArgument implements Serializable
{
	private static final long serialVersionUID = 1;

}
