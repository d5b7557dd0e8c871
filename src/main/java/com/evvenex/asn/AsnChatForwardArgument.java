package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
    ForwardArgument ::= SEQUENCE {
          u8sConversationID         UTF8String,
          u8sForwardToURI           UTF8String,
          u8sForwardToURIs          UTF8StringList,
          u8sMessage                UTF8String, 
          u8sEventCrossRefID        UTF8String,
          optionalParams            OptionalParameters OPTIONAL 
     }
*/

public class AsnChatForwardArgument implements Serializable {

    /**
     * Keep this value fixed, or earlier serialized forms will no longer deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String u8sConversationID = "";
    /**
     * Holds a single forward target; the list form is held in u8sForwardToURIs.
     */
    private String u8sForwardURI = "";
    private UTF8StringList u8sForwardToURIs = new UTF8StringList();  // List of SIP URIs to forward the chat message to


    private String u8sMessage = "";
    private String u8sEventCrossRefID = "";

    /**
     * Stays null unless set, matching the OPTIONAL member of the definition.
     */
    private AsnOptionalParameters optionalParams = null;

    /**
     * @return the u8sConversationID
     */
    @Nonnull
    public String getU8sConversationID() {
        return u8sConversationID;
    }

    /**
     * @param u8sConversationID the u8sConversationID to set
     */
    public void setU8sConversationID(@Nonnull String u8sConversationID) {
        this.u8sConversationID = u8sConversationID;
    }

    /**
     * @return the u8sForwardURI
     */
    @Nonnull
    public String getU8sForwardURI() {
        return u8sForwardURI;
    }

    /**
     * @param u8sForwardURI the u8sForwardURI to set
     */
    public void setU8sForwardURI(@Nonnull String u8sForwardURI) {
        this.u8sForwardURI = u8sForwardURI;
    }

    @Nonnull
    public UTF8StringList getU8sForwardToURIs() {
        // Returns the stored list, not a copy, so additions made through it change this argument.
        return u8sForwardToURIs;
    }

    public void setU8sForwardToURIs(@Nonnull UTF8StringList u8sForwardToURIs) {
        // Stores the reference as given, so later changes the caller makes to the list show here
        // too.
        this.u8sForwardToURIs = u8sForwardToURIs;
    }

    /**
     * @return the u8sMessage
     */
    @Nonnull
    public String getU8sMessage() {
        return u8sMessage;
    }

    /**
     * @param u8sMessage the u8sMessage to set
     */
    public void setU8sMessage(@Nonnull String u8sMessage) {
        this.u8sMessage = u8sMessage;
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
