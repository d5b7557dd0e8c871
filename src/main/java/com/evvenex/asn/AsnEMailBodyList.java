/*
 * Named ArrayList of body parts; each message holds one of these as its body list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnEMailBodyList extends ArrayList<AsnEMailBody> {
	

	private static final long serialVersionUID = 1L;
 

	public AsnEMailBodyList() {
	}

	public AsnEMailBodyList(List<AsnEMailBody> list) {
		super(list);
	}

}
