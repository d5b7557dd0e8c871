/*
 * Models an executable call feature identified by an EnumCallFeatures value. An unbound prototype
 * holds the id, an optional listener and extra text, and forValues clones it and binds a CTI
 * manager, line and call information. execute() then notifies the listener and hands the bound
 * call to the subclass's execute. getName and getCallFeatureToCreateImages forward to their
 * per-call abstract versions and return null when no call is bound.
 */
package com.evvenex.procallclient.call;

import com.evvenex.asn.AsnCtiCallInformation;
import com.evvenex.asn.EnumCallFeatures;
import com.evvenex.asnconnector.manager.CTIManager;
import com.evvenex.asnconnector.manager.objectwrapper.LineWrapper;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class Feature implements Cloneable {
    @Nonnull
    protected EnumCallFeatures id;
    @Nullable
    private OnFeatureExecuteListener listener;
    @Nullable
    protected AsnCtiCallInformation callInfo;
    @Nullable
    protected LineWrapper line;
    @Nullable
    private String extra;
    /**
     * Set only through forValues in this class, so instances built directly by the constructors
     * leave it null.
     */
    protected CTIManager ctiManager;

    public Feature(@Nonnull EnumCallFeatures id, @Nullable OnFeatureExecuteListener listener) {
        this(null, id, listener, null);
    }

    public Feature(@Nullable AsnCtiCallInformation callInfo, @Nonnull EnumCallFeatures id, @Nullable OnFeatureExecuteListener listener, @Nullable String extra) {
        this.callInfo = callInfo;
        this.id = id;
        this.listener = listener;
        this.extra = extra;
    }

    public Feature(@Nullable AsnCtiCallInformation callInfo, @Nonnull EnumCallFeatures id) {
        this(callInfo, id, null, null);
    }

    @Nullable
    public AsnCtiCallInformation getCallInfo() {
        return callInfo;
    }

    @Nonnull
    public EnumCallFeatures getId() {
        return id;
    }

    @Nullable
    public LineWrapper getLine() {
        return line;
    }

    @Nullable
    public Feature forValues(@Nullable CTIManager ctiManager, @Nonnull LineWrapper line, @Nonnull AsnCtiCallInformation callInfo) {
        return forValues(ctiManager, line, callInfo, null);
    }

    @Nullable
    public Feature forValues(@Nullable CTIManager ctiManager, @Nonnull LineWrapper line, @Nonnull AsnCtiCallInformation callInfo, @Nullable String extra) {
        try {
            // Object.clone makes a shallow copy, so the clone shares the listener and other
            // referenced objects with the prototype.
            Feature result = (Feature) clone();
            result.ctiManager = ctiManager;
            result.callInfo = callInfo;
            result.line = line;
            result.listener = listener;
            // This overwrites the copied extra even with null, so the three-argument overload
            // always leaves the result without extra.
            result.extra = extra;
            return result;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract void execute(AsnCtiCallInformation callInfo);

    @Nullable
    public String getName() {
        if (callInfo == null) return null;
        return getName(callInfo);
    }

    public abstract String getName(AsnCtiCallInformation callInfo);

    @Nullable
    public EnumCallFeatures getCallFeatureToCreateImages() {
        if (callInfo == null) return null;
        return getCallFeatureToCreateImages(callInfo);
    }

    public abstract boolean isEnabled(AsnCtiCallInformation callInfo);

    public abstract EnumCallFeatures getCallFeatureToCreateImages(AsnCtiCallInformation callInfo);

    public void execute() {
        // The listener is told first and is called even when no call is bound. The subclass
        // execute runs only with a non-null callInfo.
        if (listener != null) listener.onFeatureExecute(this);
        if (callInfo != null) execute(callInfo);
    }

    /**
     * Listeners must also be Serializable.
     */
    public interface OnFeatureExecuteListener extends Serializable {
        void onFeatureExecute(Feature feature);
    }

    @Nullable
    public String getExtra() {
        return getExtra(callInfo);
    }

    @Nullable
    public String getExtra(@Nullable AsnCtiCallInformation callInfo) {
        return extra;
    }

    public void setExtra(@Nonnull String extra) {
        this.extra = extra;
    }

}
