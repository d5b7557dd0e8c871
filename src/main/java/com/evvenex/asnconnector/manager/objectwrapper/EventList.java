/*
 * Keeps chat events sorted by sequence ID, at most one per ID since equal IDs compare equal, and
 * adds lookups by ID and by cross-reference.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnChatEvent;
import com.evvenex.asnconnector.util.StringUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.TreeSet;

import javax.annotation.Nullable;

public class EventList extends TreeSet<AsnChatEvent> implements Serializable {
    public EventList() {
        super(new EventComparotor());
    }

    @Nullable
    public AsnChatEvent get(int iSequenceID) {
        // floor on a probe event carrying only the ID returns the nearest stored event at or below
        // it; with IDs 3, 5 and 8, asking for 6 gets 5, which the check below rejects.
        AsnChatEvent e = new AsnChatEvent();
        e.setIConvSequenceID(iSequenceID);
        AsnChatEvent result = floor(e);
        if (result != null && result.getIConvSequenceID() == iSequenceID) {
            return result;
        }
        return null;
    }

    @Nullable
    public AsnChatEvent getGeneratedMessage(@Nullable String crossRefId) {
        if (StringUtils.isNullOrEmpty(crossRefId)) return null;
        // Searches only the trailing run of generated messages, newest first, and stops at the
        // first event of any other kind.
        Iterator<AsnChatEvent> it = descendingIterator();
        while (it.hasNext()) {
            AsnChatEvent event = it.next();
            if (!ChatWrapper.isGeneratedMessage(event)) return null;
            if (event.getU8sEventCrossRefID().equals(crossRefId)) return event;
        }
        return null;
    }

    @Nullable
    public AsnChatEvent remove(int iSequenceID) {
        AsnChatEvent event = get(iSequenceID);
        if (event != null) {
            super.remove(event);
        }
        return event;
    }
}
