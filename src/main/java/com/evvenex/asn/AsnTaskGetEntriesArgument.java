/*
 * Serializable argument for fetching tasks, holding search options and optional parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskGetEntriesArgument implements Serializable {

    private static final long    serialVersionUID = 1;

    private AsnNetDatabaseTaskFindOptions findOptions      = new AsnNetDatabaseTaskFindOptions();
    private AsnOptionalParameters optionalParams   = null;

    @Nonnull
    public AsnNetDatabaseTaskFindOptions getFindOptions() {
        return findOptions;
    }

    public void setFindOptions(@Nonnull AsnNetDatabaseTaskFindOptions findOptions) {
        this.findOptions = findOptions;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
