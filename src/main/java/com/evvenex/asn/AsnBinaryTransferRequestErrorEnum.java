/*
 * Error codes for binary transfer requests, each bound to its schema number; NOERROR is 0 and the
 * numbers run 0 to 9, then jump.
 */
package com.evvenex.asn;

/*
 EBinaryTransferRequestErrorEnum ::= ENUM {
			 NOERROR             (0),
			 SERVERBUSY          (1),
			 EXTENSIONNOTALLOWED (2),
			 FILETOOBIG          (3),
			 UNKNOWNTRANSFERID   (4),
			 TRANSFERTERMINATED  (5),
			 INVALIDPOSITION     (6),
			 FILEDELETED         (7),
			 INVALIDMETADATA     (8),
			 DATABASEFAIL        (9),
			 GENERALSERVERERROR  (9999)

 }

 */

public enum AsnBinaryTransferRequestErrorEnum
{
	NOERROR(0),
	SERVERBUSY(1),
	EXTENSIONNOTALLOWED(2),
	FILETOOBIG(3),
	UNKNOWNTRANSFERID(4),
	TRANSFERTERMINATED(5),
	INVALIDPOSITION(6),
	FILEDELETED(7),
	INVALIDMETADATA(8),
	DATABASEFAIL(9),
	/**
	 * Its number is 9999 while its ordinal is 10, so code must use getValue, not ordinal.
	 */
	GENERALSERVERERROR(9999);

	private int value;

	AsnBinaryTransferRequestErrorEnum(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
