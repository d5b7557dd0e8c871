/*
 * Serializable message data carried in a chat event: text or a binary description, a journal
 * entry, delivery and read times and flags, a deleted flag, the event being replied to and a
 * forward origin. All fields are nullable and start null, so each instance carries only what has
 * been set. Because asnReplyToEvent holds a whole AsnChatEvent, which can itself hold a message,
 * replies can nest to any depth.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnChatEventMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Text and binary description are separate fields, and the holder does not stop both from
     * being set.
     */
    @Nullable
    private String u8sMessage = null;
    @Nullable
    private AsnBinaryTransferMetaData asnBinaryDescription = null;
    @Nullable
    private AsnNetDatabaseJournal journalEntry = null; // not supported in ASSIST
    @Nullable
    private AsnSystemTime asnDeliverTime = null;
    @Nullable
    private AsnSystemTime asnReadTime = null;
    /**
     * Read state has both a flag and a time, and nothing here keeps them consistent; for example,
     * bRead can be true while asnReadTime is null.
     */
    @Nullable
    private Boolean bRead = null;
    @Nullable
    private Boolean bDeleted = null;
    /**
     * Holds the full event object rather than an ID, so serializing this message also serializes
     * the replied-to event and everything that event refers to.
     */
    @Nullable
    private AsnChatEvent asnReplyToEvent = null;
    @Nullable
    private String u8sForwardOrigin = null;
    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nullable
    public String getU8sMessage() {
        return u8sMessage;
    }

    public void setU8sMessage(@Nullable String u8sMessage) {
        this.u8sMessage = u8sMessage;
    }

    @Nullable
    public AsnBinaryTransferMetaData getAsnBinaryDescription() {
        return asnBinaryDescription;
    }

    public void setAsnBinaryDescription(@Nullable AsnBinaryTransferMetaData asnBinaryDescription) {
        this.asnBinaryDescription = asnBinaryDescription;
    }

    @Nullable
    public AsnNetDatabaseJournal getJournalEntry() {
        return journalEntry;
    }

    public void setJournalEntry(@Nullable AsnNetDatabaseJournal journalEntry) {
        this.journalEntry = journalEntry;
    }

    @Nullable
    public AsnSystemTime getAsnDeliverTime() {
        return asnDeliverTime;
    }

    public void setAsnDeliverTime(@Nullable AsnSystemTime asnDeliverTime) {
        this.asnDeliverTime = asnDeliverTime;
    }

    @Nullable
    public AsnSystemTime getAsnReadTime() {
        return asnReadTime;
    }

    public void setAsnReadTime(@Nullable AsnSystemTime asnReadTime) {
        this.asnReadTime = asnReadTime;
    }

    @Nullable
    public Boolean getBRead() {
        return bRead;
    }

    public void setBRead(@Nullable Boolean bRead) {
        this.bRead = bRead;
    }

    @Nullable
    public Boolean getBDeleted() {
        return bDeleted;
    }

    public void setBDeleted(@Nullable Boolean bDeleted) {
        this.bDeleted = bDeleted;
    }

    @Nullable
    public AsnChatEvent getAsnReplyToEvent() {
        return asnReplyToEvent;
    }

    public void setAsnReplyToEvent(@Nullable AsnChatEvent asnReplyToEvent) {
        this.asnReplyToEvent = asnReplyToEvent;
    }

    @Nullable
    public String getU8sForwardOrigin() {
        return u8sForwardOrigin;
    }

    public void setU8sForwardOrigin(@Nullable String u8sForwardOrigin) {
        this.u8sForwardOrigin = u8sForwardOrigin;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
