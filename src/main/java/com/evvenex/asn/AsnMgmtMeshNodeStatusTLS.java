package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * TLS details of one mesh node status. All fields start non-null, and the two times and the name
 * list are fresh instances per object.
 */
public class AsnMgmtMeshNodeStatusTLS implements Serializable
{
    private static final long serialVersionUID = 1L;
	private Boolean bTLS = false;
    /**
     * Both integers start at 0 and are not range-checked. Whatever number is set is returned
     * unchanged.
     */
    private Integer iTLSProtocol = 0;
    private Integer iCertChainVerifyReturn = 0;
    private String u8sIssuedTo = "";
    private String u8sIssuer = "";
    /**
     * timValidFrom and timValidTo are separate instances. Nothing here checks that one precedes
     * the other.
     */
    private AsnSystemTime timValidFrom = new AsnSystemTime();
    private AsnSystemTime timValidTo = new AsnSystemTime();
    /**
     * The getter hands out this instance itself, so adding names through it changes this object.
     * The setter likewise keeps the caller's list without copying it.
     */
    private UTF8StringList u8sListAlternateNames = new UTF8StringList();

    /**
     * Gets the value of the bTLS property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBTLS()
    {
        return bTLS;
    }

    /**
     * Sets the value of the bTLS property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBTLS(@Nonnull Boolean value)
    {
        this.bTLS = value;
    }

    /**
     * Gets the value of the iTLSProtocol property.
     * 
     * @return possible object is {@link INTEGER }
     */
    @Nonnull
    public Integer getITLSProtocol()
    {
        return iTLSProtocol;
    }

    /**
     * Sets the value of the iTLSProtocol property.
     * 
     * @param value allowed object is {@link INTEGER }
     */
    public void setITLSProtocol(@Nonnull Integer value)
    {
        this.iTLSProtocol = value;
    }

    /**
     * Gets the value of the iCertChainVerifyReturn property.
     * 
     * @return possible object is {@link INTEGER }
     */
    @Nonnull
    public Integer getICertChainVerifyReturn()
    {
        return iCertChainVerifyReturn;
    }

    /**
     * Sets the value of the iCertChainVerifyReturn property.
     * 
     * @param value allowed object is {@link INTEGER }
     */
    public void setICertChainVerifyReturn(@Nonnull Integer value)
    {
        this.iCertChainVerifyReturn = value;
    }

    /**
     * Gets the value of the u8sIssuedTo property.
     * 
     * @return possible object is {@link String }
     */
    @Nonnull
    public String getU8sIssuedTo()
    {
        return u8sIssuedTo;
    }

    /**
     * Sets the value of the u8sIssuedTo property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setU8sIssuedTo(@Nonnull String value)
    {
        this.u8sIssuedTo = value;
    }

    /**
     * Gets the value of the u8sIssuer property.
     * 
     * @return possible object is {@link String }
     */
    @Nonnull
    public String getU8sIssuer()
    {
        return u8sIssuer;
    }

    /**
     * Sets the value of the u8sIssuer property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setU8sIssuer(@Nonnull String value)
    {
        this.u8sIssuer = value;
    }

    /**
     * Gets the value of the timValidFrom property.
     * 
     * @return possible object is {@link AsnSystemTime }
     */
    @Nonnull
    public AsnSystemTime getTimValidFrom()
    {
        return timValidFrom;
    }

    /**
     * Sets the value of the timValidFrom property.
     * 
     * @param value allowed object is {@link AsnSystemTime }
     */
    public void setTimValidFrom(@Nonnull AsnSystemTime value)
    {
        this.timValidFrom = value;
    }

    /**
     * Gets the value of the timValidTo property.
     * 
     * @return possible object is {@link AsnSystemTime }
     */
    @Nonnull
    public AsnSystemTime getTimValidTo()
    {
        return timValidTo;
    }

    /**
     * Sets the value of the timValidTo property.
     * 
     * @param value allowed object is {@link AsnSystemTime }
     */
    public void setTimValidTo(@Nonnull AsnSystemTime value)
    {
        this.timValidTo = value;
    }

    /**
     * Gets the value of the u8sListAlternateNames property.
     * 
     * @return possible object is {@link UTF8StringList }
     */
    @Nonnull
    public UTF8StringList getU8sListAlternateNames()
    {
        return u8sListAlternateNames;
    }

    /**
     * Sets the value of the u8sListAlternateNames property.
     * 
     * @param value allowed object is {@link UTF8StringList }
     */
    public void setU8sListAlternateNames(@Nonnull UTF8StringList value)
    {
        this.u8sListAlternateNames = value;
    }

}
