/*
 * Holds a snapshot of one phone line: line information, its calls, a do-not-disturb value, the
 * line forwards, the remote office state and optional parameters. Each required member starts as a
 * newly constructed object or zero, so a fresh result has no nulls except optionalParams. Getters
 * return the held objects themselves, so changes made through them change this result.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class AsnCtiSnapshotPhoneLineResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @Nonnull
    private AsnCtiLineInfo lineInfo = new AsnCtiLineInfo();

    @Nonnull
    private AsnCtiCallInformationList seqCalls = new AsnCtiCallInformationList();

    /**
     * Kept as an integer rather than a flag; zero is the default, and this class assigns no
     * meaning to other values.
     */
    @Nonnull
    private Integer iDoNotDisturb = 0;

    @Nonnull
    private AsnLineForwards seqLineForwards = new AsnLineForwards();

    @Nonnull
    private AsnRemoteOfficeState remoteOfficeState = new AsnRemoteOfficeState();

    @Nullable
    private AsnOptionalParameters optionalParams = null;

    @Nonnull
    public AsnCtiLineInfo getLineInfo() {
        return lineInfo;
    }

    public void setLineInfo(@Nonnull AsnCtiLineInfo value) {
        lineInfo = value;
    }

    @Nonnull
    public AsnCtiCallInformationList getSeqCalls() {
        return seqCalls;
    }

    public void setSeqCalls(@Nonnull AsnCtiCallInformationList value) {
        seqCalls = value;
    }

    @Nonnull
    public Integer getIDoNotDisturb() {
        return iDoNotDisturb;
    }

    public void setIDoNotDisturb(@Nonnull Integer value) {
        iDoNotDisturb = value;
    }

    @Nonnull
    public AsnLineForwards getSeqLineForwards() {
        return seqLineForwards;
    }

    public void setSeqLineForwards(@Nonnull AsnLineForwards value) {
        seqLineForwards = value;
    }

    @Nonnull
    public AsnRemoteOfficeState getRemoteOfficeState() {
        return remoteOfficeState;
    }

    /**
     * Replacing a member drops its default instance; passing null here would break the non-null
     * state that the defaults set up.
     */
    public void setRemoteOfficeState(@Nonnull AsnRemoteOfficeState value) {
        remoteOfficeState = value;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters value) {
        optionalParams = value;
    }
}
