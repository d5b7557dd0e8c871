/*
 * Three protocol options, each holding the wire number from the schema above; getValue returns it,
 * e.g. EATTACHONLYMINIMUM gives 2.
 */
package com.evvenex.asn;

/*
      ENUM        {
          EATTACHTONOTHING     (0),
          EATTACHTOALL         (1),
          EATTACHONLYMINIMUM   (2)
    }

 */
public enum AsnAttachToContactOptions
{
	EATTACHTONOTHING(0),
	EATTACHTOALL(1),
	EATTACHONLYMINIMUM(2);

	private int value;

	AsnAttachToContactOptions(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

}
