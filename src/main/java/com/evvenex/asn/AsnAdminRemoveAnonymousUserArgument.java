package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

//Auth.removeAnonymousUser
//RemoveAnonymousUserArgument	::= SEQUENCE
//{
// u8sAnonymousHintData UTF8String, -- vom AnonymousUser empfangen
// optionalParams	OptionalParameters OPTIONAL
//}
public class AsnAdminRemoveAnonymousUserArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Takes the hint data as received from the anonymous user. It starts as an empty string rather
	 * than null.
	 */
	@Nonnull
	private String u8sAnonymousHintData = "";
	/**
	 * Null means the OPTIONAL optionalParams element is absent.
	 */
	@Nullable
	private AsnOptionalParameters optionalParams = null;
	/**
	 * @return u8sAnonymousHintData.
	 */
	@Nonnull
	public String getU8sAnonymousHintData() {
		return u8sAnonymousHintData;
	}
	/**
	 * Set u8sAnonymousHintData.
	 *
	 * @param u8sAnonymousHintData the value to set.
	 */
	public void setU8sAnonymousHintData(@Nonnull String u8sAnonymousHintData) {
		this.u8sAnonymousHintData = u8sAnonymousHintData;
	}
	/**
	 * @return optionalParams.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	/**
	 * Set optionalParams.
	 *
	 * @param optionalParams the value to set.
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
