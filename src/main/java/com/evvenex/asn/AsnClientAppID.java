package com.evvenex.asn;

/**
 * Values are not contiguous: 11 to 14 are unused, so ECLIENTAPPIDPROCALLWEB has value 15 but
 * ordinal 11. Map an int back by comparing getValue, not by indexing values().
 */
public enum AsnClientAppID
{
	ECLIENTAPPIDUNKNOWN(0),	//	unknown APP
	ECLIENTAPPIDPROCALL(1),	//	client application is ProCall
	ECLIENTAPPIDCLNINST(2),	//	client application is Client-Installation
	ECLIENTAPPIDENETSN(3),	//	client application is ENetSN
	ECLIENTAPPIDENETTSC(4),	//	client application is ENetTSC
	ECLIENTAPPIDIVRDLL(5),	//	client application is IVRDLL
	ECLIENTAPPIDECTISRVCMD(6),	//	client application is ECTISrvCmd
	ECLIENTAPPIDMOBILE(7),	//	mobile Device (Smartphone)
	ECLIENTAPPIDMOBILEPAD(8),	//	mobile Device (Tablet)
	ECLIENTAPPIDWEBSERVICESDK(9),	//	client application is WebServiceSDK
	ECLIENTAPPIDMAC(10),	//	client application is Mac
	ECLIENTAPPIDPROCALLWEB(15),	//	client application is ProCall Web
	ECLIENTAPPIDPROCALLSIP(16),	//	client application is ProCall SIP
	ECLIENTAPPIDPROCALLXMPP(17),	//	client application is ProCall XMPP
	ECLIENTAPPIDPROCALLONE(18),	//	client application is ProCall One
	ECLIENTAPPIDPUSHSERVICE(19),	//	client application is PushService
	ECLIENTAPPIDPROCALLANALYTICS(20),	//	client application is ProCall Analytics
	ECLIENTAPPIDWEBLIVECHAT(21),	//	client application is WEBLiveChat
	ECLIENTAPPIDEXCHANGECALENDARREPLICATOR(22),	//	client application is Exchange Calendar Replicator
	ECLIENTAPPIDPROCALLPAC(23),	//	client application is ProCall PAC
	;

	private int value;

	private AsnClientAppID(final int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return this.value;
	}
	
}
