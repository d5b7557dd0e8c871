/*
 * A grouping attribute with an ID, a short form, a long form and extra text. Unlike most classes
 * here, every field starts as null and is marked @Nullable, so any subset of them may be absent.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AsnMonitorGroupingAttribute implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null rather than an empty string marks a field as unset. The getters hand that null back
     * unchanged, so callers must check each field on its own.
     */
    private String u8sAttributeGUID = null;
    private String u8sAttributeShort = null;
    private String u8sAttributeLong = null;
    private String u8sAdditionalText = null;

    public @Nullable String getU8sAttributeGUID()
    {
        return u8sAttributeGUID;
    }

    public void setU8sAttributeGUID(@Nullable String u8sAttributeGUID)
    {
        this.u8sAttributeGUID = u8sAttributeGUID;
    }

    public @Nullable String getU8sAttributeShort()
    {
        return u8sAttributeShort;
    }

    public void setU8sAttributeShort(@Nullable String u8sAttributeShort)
    {
        this.u8sAttributeShort = u8sAttributeShort;
    }

    public @Nullable String getU8sAttributeLong()
    {
        return u8sAttributeLong;
    }

    public void setU8sAttributeLong(@Nullable String u8sAttributeLong)
    {
        this.u8sAttributeLong = u8sAttributeLong;
    }

    public @Nullable String getU8sAdditionalText()
    {
        return u8sAdditionalText;
    }

    public void setU8sAdditionalText(@Nullable String u8sAdditionalText)
    {
        this.u8sAdditionalText = u8sAdditionalText;
    }

}
