/*
 * Holds the request data for the set-computer operation: a transaction ID string, a required
 * computer profile, an optional default profile and optional extra parameters, exposed through
 * plain getters and setters that do no validation. The required fields start as an empty string
 * and a fresh AsnComputerReplicate, so their getters return non-null values until a setter is
 * passed null, which the annotations only document and do not enforce.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnUMReplicatorSetComputerArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String u8sTransactionID = "";

    private AsnComputerReplicate computerProfile = new AsnComputerReplicate();

    /**
     * Null means no default profile is set; only this field and optionalParams start as null.
     */
    private AsnComputerReplicate computerDefaultProfile = null;

    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public String getU8sTransactionID() {
        return this.u8sTransactionID;
    }

    public void setU8sTransactionID(@Nonnull String u8sTransactionID) {
        this.u8sTransactionID = u8sTransactionID;
    }

    @Nonnull
    public AsnComputerReplicate getComputerProfile() {
        return this.computerProfile;
    }

    public void setComputerProfile(@Nonnull AsnComputerReplicate computerProfile) {
        this.computerProfile = computerProfile;
    }

    @Nullable
    public AsnComputerReplicate getComputerDefaultProfile() {
        return this.computerDefaultProfile;
    }

    public void setComputerDefaultProfile(@Nullable AsnComputerReplicate computerDefaultProfile) {
        this.computerDefaultProfile = computerDefaultProfile;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return this.optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
