package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/*
    ASN.1 based Asynchronous Chat Messaging Protocol
    
    GetDatabaseIDArgument ::= SEQUENCE {
          optionalParams            OptionalParameters OPTIONAL 
     }
*/

public class AsnChatGetDatabaseIDArgument implements Serializable {
    
    /**
     * Keep this value fixed to stay compatible with earlier serialized forms.
     */
    private static final long serialVersionUID = 1L ;

    /**
     * The only member is OPTIONAL, so a freshly built argument holds nothing but null.
     */
    private AsnOptionalParameters optionalParams = null;

    public AsnChatGetDatabaseIDArgument() {
        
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
