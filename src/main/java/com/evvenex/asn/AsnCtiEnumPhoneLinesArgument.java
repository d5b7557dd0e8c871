/*
 * Holds the request for listing phone lines: which kind of lines to list, an integer change-notify
 * flag, and an optional parameter block. The constructor fills every @Nonnull field, so a fresh
 * object can be sent without calling any setter.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiEnumPhoneLinesArgument implements Serializable{
	private static final long serialVersionUID = 1L;
	private AsnCtiEnumPhoneLinesArgumentEnum typeofLines;
	private Integer attachChangeNotify;
	private AsnOptionalParameters optionalParams;
	public AsnCtiEnumPhoneLinesArgument(){
		super();
		// values()[0] is the first declared constant, USEROWNLINES with code 0, so reordering that
		// enum would silently change this default.
		this.typeofLines = AsnCtiEnumPhoneLinesArgumentEnum.values()[0];
		// The setter accepts any Integer; nothing here limits the value to 0 or 1.
		this.attachChangeNotify = 0;
		this.optionalParams = null;
	}
	@Nonnull
	public AsnCtiEnumPhoneLinesArgumentEnum getTypeofLines(){
		return typeofLines;
	}
	public void setTypeofLines( @Nonnull AsnCtiEnumPhoneLinesArgumentEnum typeofLines){
		this.typeofLines = typeofLines;
	}
	@Nonnull
	public Integer getAttachChangeNotify(){
		return attachChangeNotify;
	}
	public void setAttachChangeNotify( @Nonnull Integer attachChangeNotify){
		this.attachChangeNotify = attachChangeNotify;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
