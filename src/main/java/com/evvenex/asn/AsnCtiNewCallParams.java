package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Extra parameters for a new call. AsnCtiMakeCallArgument refers to it as an optional field.
 */
public class AsnCtiNewCallParams implements Serializable {
    private static final long serialVersionUID = 1L;


    //ProjectPinRule: ProjectPinRule;
    private AsnProjectPinRule projectPinRule = new AsnProjectPinRule();

    /**
     * Gets the ProjectPinRule from the encoded ASN object
     */
    @Nonnull
    public AsnProjectPinRule getProjectPinRule() {
        // Starts as a new AsnProjectPinRule, so a fresh instance always has a rule object to read.
        return projectPinRule;
    }

    /**
     * Sets the ProjectPinRule, to be encoded into an ASN object
     */
    public void setProjectPinRule(@Nonnull AsnProjectPinRule data) {
        this.projectPinRule = data;
    }

    //HideMyCallerID: Boolean;
    private Boolean bHideMyCallerID = false;

    /**
     * Gets the HideMyCallerID from the encoded ASN object
     */
    @Nonnull
    public Boolean getBHideMyCallerID() {
        return bHideMyCallerID;
    }

    /**
     * Sets the HideMyCallerID, to be encoded into an ASN object
     */
    public void setBHideMyCallerID(@Nonnull Boolean data) {
        // Stores the Boolean reference as given. The false default applies only to new instances.
        this.bHideMyCallerID = data;
    }

    //RemoteContact: NetDatabaseContact;
    private AsnNetDatabaseContact asnRemoteContact = null;

    /**
     * Gets the RemoteContact from the encoded ASN object
     */
    @Nullable
    public AsnNetDatabaseContact getAsnRemoteContact() {
        // Null unless set. The remote contact is optional, unlike the pin rule.
        return asnRemoteContact;
    }

    /**
     * Sets the RemoteContact, to be encoded into an ASN object
     */
    public void setAsnRemoteContact(@Nullable AsnNetDatabaseContact data) {
        this.asnRemoteContact = data;
    }

    //OptionalParameters: SET OF OptionalParameter;
    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the OptionalParameters from the encoded ASN object
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        // Null marks the optional parameters as absent.
        return optionalParams;
    }

    /**
     * Sets the OptionalParameters, to be encoded into an ASN object
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters data) {
        this.optionalParams = data;
    }
}
