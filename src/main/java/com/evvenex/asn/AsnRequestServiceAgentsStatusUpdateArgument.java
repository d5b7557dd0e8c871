/*
 * Carries the service agents of a status update request in one UTF8StringList field. That field
 * starts as a newly built UTF8StringList rather than null, so its Nonnull getter holds; the class
 * has no optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnRequestServiceAgentsStatusUpdateArgument implements Serializable
{
   private static final long serialVersionUID = 1L;

   private UTF8StringList u8sServiceAgents;

   public AsnRequestServiceAgentsStatusUpdateArgument()
   {
      u8sServiceAgents = new UTF8StringList();
   }

   public @Nonnull UTF8StringList getU8sServiceAgents()
   {
      return u8sServiceAgents;
   }

   public void setU8sServiceAgents(@Nonnull UTF8StringList u8sServiceAgents)
   {
      this.u8sServiceAgents = u8sServiceAgents;
   }
}
