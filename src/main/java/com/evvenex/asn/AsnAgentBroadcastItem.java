package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * One broadcast entry; all fields start non-null (empty string, empty list, 0), and no setter
 * checks for null.
 */
public class AsnAgentBroadcastItem implements Serializable {

    private static final long serialVersionUID = 1L;

     /**
     * the broadcast id of the broadcast
     */    
    private String u8sBroadcastID = "";
    @Nonnull 
    public String getU8sBroadcastID() {
        return u8sBroadcastID;
    }
    public void setU8sBroadcastID(@Nonnull String u8sBroadcastID) {
        this.u8sBroadcastID = u8sBroadcastID;
    }
    /**
     * {@link UTF8StringList} one or more uris of groups the broadcast is sent to
     */    
    private UTF8StringList listu8sGroupURIs = new UTF8StringList();
    /**
     * Returned live; edits change this item.
     */
    @Nonnull 
    public UTF8StringList getListu8sGroupURIs() {
        return listu8sGroupURIs;
    }
    public void setListu8sGroupURIs(@Nonnull UTF8StringList listu8sGroupURIs) {
        this.listu8sGroupURIs = listu8sGroupURIs;
    }
    /**
     * one of the broadcast types supported , general or for requestoverdue.
     */    
    private Integer iBroadcastType = 0;
    /**
     * Raw int, compared through AsnAgentBroadcastTypeEnum.getValue(); the default 0 matches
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

}
