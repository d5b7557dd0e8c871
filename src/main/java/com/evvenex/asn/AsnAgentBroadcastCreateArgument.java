package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>
 * creates a broadcast to the given groups
 * </p>
 */
public class AsnAgentBroadcastCreateArgument implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * {@link UTF8StringList} the ids of the groups
     */    
    private UTF8StringList listu8sGroupIDs = new UTF8StringList();
    /**
     * Returned live, not copied; starts empty.
     */
    @Nonnull 
    public UTF8StringList getListu8sGroupIDs() {
        return listu8sGroupIDs;
    }
    public void setListu8sGroupIDs(@Nonnull UTF8StringList listu8sGroupIDs) {
        this.listu8sGroupIDs = listu8sGroupIDs;
    }
    /**
     * one of the broadcast types supported , general or for requestoverdue
     */    
    private Integer iBroadcastType = 0;
    /**
     * Raw int rather than AsnAgentBroadcastTypeEnum; compare via getValue(). The default 0 matches
     * neither GENERAL (1) nor REQUESTOVERDUE (2).
     */
    @Nonnull 
    public Integer getIBroadcastType() {
        return iBroadcastType;
    }
    public void setIBroadcastType(@Nonnull Integer iBroadcastType) {
        this.iBroadcastType = iBroadcastType;
    }
    /**
     * the broadcasted data
     */    
    private String data = "";
    @Nonnull 
    public String getData() {
        return data;
    }
    public void setData(@Nonnull String data) {
        this.data = data;
    }
    /**
     * the optional time to live of the broadcast
     */    
    private Integer iTTL = null;
    /**
     * Only optional field here: defaults to null and may stay null, so unboxing it without a check
     * throws.
     */
    @Nullable 
    public Integer getITTL() {
        return iTTL;
    }
    public void setITTL(@Nullable Integer iTTL) {
        this.iTTL = iTTL;
    }

}
