/*
 * Holds the state of one telephone line: the line info, the current call list, forwards, remote
 * office state and a few flags, mostly set and read through plain accessors. The line's identity
 * for equals, hashCode and compareTo is the line phone number taken from the line info. A wrapper
 * without line info is equal only to itself and sorts as equal to any other wrapper.
 * getMostSignificantCall picks one call from the list by state priority, and hasActiveCall builds
 * on it.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.AsnCtiCallInformationList;
import com.evvenex.asn.AsnCtiLineInfo;
import com.evvenex.asn.AsnCtiLineOpenStatus;
import com.evvenex.asn.AsnLineForwards;
import com.evvenex.asn.AsnRemoteOfficeState;
import com.evvenex.asn.EnumCallState;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Wrapper for {@link AsnCtiLineInfo}
 */
public class LineWrapper
		implements Serializable, Comparable<LineWrapper> {
	/**
	 * Null until set by the constructor or setLineInfo. Every identity and status method reads it
	 * and treats null as "no line".
	 */
	@Nullable
	private AsnCtiLineInfo lineInfo;
	/**
	 * Public and also settable, so it can change without going through the setter. clear() sets it
	 * back to null.
	 */
	@Nullable
	public AsnCtiCallInformationList callInfos;
	@Nullable
	public AsnLineForwards forwardedLines;
	@Nullable
	private String monitorCrossRefId;

	private boolean doNotDisturb = false;
	@Nullable
	public AsnRemoteOfficeState remoteOffice;
	private boolean localDeviceOnly = false;
	@Nonnull
	private String lineName = "";


	public LineWrapper() {

	}

	public LineWrapper(@Nonnull final AsnCtiLineInfo pLineInfo) {
		lineInfo = pLineInfo;
	}

	@Nullable
	public AsnCtiLineInfo getLineInfo() {
		return lineInfo;
	}

	public void setLineInfo(@Nonnull final AsnCtiLineInfo pLineInfo) {
		lineInfo = pLineInfo;
	}

	@Nullable
	public AsnCtiCallInformationList getCallInfos() {
		return callInfos;
	}

	public void setCallInfos(@Nonnull AsnCtiCallInformationList pCallInfos) {
		callInfos = pCallInfos;
	}

	public boolean isDoNotDisturb() {
		return doNotDisturb;
	}

	public void setDoNotDisturb(final boolean pDoNotDisturb) {
		doNotDisturb = pDoNotDisturb;
	}

	@Nullable
	public AsnLineForwards getForwardedLines() {
		return forwardedLines;
	}

	@Nullable
	public String getMonitorCrossRefId() {
		return monitorCrossRefId;
	}

	public void setMonitorCrossRefId(@Nonnull final String pMonitorCrossRefId) {
		monitorCrossRefId = pMonitorCrossRefId;
	}

	public void setForwardedLines(@Nonnull AsnLineForwards pForwardedLines) {
		forwardedLines = pForwardedLines;
	}

	@Nullable
	public AsnRemoteOfficeState getRemoteOffice() {
		return remoteOffice;
	}

	public void setRemoteOffice(@Nonnull AsnRemoteOfficeState pRemoteOffice) {
		remoteOffice = pRemoteOffice;
	}

	public boolean isLocalDeviceOnly() {
		return localDeviceOnly;
	}

	public void setLocalDeviceOnly(boolean pLocalDeviceOnly) {
		localDeviceOnly = pLocalDeviceOnly;
	}

	/**
	 * Drops only the per-call and forwarding state. Line info, monitor cross reference id and the
	 * boolean flags are kept.
	 */
	public void clear() {
		callInfos = null;
		forwardedLines = null;
		remoteOffice = null;
	}

	/**
	 * Determine whether this line object has currently an active call.
	 *
	 * @return whether this line object has currently an active call
	 */
	public boolean hasActiveCall() {
		// getMostSignificantCall falls back to the first entry, so this is true for any non-empty
		// call list, whatever the call states are.
		return getMostSignificantCall() != null;
	}

	@Nullable
	public String getPhoneNumber() {
		return lineInfo != null ? lineInfo.getU8sPhoneNumber() : null;
	}

	/**
	 * Returns the line phone number of the current line object.
	 *
	 * @return the line phone number, or an empty string if no line info is set.
	 */
	@Nonnull
	public String getLineId() {
		// Unlike getPhoneNumber, this returns an empty string rather than null when no line info
		// is set.
		return lineInfo != null ? lineInfo.getU8sLinePhoneNumber() : "";
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + (lineInfo != null ? ": " + lineInfo.getU8sPhoneNumber() : ": phone number null");
	}

	@Nullable
	public AsnCtiCallInformation getMostSignificantCall() {
		// A null list and an empty list both mean no call. The get(0) fallback below relies on
		// this check to avoid an index error.
		if (callInfos == null || callInfos.isEmpty()) {
			return null;
		}

		// offering call information has priority
		for (final AsnCtiCallInformation callInformation : callInfos) {
			// Three full passes in priority order: offering, then ringback, then connected. Within
			// one state the earliest entry wins. For example, with [connected A, offering B] the
			// result is B.
			if (callInformation.getICallState() == EnumCallState.ECALLSTATEOFFERING.getValue()) {
				return callInformation;
			}
		}

		// ringback call information has second priority
		for (final AsnCtiCallInformation callInformation : callInfos) {
			if (callInformation.getICallState() == EnumCallState.ECALLSTATERINGBACK.getValue()) {
				return callInformation;
			}
		}

		// connected (= active) call information has third priority
		for (final AsnCtiCallInformation callInformation : callInfos) {
			if (callInformation.getICallState() == EnumCallState.ECALLSTATECONNECTED.getValue()) {
				return callInformation;
			}
		}

		// everything fails... return first call
		return callInfos.get(0);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the line phone number, the same field equals compares. Wrappers without line
		// info all hash to 0.
		result = prime * result
				+ (lineInfo != null ? lineInfo.getU8sLinePhoneNumber().hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof LineWrapper)) {
			return false;
		}
		final LineWrapper other = (LineWrapper) obj;
		// This check runs after the identity check, so a wrapper whose line info is null is equal
		// to no other wrapper, even another one without line info.
		if (lineInfo == null) {
			return false;
		}
		else if (other.lineInfo == null) {
			return false;
		}

		if (!lineInfo.getU8sLinePhoneNumber().equals(other.lineInfo.getU8sLinePhoneNumber())) {
			return false;
		}
		return true;
	}

	@Override
	public int compareTo(@Nonnull final LineWrapper pLineWrapper) {
		// When either side has no line info, the result is 0, so such wrappers compare as equal to
		// every wrapper.
		if (lineInfo != null && pLineWrapper.getLineInfo() != null) {
			return lineInfo.getU8sLinePhoneNumber().compareTo(pLineWrapper.getLineInfo().getU8sLinePhoneNumber());
		}
		return 0;
	}

	public boolean isOpen() {
		// Compares the raw status value with the enum's numeric value. A line that is open but has
		// no phone connected does not count here; isOpenButNoPhoneConnected covers that state.
		return lineInfo != null && lineInfo.getILineOpenStatus() == AsnCtiLineOpenStatus.LINESTATUSOPEN.getValue();
	}

	public boolean isOpenButNoPhoneConnected() {
		return lineInfo != null && lineInfo.getILineOpenStatus() ==
				AsnCtiLineOpenStatus.LINESTATUSOPENNOPHONECONNECTED.getValue();
	}

	public boolean isSoftphone() {
		if (getLineInfo() == null) {
			return false;
		}
		// A plain substring test on the line phone number. This one has no leading ';', unlike the
		// mobile check below.
		return getLineInfo().getU8sLinePhoneNumber().contains("phys=SIPAV");
	}

	public boolean isMobileBluetoothIntegration() {
		if (getLineInfo() == null) {
			return false;
		}
		return getLineInfo().getU8sLinePhoneNumber().contains(";phys=Mobile");
	}
}
