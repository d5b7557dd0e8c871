package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ASN.1 Definition Conversion Object Class:
 * AVTransferArgument
 */
public class AsnAVTransferArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String   u8sCallID = "";				// ASN: CallIDType
	private String   endpointIDTo = "";				// ASN: EndpointIDType -> For: GetID, StartResult; not for sub-call-transfer
	private String   endpointIDFrom = "";			// ASN: EndpointIDType -> Only for sub-call GetID
	/**
	 * Raw numeric value; nothing here restricts its range.
	 */
	private Integer  iTransferResult = 0;			// ASN: AVTransferResult -> Numeric enum value;
	private String   u8sUriTransferTo = "";			// ASN: EndpointURI
	private String   u8sUriTransferFrom = "";		// ASN: EndpointURI
	/**
	 * Only this field defaults to null; the other strings default to empty. Here null and "" are
	 * different values.
	 */
	private String   u8sTransferTargetID = null;	// ASN: OCTET STRING -> Not for sub-call GetID
	// optional: ASN-Sequence OptionalParameters
	private AsnOptionalParameters optionalParams = null;

	/**
	 * All four AVTransfer operations (GetID, GetIDResult, Start, StartResult) use this argument
	 * type. Which fields are meaningful depends on the message, as each getter notes.
	 */
	public AsnAVTransferArgument()
	{
	}


	/**
	 * A VoIP call is kind of an explicit bi-directional connection between two (or more) endpoints. 
	 * Because all endpoints have its own call IDs, therefore we have to use this call ID to identify a
	 * particular connection. Any two connected endpoints must have an identical call ID.
	 * <br>This call ID may be changed during a call, and each endpoint can change its call ID independently.
	 * <br>Example: <br>Endpoints A and B have call ID 123, then an endpoint C wants to have a call with 
	 * A by using call ID 456. In order to allow B to continue the "A-B" call without interruption, 
	 * "A" will change its call ID to 999. After "A" has signaled this change, both C and B can use 
	 * this new call ID 999 to identify the call "A-B".
	 * @return call-ID, "Global Call Reference" of a VoIP connection
	 */
	@Nonnull
	public String getU8sCallID() {
		return u8sCallID;
	}
	public void setU8sCallID(@Nonnull String u8sCallID) {
		this.u8sCallID = u8sCallID;
	}

	/**
	 * Used only in GetID or StartResult AVTransfer messages.
	 * @return Endpoint-ID that is the target of this InVocation.
	 */
	@Nonnull
	public String getEndpointIDTo() {
		return endpointIDTo;
	}
	public void setEndpointIDTo(@Nonnull String endpointIDTo) {
		this.endpointIDTo = endpointIDTo;
	}

	/**
	 * Used only in GetID AVTransfer message!
	 * @return Endpoint-ID where originating Server is contacted
	 */
	@Nonnull
	public String getEndpointIDFrom() {
		return endpointIDFrom;
	}
	public void setEndpointIDFrom(@Nonnull String endpointIDFrom) {
		this.endpointIDFrom = endpointIDFrom;
	}

	/**
	 * Used only in StartResult AVTransfer message.
	 */
	@Nonnull
	public Integer getITransferResult() {
		return iTransferResult;
	}
	public void setITransferResult(@Nonnull Integer iTransferResult) {
		this.iTransferResult = iTransferResult;
	}

	/**
	 * Used only in GetID and StartResult AVTransfer messages.
	 * Currently only SIP-URIs are used.
	 * @return Uri of Endpoint-ID that is the target of this InVocation.
	 */
	@Nonnull
	public String getU8sUriTransferTo() {
		return u8sUriTransferTo;
	}
	public void setU8sUriTransferTo(@Nonnull String u8sUriTransferTo) {
		this.u8sUriTransferTo = u8sUriTransferTo;
	}

	/**
	 * Used only in GetID and StartResult AVTransfer messages.
	 * Uri of Endpoint-ID that (originally) requested transfer.
	 */
	@Nonnull
	public String getU8sUriTransferFrom() {
		return u8sUriTransferFrom;
	}
	public void setU8sUriTransferFrom(@Nonnull String u8sUriTransferFrom) {
		this.u8sUriTransferFrom = u8sUriTransferFrom;
	}

	/**
	 * Sub-Transfer is identified with two call-IDs: "SourceCallID" and "TargetCallID".
	 * (GetID argument "CallID" is "SourceCallID" and this argument is "TargetCallID".)<br>
	 * Not used for GetID message of sub-call.
	 * @return String(TargetCallID)
	 */
	@Nullable
	public String getU8sTransferTargetID() {
		return u8sTransferTargetID;
	}
	/**
	 * Passing null leaves the target ID absent, which differs from passing an empty string.
	 */
	public void setU8sTransferTargetID(@Nullable String u8sTransferTargetID) {
		this.u8sTransferTargetID = u8sTransferTargetID;
	}

	/**
	 * OptionalParam: Key "CallFocusPriority"
	 * @return AsnOptionalParameters containing optional field CallFocusPriority
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
}
