/*
 * Holds the request data for the set-user operation: a transaction ID string, a required user
 * profile, an optional default profile and optional extra parameters, each with a plain getter and
 * setter. The required fields start as an empty string and a new AsnUserReplicate, so their
 * getters give non-null values unless a caller passes null, which the annotations document but
 * nothing checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUMReplicatorSetUserArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sTransactionID = "";

    private AsnUserReplicate userProfile = new AsnUserReplicate();

    /**
     * Null means no default user profile is set; only this field and optionalParams start as null.
     */
    private AsnUserReplicate userDefaultProfile = null;

    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sTransactionID() {
        return this.u8sTransactionID;
    }

    public void setU8sTransactionID(@Nonnull String u8sTransactionID) {
        this.u8sTransactionID = u8sTransactionID;
    }

    @Nonnull
    public AsnUserReplicate getUserProfile() {
        return this.userProfile;
    }

    public void setUserProfile(@Nonnull AsnUserReplicate userProfile) {
        this.userProfile = userProfile;
    }

    @Nullable
    public AsnUserReplicate getUserDefaultProfile() {
        return this.userDefaultProfile;
    }

    public void setUserDefaultProfile(@Nullable AsnUserReplicate userDefaultProfile) {
        this.userDefaultProfile = userDefaultProfile;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
