package com.evvenex.asn;

/*
 <asn1>
      BIT CSTRING    {
          // Ignore subscription (default)
          ELOGOFF                 (0),
          // Server pushes AVCALLS
          EAVCALLS                (1),
          // Server pushes CHATMESSAGES
          ECHATMESSAGES           (2),
          // Server pushes JOURNALEVENTS
          EJOURNALEVENTS          (4),
          // Subscribe to all types of events now and in future
          ESUBSCRIBETOALL         (255) }
		  </asn1>
 */

public enum AsnAppsRegisterPushTypeFlags
{
	ELOGOFF(0),
	/**
	 * Values 1, 2 and 4 are separate bits, so they combine by OR. For example, calls plus chat
	 * gives 3.
	 */
	EAVCALLS(1),
	ECHATMESSAGES(2),
	EJOURNALEVENTS(4),
	/**
	 * 255 sets all eight low bits, so it covers every flag above and any later one up to 128.
	 */
	ESUBSCRIBETOALL(255);

	private int value;

	AsnAppsRegisterPushTypeFlags(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
