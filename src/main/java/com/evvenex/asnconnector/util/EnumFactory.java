/*
 * Maps a numeric logon error code to its enum constant.
 */
package com.evvenex.asnconnector.util;

import com.evvenex.asn.AsnLogonErrorEnum;

import javax.annotation.Nullable;

public class EnumFactory {

	@Nullable
	public static AsnLogonErrorEnum getAsnLogonErrorEnum(final int pNumericValue) {
		// A linear scan over all constants. It returns the first match, or null when no constant
		// has the value.
		for (final AsnLogonErrorEnum item : AsnLogonErrorEnum.values()) {
			if (item.getValue() == pNumericValue) {
				return item;
			}
		}
		return null;
	}
}
