/*
 * Serializable argument wrapping one AsnAVStunOrTurnSettings for the STUN and TURN settings
 * request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetSTUNandTURNSettingsArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // A new instance by default, so getSettings stays non-null unless a null is passed to
    // setSettings.
    private AsnAVStunOrTurnSettings settings = new AsnAVStunOrTurnSettings();

    @Nonnull
    public AsnAVStunOrTurnSettings getSettings() {
        return settings;
    }

    public void setSettings(@Nonnull AsnAVStunOrTurnSettings settings) {
        this.settings = settings;
    }

}
