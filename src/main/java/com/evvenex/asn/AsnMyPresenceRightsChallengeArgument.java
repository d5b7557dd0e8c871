/*
 * Argument carrying a list of contacts together with optional parameters. The list is present from
 * construction, while optionalParams stays null until set.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMyPresenceRightsChallengeArgument implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so the getter does not return null unless a setter stores something
     * else. The getter returns this same list object, so edits made through it change this
     * argument.
     */
    private AsnNetDatabaseContactList contactsChallenging = new AsnNetDatabaseContactList();
    private AsnOptionalParameters optionalParams = null;

    public @Nonnull AsnNetDatabaseContactList getContactsChallenging()
    {
        return contactsChallenging;
    }

    public void setContactsChallenging(@Nonnull AsnNetDatabaseContactList contactsChallenging)
    {
        this.contactsChallenging = contactsChallenging;
    }

    public @Nullable AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
    {
        this.optionalParams = optionalParams;
    }
}
