/*
 * Describes one action filter as a field name paired with an expression string, plus optional
 * parameters. Both strings default to empty and are stored without any check.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * ActionFilterEntry
 */
public class AsnActionFilterEntry implements Serializable {
	/**
	 * Kept at 1L. A field missing from an older serialized stream comes back null, not as the
	 * empty-string default, because this class's field initializers do not run during
	 * deserialization.
	 */
	private static final long serialVersionUID = 1L;
	private String u8sFilterFieldName = "";
	private String u8sFilterFieldExpression = "";
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	public AsnActionFilterEntry()
	{
	}


	@Nonnull
	public String getU8sFilterFieldName() {
		return u8sFilterFieldName;
	}
	public void setU8sFilterFieldName(@Nonnull String u8sFilterFieldName) {
		this.u8sFilterFieldName = u8sFilterFieldName;
	}

	@Nonnull
	public String getU8sFilterFieldExpression() {
		return u8sFilterFieldExpression;
	}
	public void setU8sFilterFieldExpression(@Nonnull String u8sFilterFieldExpression) {
		this.u8sFilterFieldExpression = u8sFilterFieldExpression;
	}

	/**
	 * @return ASN-Sequence OptionalParameters
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
