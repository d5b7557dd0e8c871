/*
 * Named ArrayList of parties, used for the recipient, return and copy lists of a message.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnEMailPartyList extends ArrayList<AsnEMailParty> {
	

	private static final long serialVersionUID = 1L;
 

	public AsnEMailPartyList() {
	}

	public AsnEMailPartyList(List<AsnEMailParty> list) {
		super(list);
	}

}
