/*
 * Orders chat events by comparing their boxed conversation sequence IDs, so two events with the
 * same ID compare as equal.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnChatEvent;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Compares 2 events based on their sequence id
 */
class EventComparotor implements Comparator<AsnChatEvent>,Serializable {
    @Override
    public int compare(AsnChatEvent e1, AsnChatEvent e2) {
        // An event whose sequence ID is null throws NullPointerException here.
        return e1.getIConvSequenceID().compareTo(e2.getIConvSequenceID());
    }
}
