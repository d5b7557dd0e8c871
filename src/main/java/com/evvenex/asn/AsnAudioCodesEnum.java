/*
 * Four audio codec choices, each bound by its constructor to the schema number; getValue returns
 * that number, so AUDIOCODECOPUS yields 3, not its name.
 */
package com.evvenex.asn;

/*
      ENUM        {
           AUDIOCODECG711ULAW        (0),
           AUDIOCODECG711ALAW        (1),
           AUDIOCODECG722            (2),
           AUDIOCODECOPUS            (3)
    }

 */
public enum AsnAudioCodesEnum
{
	AUDIOCODECG711ULAW(0),
	AUDIOCODECG711ALAW(1),
	AUDIOCODECG722(2),
	AUDIOCODECOPUS(3);

	private int value;

	AsnAudioCodesEnum(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
