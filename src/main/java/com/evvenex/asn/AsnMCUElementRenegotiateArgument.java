/*
 * Carries a renegotiation request for an existing element: pipeline and element identifiers, the
 * element type, an optional SDP offer, and optional ICE server, codec and port settings. It
 * matches AsnMCUCreateMediaElementArgument field for field, except for the added element
 * identifier.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMCUElementRenegotiateArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private String pipelineID = "";
	/**
	 * Non-null by annotation and empty by default, so an identifier that is never set is sent as
	 * an empty string.
	 */
	private String elementID = "";
	private String elementtype = "";
	private String sdpOffer = null;
	/**
	 * Null leaves the ICE server list unset, and the codec and port fields below follow the same
	 * rule.
	 */
	private AsnIceServerList iceServers = null;
	private AsnConfigCodecList codecs = null;
	private AsnConfigPorts ports = null;
	@Nonnull public String getPipelineID() {
		return pipelineID;
	}
	public void setPipelineID(@Nonnull String pipelineID) {
		this.pipelineID = pipelineID;
	}
	@Nonnull public String getElementID() {
		return elementID;
	}
	public void setElementID(@Nonnull String elementID) {
		this.elementID = elementID;
	}
	@Nonnull public String getElementtype() {
		return elementtype;
	}
	public void setElementtype(@Nonnull String elementtype) {
		this.elementtype = elementtype;
	}
	@Nullable public String getSdpOffer() {
		return sdpOffer;
	}
	public void setSdpOffer(@Nullable String sdpOffer) {
		this.sdpOffer = sdpOffer;
	}
	@Nullable public AsnIceServerList getIceServers() {
		return iceServers;
	}
	public void setIceServers(@Nullable AsnIceServerList iceServers) {
		this.iceServers = iceServers;
	}
	@Nullable public AsnConfigCodecList getCodecs() {
		return codecs;
	}
	public void setCodecs(@Nullable AsnConfigCodecList codecs) {
		this.codecs = codecs;
	}
	@Nullable public AsnConfigPorts getPorts() {
		return ports;
	}
	public void setPorts(@Nullable AsnConfigPorts ports) {
		this.ports = ports;
	}
}
