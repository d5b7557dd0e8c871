package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * List of chat events. The list constructor copies references, not the events themselves.
 */
public class AsnChatEventList extends ArrayList<AsnChatEvent> {
    private static final long serialVersionUID = 1L;

    public AsnChatEventList(List<AsnChatEvent> list) {
        super(list);
    }

    public AsnChatEventList() {
    }
}
