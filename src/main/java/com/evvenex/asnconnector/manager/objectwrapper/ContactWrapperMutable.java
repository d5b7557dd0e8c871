/*
 * Gives ContactWrapper a writable form. Each mutator here is overridden as public and only calls
 * the ContactWrapper version, so all behaviour and state live in the base class and this type only
 * widens who may call them. The four constructors likewise forward to the matching ContactWrapper
 * constructors.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import com.evvenex.asn.AsnNetDatabaseContact;
import com.evvenex.asn.AsnPresence;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ContactWrapperMutable extends ContactWrapper implements MutableWrapper {
    /**
     * Explicit serialization version, kept fixed so serialized instances stay readable while the
     * class stays compatible.
     */
    protected static final long serialVersionUID = 1;


    public ContactWrapperMutable() {
    }

    public ContactWrapperMutable(@Nonnull String userId) {
        super(userId);
    }

    public ContactWrapperMutable(@Nonnull ContactWrapper other) {
        super(other);
    }

    public ContactWrapperMutable(@Nonnull AsnNetDatabaseContact contact) {
        super(contact);
    }

    @Override
    public void set(@Nonnull ContactWrapper other) {
        super.set(other);
    }

    @Override
    public void mergePresence(@Nullable AsnPresence presence) {
        super.mergePresence(presence);
    }

    @Override
    public void setPresence(@Nullable AsnPresence presence) {
        super.setPresence(presence);
    }

    @Override
    public void setUnknownPresence() {
        super.setUnknownPresence();
    }

    @Override
    public void restorePresence() {
        super.restorePresence();
    }

    @Override
    public void setImageHash(String imageHash) {
        super.setImageHash(imageHash);
    }

    @Override
    public void setLargeImageHash(@Nullable String largeImageHash) {
        super.setLargeImageHash(largeImageHash);
    }

    @Override
    public void setActualDynamicRights(@Nonnull Integer actualDynamicRights) {
        super.setActualDynamicRights(actualDynamicRights);
    }
}
