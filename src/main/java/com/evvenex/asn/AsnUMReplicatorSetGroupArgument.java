/*
 * Holds the request data for the set-group operation: a transaction ID string, a required group
 * profile, an optional default profile and optional extra parameters, each with a plain getter and
 * setter. The required fields start as an empty string and a new AsnGroupReplicate, so their
 * getters give non-null values unless a caller passes null, which the annotations document but
 * nothing checks.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUMReplicatorSetGroupArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sTransactionID = "";

    private AsnGroupReplicate groupProfile = new AsnGroupReplicate();

    /**
     * Null means no default group profile is set; only this field and optionalParams start as
     * null.
     */
    private AsnGroupReplicate groupDefaultProfile = null;

    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sTransactionID() {
        return this.u8sTransactionID;
    }

    public void setU8sTransactionID(@Nonnull String u8sTransactionID) {
        this.u8sTransactionID = u8sTransactionID;
    }

    @Nonnull
    public AsnGroupReplicate getGroupProfile() {
        return this.groupProfile;
    }

    public void setGroupProfile(@Nonnull AsnGroupReplicate groupProfile) {
        this.groupProfile = groupProfile;
    }

    @Nullable
    public AsnGroupReplicate getGroupDefaultProfile() {
        return this.groupDefaultProfile;
    }

    public void setGroupDefaultProfile(@Nullable AsnGroupReplicate groupDefaultProfile) {
        this.groupDefaultProfile = groupDefaultProfile;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
