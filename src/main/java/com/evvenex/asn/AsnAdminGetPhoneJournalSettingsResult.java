/*
 * Holds the reply with the phone journal settings: two integer option values and one boolean flag,
 * each with a plain getter and setter. These three fields follow the elements of the ASN.1
 * SEQUENCE below.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/*
<AdminGetPhoneJournalSettingsResult> ::= SEQUENCE
{
	iUnansweredCallJournalOptions			INTEGER DEFAULT 0,
	iAnsweredRedirectedCallJournalOptions	INTEGER DEFAULT 0,
	bAutoMarkReadGroupCallsOnCallback     	BOOLEAN DEFAULT FALSE,
	optionalParams							OptionalParameters OPTIONAL,
	...
}
*/
public class AsnAdminGetPhoneJournalSettingsResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Both integer options start at 0 and the flag at false, matching the DEFAULT values in the
	 * ASN.1 definition; the code places no range on the integers.
	 */
	private Integer iUnansweredCallJournalOption = 0;	
	private Integer iAnsweredRedirectedCallJournalOption = 0;	
	private Boolean bAutoMarkReadGroupCallsOnCallback = false;	

	@Nonnull
	public Integer getIUnansweredCallJournalOption() {
		return iUnansweredCallJournalOption;
	}

	public void setIUnansweredCallJournalOption(@Nonnull  Integer iUnansweredCallJournalOption) {
		this.iUnansweredCallJournalOption = iUnansweredCallJournalOption;
	}

	@Nonnull
	public Integer getIAnsweredRedirectedCallJournalOption() {
		return iAnsweredRedirectedCallJournalOption;
	}

	public void setIAnsweredRedirectedCallJournalOption(@Nonnull  Integer iAnsweredRedirectedCallJournalOption) {
		this.iAnsweredRedirectedCallJournalOption = iAnsweredRedirectedCallJournalOption;
	}

	@Nonnull
	public Boolean getBAutoMarkReadGroupCallsOnCallback() {
		return bAutoMarkReadGroupCallsOnCallback;
	}

	public void setBAutoMarkReadGroupCallsOnCallback(@Nonnull  Boolean bAutoMarkReadGroupCallsOnCallback) {
		this.bAutoMarkReadGroupCallsOnCallback = bAutoMarkReadGroupCallsOnCallback;
	}

}
