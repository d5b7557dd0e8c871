/*
 * Serializable pair of port bounds, both starting at 0.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnConfigPorts implements Serializable
{

	private static final long serialVersionUID = 1L;

	private @Nonnull Integer minPort = 0;
	
	private @Nonnull Integer maxPort = 0;

	public AsnConfigPorts() {
		super();
	}

	public @Nonnull Integer getMinPort() {
		return minPort;
	}

	/**
	 * Each setter stores its bound alone; nothing here compares minPort with maxPort, so any
	 * ordering between them must be kept by callers.
	 */
	public void setMinPort(@Nonnull Integer minPort) {
		this.minPort = minPort;
	}

	public @Nonnull Integer getMaxPort() {
		return maxPort;
	}

	public void setMaxPort(@Nonnull Integer maxPort) {
		this.maxPort = maxPort;
	}
}
