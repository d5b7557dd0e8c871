/*
 * Carries the STUN or TURN settings sent as input to the consumer config request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSTUNandTURNConsumerConfigArgument implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Starts as a new settings object, so an argument sent without setting it carries default
      * values rather than null.
      */
     private AsnAVStunOrTurnSettings settings = new AsnAVStunOrTurnSettings();

    public @Nonnull AsnAVStunOrTurnSettings getSettings() 
    {
       return settings;
    }

    public void setSettings(@Nonnull AsnAVStunOrTurnSettings settings) 
    {
       this.settings = settings;
    }

}
