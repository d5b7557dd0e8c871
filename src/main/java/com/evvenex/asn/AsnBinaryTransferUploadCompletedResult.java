/*
 * A serializable result with no fields beyond serialVersionUID, so an instance holds no data.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnBinaryTransferUploadCompletedResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnBinaryTransferUploadCompletedResult()
	{
	}
}
