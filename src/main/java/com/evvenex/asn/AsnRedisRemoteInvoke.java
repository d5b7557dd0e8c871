/*
 * Packages a remote operation call as strings: the invoke ID, the invoker with its server and
 * connection, the operation qualifier and the argument, plus optional parameters. Each string
 * starts empty rather than null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * serialVersionUID is fixed at 1L, so Java serialization accepts streams written before fields
 * changed; fields missing from such a stream come back null, not with the defaults below.
 */
public class AsnRedisRemoteInvoke implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ID of this invoke request
	 */
	private String u8sInvokeID = "";

	/**
	 * Identifier of the invoker
	 */
	private String u8sInvoker = "";

	/**
	 * Server that invoked the operation
	 */
	private String u8sInvokingServer = "";

	/**
	 * Connection ID of the invoker
	 */
	private String u8sInvokingConnection = "";

	/**
	 * Qualifier of the operation to invoke
	 */
	private String u8sOp = "";

	/**
	 * Argument of the request
	 */
	private String u8sArg = "";

	/**
	 * Optional parameters, may be null
	 */
	private AsnOptionalParameters optionalParams = null;
	
	/**
	 * Constructor
	 */
	public AsnRedisRemoteInvoke() {
		super();
	}

	@Nonnull
	public String getU8sInvokeID() {
		return u8sInvokeID;
	}

	public void setU8sInvokeID(@Nonnull String u8sInvokeID) {
		this.u8sInvokeID = u8sInvokeID;
	}

	@Nonnull
	public String getU8sInvoker() {
		return u8sInvoker;
	}

	public void setU8sInvoker(@Nonnull String u8sInvoker) {
		this.u8sInvoker = u8sInvoker;
	}

	@Nonnull
	public String getU8sInvokingServer() {
		return u8sInvokingServer;
	}

	public void setU8sInvokingServer(@Nonnull String u8sInvokingServer) {
		this.u8sInvokingServer = u8sInvokingServer;
	}

	@Nonnull
	public String getU8sInvokingConnection() {
		return u8sInvokingConnection;
	}

	public void setU8sInvokingConnection(@Nonnull String u8sInvokingConnection) {
		this.u8sInvokingConnection = u8sInvokingConnection;
	}

	@Nonnull
	public String getU8sOp() {
		return u8sOp;
	}

	public void setU8sOp(@Nonnull String u8sOp) {
		this.u8sOp = u8sOp;
	}

	/**
	 * The argument is kept as an opaque string; this class neither parses it nor checks it against
	 * the named operation.
	 */
	@Nonnull
	public String getU8sArg() {
		return u8sArg;
	}

	public void setU8sArg(@Nonnull String u8sArg) {
		this.u8sArg = u8sArg;
	}

	/**
	 * Unlike the strings this field has no default object, so a fresh instance returns null here.
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
