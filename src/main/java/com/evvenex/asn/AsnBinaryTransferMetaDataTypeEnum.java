/*
 * Metadata kinds with schema numbers; AsnBinaryTransferMetaData keeps eMetaDataType as an Integer,
 * so getValue gives what goes there, e.g. VCARD gives 2.
 */
package com.evvenex.asn;

/*
 EBinaryTransferMetaDataTypeEnum ::= ENUM {
           EMPTY        (0),
           PICTURE      (1),
           VCARD        (2),
           GEODATA      (3),
           VOICEMESSAGE (4)

 }

 */
public enum AsnBinaryTransferMetaDataTypeEnum
{
	EMPTY(0),
	PICTURE(1),
	VCARD(2),
	GEODATA(3),
	VOICEMESSAGE(4);

	private int value;

	AsnBinaryTransferMetaDataTypeEnum(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

}
