/*
 * Empty result sequence: no fields, only the serialization version.
 */
package com.evvenex.asn;

import java.io.Serializable;

/*
 BT_DownloadCompletedResult ::= SEQUENCE     {
    }

 */

public class AsnBinaryTransferDownloadCompletedResult implements Serializable
{
	private static final long serialVersionUID = 1L;
}
