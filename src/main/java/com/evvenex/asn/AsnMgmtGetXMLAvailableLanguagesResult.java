/*
 * Result wrapping one AsnMgmtAvailableLanguageList. The list is created new at construction, so
 * reading it before any set still returns an object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetXMLAvailableLanguagesResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnMgmtAvailableLanguageList availLanguages = new AsnMgmtAvailableLanguageList();

 	@Nonnull
	public AsnMgmtAvailableLanguageList getAvailLanguages() {
		return this.availLanguages;
	}
 	public void setAvailLanguages(@Nonnull AsnMgmtAvailableLanguageList availLanguages) {
		this.availLanguages = availLanguages;
	}
}
