/*
 * Serializable argument for the items-added operation, carrying a task list and optional
 * parameters.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskItemsAddedArgument implements Serializable {

    private static final long      serialVersionUID = 1;

    private AsnNetDatabaseTaskList listTasks        = new AsnNetDatabaseTaskList();
    private AsnOptionalParameters  optionalParams   = null;

    @Nonnull
    public AsnNetDatabaseTaskList getListTasks() {
        return listTasks;
    }

    public void setListTasks(@Nonnull AsnNetDatabaseTaskList listTasks) {
        this.listTasks = listTasks;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
}
