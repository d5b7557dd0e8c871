/*
 * Named ArrayList of conversations; the list constructor copies the given elements, and the
 * no-argument constructor starts empty.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnChatConversationList extends ArrayList<AsnChatConversation> {
    private static final long serialVersionUID = 1L;

    public AsnChatConversationList(List<AsnChatConversation> list) {
        super(list);
    }

    public AsnChatConversationList() {
    }
}
