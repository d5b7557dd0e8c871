/*
 * Carries the serializable argument of the announce-call-transfer operation: three number or
 * caller strings plus optional parameters, each with a getter and setter. The strings start empty
 * so that the @Nonnull getters hold before any setter runs. SystemAnnounceCallTransferOperation
 * names this class as its argument type, and SystemAnnounceCallTransferResult holds the reply.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SystemAnnounceCallTransferArgument implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String u8sTransferringNumber = "";
    private String u8sCalledNumber = "";
    private String u8sExternalCaller = "";
    /**
     * Null until set, which means no optional parameters are attached.
     */
    private AsnOptionalParameters optionalParams = null;
    
    public SystemAnnounceCallTransferArgument()
    {
        
    }

    @Nonnull
    public String getU8sTransferringNumber() {
        return u8sTransferringNumber;
    }

    public void setU8sTransferringNumber(@Nonnull String u8sTransferringNumber) {
        this.u8sTransferringNumber = u8sTransferringNumber;
    }

    @Nonnull
    public String getU8sCalledNumber() {
        return u8sCalledNumber;
    }

    public void setU8sCalledNumber(@Nonnull String u8sCalledNumber) {
        this.u8sCalledNumber = u8sCalledNumber;
    }

    @Nonnull
    public String getU8sExternalCaller() {
        return u8sExternalCaller;
    }

    public void setU8sExternalCaller(@Nonnull String u8sExternalCaller) {
        this.u8sExternalCaller = u8sExternalCaller;
    }

    @Nullable
    public AsnOptionalParameters getOptionalParams() {
        return optionalParams;
    }

    public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
        this.optionalParams = optionalParams;
    }
    
    
}
