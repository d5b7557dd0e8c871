/*
 * Service kinds with schema numbers 0 to 2; AsnBinaryTransferSettings keeps the service type as an
 * Integer, which getValue supplies.
 */
package com.evvenex.asn;

/*
 EBinaryTransferServiceTypeEnum ::= ENUM        {
               							CHAT           (0),
               							SCREENSHARING  (1),
               							TOEXTERNAL     (2)

    }

 */
public enum AsnBinaryTransferServiceTypeEnum
{
	CHAT(0),
	SCREENSHARING(1),
	TOEXTERNAL(2);

	private int value;

	AsnBinaryTransferServiceTypeEnum(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

}
