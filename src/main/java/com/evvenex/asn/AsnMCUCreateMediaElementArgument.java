/*
 * Carries the request to create a media element inside an existing pipeline: the pipeline and
 * element type strings, an optional SDP offer, and optional ICE server, codec and port settings.
 * Required strings default to empty and optional fields to null, and the setters store values
 * without null checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMCUCreateMediaElementArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * With an empty default, a caller that never sets this sends an empty identifier rather than
	 * null.
	 */
	private String pipelineID = "";
	private String elementtype = "";
	/**
	 * Null means no offer is carried, and getSdpOffer then returns null.
	 */
	private String sdpOffer = null;
	private AsnIceServerList iceServers = null;
	private AsnConfigCodecList codecs = null;
	private AsnConfigPorts ports = null;
	@Nonnull public String getPipelineID() {
		return pipelineID;
	}
	public void setPipelineID(@Nonnull String pipelineID) {
		this.pipelineID = pipelineID;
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
