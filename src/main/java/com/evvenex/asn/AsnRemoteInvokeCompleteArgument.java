/*
 * Reports the end of a remote invoke: the invoke ID and invoking connection name the call, and an
 * integer gives its result, with optional parameters alongside.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnRemoteInvokeCompleteArgument implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ID of this invoke request
	 */
	private String u8sInvokeID = "";

	/**
	 * Connection ID of the invoker
	 */
	private String u8sInvokingConnection = "";

	/**
	 * Numeric result of the invoke
	 */
	private Integer iResult = 0;

	/**
	 * Optional parameters, may be null
	 */
	private AsnOptionalParameters optionalParams = null;
	
	/**
	 * Constructor
	 */
	public AsnRemoteInvokeCompleteArgument() {
		super();
	}

	/**
	 * Both identifying strings start empty, so an unset argument cannot be told apart from one
	 * given empty values.
	 */
	@Nonnull
	public String getU8sInvokeID() {
		return u8sInvokeID;
	}

	public void setU8sInvokeID(@Nonnull String u8sInvokeID) {
		this.u8sInvokeID = u8sInvokeID;
	}

	@Nonnull
	public String getU8sInvokingConnection() {
		return u8sInvokingConnection;
	}

	public void setU8sInvokingConnection(@Nonnull String u8sInvokingConnection) {
		this.u8sInvokingConnection = u8sInvokingConnection;
	}

	/**
	 * Starts at 0; this class attaches no meaning to particular values, so their reading lies with
	 * the code that sets and uses them.
	 */
	@Nonnull
	public Integer getIResult() {
		return iResult;
	}

	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
