package com.evvenex.asn;

/**
 * A bitmap storing different subscription rights:<br>
 * - EPRESENCESUBSCRIPTIONPRESENCE -> Subscription for presence state changes<br>
 * - EPRESENCESUBSCRIPTIONDATA -> Subscription for other contact changes<br>
 * - EPRESENCESUBSCRIPTIONDATAINCLUDEIMAGE -> Subscription for other contact changes WITH image<br>
 * - EPRESENCESUBSCRIPTIONCONFIGURATION -> Receive contact configuration data<br>
 * - EPRESENCESUBSCRIPTIONABSENTSTATE -> Receive absent state message on suscription<br>
 * - EPRESENCESUBSCRIPTIONNOTE -> Receive current note on subscription<br>
 * - EPRESENCESUBSCRIPTIONAPPOINTMENT -> Receive next appointment on subscription<br>
 * - EPRESENCESUBSCRIPTIONPHONELINES -> Receive phone lines descriptions and states on subscription<br>
 * - EPRESENCESUBSCRIPTIONPHONECALLS -> Receive information about phone-calls (incoming, talking, etc.) on subscription<br>
 * - EPRESENCESUBSCRIPTIONPHONEFORWARDS -> Receive information about forwarding settings on subscription<br>
 * - EPRESENCESUBSCRIPTIONMYCHALLENGEUPDATES -> Client or user wants to receive changes of pending challenge(s) for his own user -> they are added inside AsnPresenceOptionalParameters::EOPMYPENDINGCHALLENGES<br>
 * - EPRESENCESUBSCRIPTIONDYNAMICRIGHTSUPDATE -> Client or user wants to receive dynamic rights for specific instance<br>
 * - EPRESENCESUBSCRIPTIONDYNAMICGROUPRIGHTSUPDATE -> Client or user wants to receive dynamic rights for all instances inside dedicated group(s)<br>
 * - EPRESENCESUBSCRIPTIONDYNAMICGLOBALRIGHTSUPDATE -> Client or user wants to receive global dynamic rights<br>
 * - EPRESENCESUBSCRIPTIONCONTACTCAPABILITIES -> Client or user wants to receive Contacts Capabilities on user level<br>
 * - EPRESENCESUBSCRIPTIONAGENTSTATUS -> Supervisor wants to receive Agent status<br>
 * - EPRESENCESUBSCRIPTIONMONITORGROUPINGATTRIBUTE -> now monitoring group attribution is needed inside contact structure<br>
 */
public enum AsnPresenceSubscriptionFlags {

	/**
	 * Each constant is a distinct single bit from 0x1 up to 0x10000, and a subscription combines
	 * them with bitwise OR. For example, PRESENCE | NOTE | PHONELINES = 0x1 | 0x20 | 0x80 = 0xA1.
	 */
	EPRESENCESUBSCRIPTIONPRESENCE(0x00000001),
	/**
	 * receive contact details on subscription
	 */
	EPRESENCESUBSCRIPTIONDATA(0x00000002),
	/**
	 * receive contact details on subscription with image
	 */
	EPRESENCESUBSCRIPTIONDATAINCLUDEIMAGE(0x00000004),
	/**
	 * receive contact configuration data
	 */
	EPRESENCESUBSCRIPTIONCONFIGURATION(0x00000008),
	/**
	 * receive absent state message on subscription
	 */
	EPRESENCESUBSCRIPTIONABSENTSTATE(0x00000010),
	/**
	 * receive current note on subscription
	 */
	EPRESENCESUBSCRIPTIONNOTE(0x00000020),
	/**
	 * receive next appointment on subscription
	 */
	EPRESENCESUBSCRIPTIONAPPOINTMENT(0x00000040),
	/**
	 * receive phone lines description and state on subscription
	 */
	EPRESENCESUBSCRIPTIONPHONELINES(0x00000080),
	/**
	 * receive information about phone calls (incoming, connected, terminating = where the state is shown without declared cause) on subscription
	 */
	EPRESENCESUBSCRIPTIONPHONECALLS(0x00000100),
	/**
	 * receive forward settings of phone lines on subscription
	 */
	EPRESENCESUBSCRIPTIONPHONEFORWARDS(0x00000200),
	/**
	 * client or user wants to receive changes of pending challenge(s) for his own user -
	 * they are added inside AsnPresenceOptionalParameters::EOPMYPENDINGCHALLENGES
	 */
	EPRESENCESUBSCRIPTIONMYCHALLENGEUPDATES(0x00000400),
	/**
	 * receive dynamic rights change updates for specific instance
	 */
	EPRESENCESUBSCRIPTIONDYNAMICRIGHTSUPDATE(0x00000800),
	/**
	 * receive dynamic rights change updates for all instances inside dedicated group(s)
	 */
	EPRESENCESUBSCRIPTIONDYNAMICGROUPRIGHTSUPDATE(0x00001000),
	/**
	 * receive user dynamic global rights changes
	 */
	EPRESENCESUBSCRIPTIONDYNAMICGLOBALRIGHTSUPDATE(0x00002000),
	/**
	 * receive contact capabilities on user(=primary instance) level
	 */
	EPRESENCESUBSCRIPTIONCONTACTCAPABILITIES(0x00004000),
	/**
	 * receive agent status of agent - available only for primary instances
	 */
	EPRESENCESUBSCRIPTIONAGENTSTATUS(0x00008000),
	/**
	 * monitoring group attribution is needed inside contact structure
	 */
	EPRESENCESUBSCRIPTIONMONITORGROUPINGATTRIBUTE(0x00010000);

	/**
	 * Bit value sent on the wire. ordinal() equals the bit index (EPRESENCESUBSCRIPTIONNOTE:
	 * ordinal 5, value 1 << 5), but only getValue() is the defined value.
	 */
	private int value;
	
	/**
	 * A new constant needs a bit not yet used, such as 0x00020000, or it collides with an existing
	 * subscription right.
	 */
	private AsnPresenceSubscriptionFlags(int value) {
		this.value = value;
	}

	/**
	 * Test membership with (flags & getValue()) != 0; every value here is non-zero, so the test
	 * works for each constant.
	 */
	public int getValue() {
		return this.value;
	}
}
