/*
 * Holds the count of remaining trial days returned by its get operation.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetRemainingTrialDaysResult implements Serializable
{
     private static final long serialVersionUID = 1L;
     /**
      * Boxed Integer that starts at 0, so a result with no value set reports zero remaining days
      * instead of null.
      */
     private Integer iRemainingTestDays = 0;

    public @Nonnull Integer getIRemainingTestDays() 
    {
       return iRemainingTestDays;
    }

    public void setIRemainingTestDays(@Nonnull Integer iRemainingTestDays) 
    {
       this.iRemainingTestDays = iRemainingTestDays;
    }

}
