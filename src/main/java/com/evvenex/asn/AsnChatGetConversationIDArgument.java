package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
    GetConversationIDArgument ::= SEQUENCE {
          u8sContactURI           UTF8String,
          optionalParams          OptionalParameters OPTIONAL 
     }
*/

public class AsnChatGetConversationIDArgument implements Serializable {
    
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 1L ;

    /**
     * Starts empty rather than null, so getU8sContactURI never returns null.
     */
    private String u8sContactURI = "";
    /**
     * Null until set, matching the OPTIONAL member.
     */
    private AsnOptionalParameters optionalParams = null;

    public AsnChatGetConversationIDArgument() {
        
    }

    /**
     * @return the u8sContactURI
     */
    @Nonnull
    public String getU8sContactURI() {
        return u8sContactURI;
    }

    /**
     * @param u8sContactURI the u8sContactURI to set
     */
    public void setU8sContactURI(@Nonnull String u8sContactURI) {
        this.u8sContactURI = u8sContactURI;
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
