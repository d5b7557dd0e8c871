/*
 * Carries the request to create a pipeline: an integer pipeline type, plus an optional element
 * type, SDP offer, and ICE server, codec and port settings. Unlike the media element request, the
 * element type here is optional and starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMCUCreatePipelineArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Declared as a plain Integer, not AsnMCUPipelineType. The default 0 equals the value of
	 * EPIPELINEPBXRELAY, and the setter accepts any integer without a range check.
	 */
	private Integer pipelineType = 0;
	private String elementtype = null;
	private String sdpOffer = null;
	private AsnIceServerList iceServers = null;
	private AsnConfigCodecList codecs = null;
	private AsnConfigPorts ports = null;
	@Nonnull public Integer getPipelineType() {
		return pipelineType;
	}
	public void setPipelineType(@Nonnull Integer pipelineType) {
		this.pipelineType = pipelineType;
	}
	@Nullable public String getElementtype() {
		return elementtype;
	}
	public void setElementtype(@Nullable String elementtype) {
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
