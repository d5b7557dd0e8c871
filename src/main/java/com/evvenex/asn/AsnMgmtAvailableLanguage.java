/*
 * Serializable holder of one language number, starting at 0, and two pair lists: string-to-integer
 * pairs and string-to-string pairs. Both lists start empty and non-null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtAvailableLanguage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Nonnull
	private Integer iLanguage = 0;
	/**
	 * The getters return these same list instances rather than copies, so adding entries through a
	 * getter changes this object. The setters replace the whole list.
	 */
	@Nonnull
	private AsnStringIntegerPairList mapTranslatedStrings = new AsnStringIntegerPairList();
	/**
	 * Held as a pair list despite the map name, so nothing here rejects two entries with the same
	 * key.
	 */
	@Nonnull
	private AsnStringPairList mapTranslatedStringToString = new AsnStringPairList();
	
	@Nonnull
	public Integer getILanguage() {
		return iLanguage;
	}
	public void setILanguage(@Nonnull Integer iLanguage) {
		this.iLanguage = iLanguage;
	}
	@Nonnull
	public AsnStringIntegerPairList getMapTranslatedStrings() {	
		return mapTranslatedStrings;
	}
	public void setMapTranslatedStrings(
			@Nonnull AsnStringIntegerPairList mapTranslatedStrings) {
		this.mapTranslatedStrings = mapTranslatedStrings;
	}
	@Nonnull
	public AsnStringPairList getMapTranslatedStringToString() {
		return mapTranslatedStringToString;
	}
	public void setMapTranslatedStringToString(
			@Nonnull AsnStringPairList mapTranslatedStringToString) {
		this.mapTranslatedStringToString = mapTranslatedStringToString;
	}

}
