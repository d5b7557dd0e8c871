/*
 * Holds the reply to a monitor-stop request, which carries nothing but an optional parameter block
 * that starts null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnCtiLineMonitorStopResult implements Serializable{
	private static final long serialVersionUID = 1L;
	private AsnOptionalParameters optionalParams;
	public AsnCtiLineMonitorStopResult(){
		super();
		this.optionalParams = null;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
