/*
 * Holds the list of STUN and TURN configurations returned by the consumer config request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetSTUNandTURNConsumerConfigResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Starts as a new, empty list, so an unfilled result returns an empty configuration list.
      */
     private AsnConfigSTUNandTURNList config = new AsnConfigSTUNandTURNList();

    public @Nonnull AsnConfigSTUNandTURNList getConfig() 
    {
       return config;
    }

    public void setConfig(@Nonnull AsnConfigSTUNandTURNList config) 
    {
       this.config = config;
    }

}
