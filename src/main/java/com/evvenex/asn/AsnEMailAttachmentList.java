/*
 * Named ArrayList of attachments; the list constructor copies the given element references into a
 * new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnEMailAttachmentList extends ArrayList<AsnEMailAttachment> {
	

	private static final long serialVersionUID = 1L;
 

	public AsnEMailAttachmentList() {
	}

	public AsnEMailAttachmentList(List<AsnEMailAttachment> list) {
		super(list);
	}

}
