/*
 * Holds mesh settings as mutable bean properties: three flags, three strings and an optional
 * parameter block. The flags start false and the strings empty, while optionalParams alone is
 * nullable and starts null, so callers check it before use. Getters return stored values and
 * setters overwrite them without checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtMeshControllerSettings implements Serializable {

	private static final long serialVersionUID = 1L;

	@Nonnull
	public Boolean getBMeshEnabled() {
		return bMeshEnabled;
	}

	public void setBMeshEnabled(@Nonnull Boolean bMeshEnabled) {
		this.bMeshEnabled = bMeshEnabled;
	}

	@Nonnull
	public Boolean getBAutoAddMeshNodes() {
		return bAutoAddMeshNodes;
	}

	public void setBAutoAddMeshNodes(@Nonnull Boolean bAutoAddMeshNodes) {
		this.bAutoAddMeshNodes = bAutoAddMeshNodes;
	}

	@Nonnull
	public Boolean getBAutoAddUseTLS() {
		return bAutoAddUseTLS;
	}

	public void setBAutoAddUseTLS(@Nonnull Boolean bAutoAddUseTLS) {
		this.bAutoAddUseTLS = bAutoAddUseTLS;
	}

	@Nonnull
	public String getU8sMeshID() {
		return u8sMeshID;
	}

	public void setU8sMeshID(@Nonnull String u8sMeshID) {
		this.u8sMeshID = u8sMeshID;
	}

	/**
	 * The mesh password is kept as a plain String and goes into serialized output like every other
	 * field.
	 */
	@Nonnull
	public String getU8sMeshPassword() {
		return u8sMeshPassword;
	}

	public void setU8sMeshPassword(@Nonnull String u8sMeshPassword) {
		this.u8sMeshPassword = u8sMeshPassword;
	}

	@Nonnull
	public String getU8sMeshNodeID() {
		return u8sMeshNodeID;
	}

	public void setU8sMeshNodeID(@Nonnull String u8sMeshNodeID) {
		this.u8sMeshNodeID = u8sMeshNodeID;
	}

	private Boolean bMeshEnabled = false;
	private Boolean bAutoAddMeshNodes = false;
	private Boolean bAutoAddUseTLS = false;
	private String u8sMeshID = "";
	private String u8sMeshPassword = "";
	private String u8sMeshNodeID = "";

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return this.optionalParams;
	}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

	/**
	 * Null is the normal absent state here, unlike the other fields. Java serialization succeeds
	 * with null but needs AsnOptionalParameters to be serializable once a value is set.
	 */
	private AsnOptionalParameters optionalParams = null;

};
