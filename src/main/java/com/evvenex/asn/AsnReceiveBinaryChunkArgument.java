/*
 * Describes one chunk request of a binary transfer: which transfer, the offset in the stream, and
 * the chunk size.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnReceiveBinaryChunkArgument implements Serializable {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Unique transfer ID 
	 */
	private String u8sTransferID = "";

	/**
	 * Offset in the binary stream 
	 */
	private Integer iDataOffset = 0;

	/**
	 * Size of the chunk
	 */
	private Integer iChunkSize = 0;
	
	/**
	 * Constructor
	 */
	public AsnReceiveBinaryChunkArgument() {
		super();
	}

	@Nonnull
	public String getU8sTransferID() {
		return u8sTransferID;
	}

	public void setU8sTransferID(@Nonnull String u8sTransferID) {
		this.u8sTransferID = u8sTransferID;
	}

	/**
	 * Offset and size start at 0 and are boxed Integers; a null passed to either setter is stored
	 * as is, and unboxing it later throws a NullPointerException.
	 */
	@Nonnull
	public Integer getIDataOffset() {
		return iDataOffset;
	}

	public void setIDataOffset(@Nonnull Integer iDataOffset) {
		this.iDataOffset = iDataOffset;
	}

	@Nonnull
	public Integer getIChunkSize() {
		return iChunkSize;
	}

	public void setIChunkSize(@Nonnull Integer iChunkSize) {
		this.iChunkSize = iChunkSize;
	}
}
