/*
 * Argument that carries an AsnXMLClientContent object for the client, plus optional parameters
 * that are null by default.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnSetClientXMLContentArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	//Constructor setzt Defaultwerte
	public AsnSetClientXMLContentArgument() {
		super();
		// Each instance gets its own new content object, so the value from getContent is non-null
		// and separate from any other argument's default.
		this.content = new AsnXMLClientContent();
		this.optionalParams = null;
	}
	@Nonnull
	private AsnXMLClientContent content;
	public @Nonnull AsnXMLClientContent getContent() {
		return content;
	}
	public void setContent(@Nonnull AsnXMLClientContent content) {
		this.content = content;
	}
	@Nullable
	private AsnOptionalParameters optionalParams;
	public @Nullable AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
