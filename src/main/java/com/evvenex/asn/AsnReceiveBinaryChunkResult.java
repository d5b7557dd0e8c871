/*
 * Holds one returned chunk of a binary transfer as a string, with a flag marking the final chunk.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnReceiveBinaryChunkResult implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Chunk data
	 */
	private String osChunkData = "";
	
	/**
	 * True if this was the last chunk
	 */
	private Boolean bCompleted = false;
	
	/**
	 * Constructor
	 */
	public AsnReceiveBinaryChunkResult() {
		super();
	}

	@Nonnull
	public String getOsChunkData() {
		return osChunkData;
	}

	public void setOsChunkData(@Nonnull String osChunkData) {
		this.osChunkData = osChunkData;
	}

	/**
	 * Defaults to false, so a result whose flag was never set reads as not the last chunk.
	 */
	@Nonnull
	public Boolean getBCompleted() {
		return bCompleted;
	}

	public void setBCompleted(@Nonnull Boolean bCompleted) {
		this.bCompleted = bCompleted;
	}
}
