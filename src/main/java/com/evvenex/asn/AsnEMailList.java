/*
 * Named ArrayList of whole e-mail messages, with empty and copying constructors.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnEMailList extends ArrayList<AsnEMail> {
	

	private static final long serialVersionUID = 1L;
 

	public AsnEMailList() {
	}

	public AsnEMailList(List<AsnEMail> list) {
		super(list);
	}

}
