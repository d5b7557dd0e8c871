/*
 * Holds one contact phone line as a mutable bean of ten numbered fields, numbered as in the member
 * comments. Every field except optionalParams starts non-null: strings empty, numbers 0, the flag
 * false, both sequences as fresh objects and iState as the first AsnContactPhoneLineState
 * constant. optionalParams starts null, and only its accessors are marked nullable. Getters return
 * the stored objects themselves and setters keep the given references, so mutating a returned
 * sequence changes this line directly.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnContactPhoneLine implements Serializable {

	private static final long serialVersionUID = 1L;

	// ContactPhoneLineType iType := 1;
	private Integer iType = 0;
	// String u8sLinePhoneNumber := 2;
	private String u8sLinePhoneNumber = "";
	// String u8sDescriptor := 3;
	private String u8sDescriptor = "";
	// String u8sNumber := 4;
	private String u8sNumber = "";
	// SEQContactCallInformations seqCalls := 5;
	private AsnContactCallInformations seqCalls = new AsnContactCallInformations();
	// SEQLineForwards seqLineForwards := 6;
	private AsnLineForwards seqLineForwards = new AsnLineForwards();
	// ContactPhoneLineState iState := 7;
	private AsnContactPhoneLineState iState = AsnContactPhoneLineState.values()[0];
	// Boolean bDoNotDisturb := 8;
	private Boolean bDoNotDisturb = false;
	// Integer iForwardFeaturesPBX := 9;
	private Integer iForwardFeaturesPBX = 0;
	// OptionalParameters optionalParams := 10;
	private AsnOptionalParameters optionalParams = null;

	public AsnContactPhoneLine() {

	}

	/**
	 * ContactPhoneLineType iType := 1;
	 */
	public @Nonnull Integer getIType() {
		// The type is kept as a raw int code rather than an AsnContactPhoneLineType. The default 0
		// matches the code of IPHONENUMBERTYPEUNKNOWN.
		return iType;
	}

	/**
	 * ContactPhoneLineType iType := 1;
	 */
	public void setIType(@Nonnull Integer iType) {
		// No range check is made, so any int is stored, including values outside the enum codes -1
		// to 3.
		this.iType = iType;
	}

	/**
	 * String u8sLinePhoneNumber := 2;
	 */
	public @Nonnull String getU8sLinePhoneNumber() {
		return u8sLinePhoneNumber;
	}

	/**
	 * String u8sLinePhoneNumber := 2;
	 */
	public void setU8sLinePhoneNumber(@Nonnull String u8sLinePhoneNumber) {
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}

	/**
	 * String u8sDescriptor := 3;
	 */
	public @Nonnull String getU8sDescriptor() {
		return u8sDescriptor;
	}

	/**
	 * String u8sDescriptor := 3;
	 */
	public void setU8sDescriptor(@Nonnull String u8sDescriptor) {
		this.u8sDescriptor = u8sDescriptor;
	}

	/**
	 * String u8sNumber := 4;
	 */
	public @Nonnull String getU8sNumber() {
		return u8sNumber;
	}

	/**
	 * String u8sNumber := 4;
	 */
	public void setU8sNumber(@Nonnull String u8sNumber) {
		this.u8sNumber = u8sNumber;
	}

	/**
	 * SEQContactCallInformations seqCalls := 5;
	 */
	public @Nonnull AsnContactCallInformations getSeqCalls() {
		// Returns the live object, so calls added through it change this line without going
		// through the setter.
		return seqCalls;
	}

	/**
	 * SEQContactCallInformations seqCalls := 5;
	 */
	public void setSeqCalls(@Nonnull AsnContactCallInformations seqCalls) {
		this.seqCalls = seqCalls;
	}

	/**
	 * SEQLineForwards seqLineForwards := 6;
	 */
	public @Nonnull AsnLineForwards getSeqLineForwards() {
		return seqLineForwards;
	}

	/**
	 * SEQLineForwards seqLineForwards := 6;
	 */
	public void setSeqLineForwards(@Nonnull AsnLineForwards seqLineForwards) {
		this.seqLineForwards = seqLineForwards;
	}

	/**
	 * ContactPhoneLineState iState := 7;
	 */
	public @Nonnull AsnContactPhoneLineState getIState() {
		// The default is values()[0], which is ELINEOFFLINE, so a new line reads as offline until
		// set.
		return iState;
	}

	/**
	 * ContactPhoneLineState iState := 7;
	 */
	public void setIState(@Nonnull AsnContactPhoneLineState iState) {
		this.iState = iState;
	}

	/**
	 * Boolean bDoNotDisturb := 8;
	 */
	public @Nonnull Boolean getBDoNotDisturb() {
		return bDoNotDisturb;
	}

	/**
	 * Boolean bDoNotDisturb := 8;
	 */
	public void setBDoNotDisturb(@Nonnull Boolean bDoNotDisturb) {
		this.bDoNotDisturb = bDoNotDisturb;
	}

	/**
	 * Integer iForwardFeaturesPBX := 9;
	 */
	public @Nonnull Integer getIForwardFeaturesPBX() {
		return iForwardFeaturesPBX;
	}

	/**
	 * Integer iForwardFeaturesPBX := 9;
	 */
	public void setIForwardFeaturesPBX(@Nonnull Integer iForwardFeaturesPBX) {
		this.iForwardFeaturesPBX = iForwardFeaturesPBX;
	}

	/**
	 * OptionalParameters optionalParams := 10;
	 */
	public @Nullable AsnOptionalParameters getOptionalParams() {
		// Null by default, so callers must check it before use, unlike the other getters.
		return optionalParams;
	}

	/**
	 * OptionalParameters optionalParams := 10;
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
