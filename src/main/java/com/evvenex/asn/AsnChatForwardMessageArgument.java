package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
    SEQUENCE {
          u8sSourceConversationID   UTF8String,     // id of the source conversation
          iSourceSequenceID         INTEGER,
          ForwardDestinationIDChoice,
          u8sEventCrossRefID        UTF8String,
          optionalParams            OptionalParameters OPTIONAL 
     }
*/

public class AsnChatForwardMessageArgument implements Serializable {

    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String u8sSourceConversationID = "";
    /**
     * Boxed but never null by default, so callers must not pass null to the setter.
     */
    private Integer iSourceSequenceID = 0;
    /**
     * The destination is held as an AsnConversationIDChoice and created eagerly, so its getter
     * never yields null.
     */
    private AsnConversationIDChoice asnForwardDestinationIDChoice = new AsnConversationIDChoice();
    private String u8sEventCrossRefID = "";
    /**
     * Null until set, matching the OPTIONAL member above.
     */
    private AsnOptionalParameters optionalParams = null;

    /**
     * @return the u8sSourceConversationID
     */
    @Nonnull
    public String getU8sSourceConversationID() {
        return u8sSourceConversationID;
    }

    /**
     * @param u8sSourceConversationID the u8sSourceConversationID to set
     */
    public void setU8sSourceConversationID(@Nonnull String u8sSourceConversationID) {
        this.u8sSourceConversationID = u8sSourceConversationID;
    }

    /**
     * @return the iSourceSequenceID
     */
    @Nonnull
    public Integer getISourceSequenceID() {
        return iSourceSequenceID;
    }

    /**
     * @param iSourceSequenceID the iSourceSequenceID to set
     */
    public void setISourceSequenceID(@Nonnull Integer iSourceSequenceID) {
        this.iSourceSequenceID = iSourceSequenceID;
    }

    /**
     * @return the asnForwardDestinationIDChoice
     */
    @Nonnull
    public AsnConversationIDChoice getAsnForwardDestinationIDChoice() {
        // Returns the held choice object, so changing it changes this argument.
        return asnForwardDestinationIDChoice;
    }

    /**
     * @param asnForwardDestinationIDChoice the asnForwardDestinationIDChoice to set
     */
    public void setAsnForwardDestinationIDChoice(@Nonnull AsnConversationIDChoice asnForwardDestinationIDChoice) {
        // Replaces the choice by reference; the passed object is not copied.
        this.asnForwardDestinationIDChoice = asnForwardDestinationIDChoice;
    }

    /**
     * @return the u8sEventCrossRefID
     */
    @Nonnull
    public String getU8sEventCrossRefID() {
        return u8sEventCrossRefID;
    }

    /**
     * @param u8sEventCrossRefID the u8sEventCrossRefID to set
     */
    public void setU8sEventCrossRefID(@Nonnull String u8sEventCrossRefID) {
        this.u8sEventCrossRefID = u8sEventCrossRefID;
    }

    /**
     * @return the optionalParams
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    /**
     * @param optionalParams the optionalParams to set
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
