/*
 * Argument for a client content request: an integer contact filter and nullable optional
 * parameters, reached here through getOptionsParams and setOptionsParams rather than the
 * optionalParams accessors of the other types.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnGetClientContentArgument implements Serializable {
	private static final long serialVersionUID = 1L;

	public AsnGetClientContentArgument() {

	}
	private Integer iContactFilter = 0;
	@Nonnull
	public Integer getIContactFilter() {
		return this.iContactFilter;
	}
	public void setIContactFilter(@Nonnull Integer iContactFilter) {
		this.iContactFilter = iContactFilter;
	}
	
	private AsnOptionalParameters optionsParams = null;
	@Nullable
	public AsnOptionalParameters getOptionsParams() {
		return this.optionsParams;
	}
	public void setOptionsParams(@Nullable AsnOptionalParameters optionsParams) {
		this.optionsParams = optionsParams;
	}
}
