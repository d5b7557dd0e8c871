package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMgmtMeshNodeConfig implements Serializable
{
    /**
     * Kept fixed at 1 so Java serialization still reads streams written before fields were added
     * or removed. Changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
	private String u8sComputerNameFQDN = "";
    private Integer iPort = 0;
    private Boolean bForceTLS = false;
    private String u8sMeshNodeID = "";
    private Boolean bIsDynamicMode = false;

    private Boolean bNodeEnabled = false;

    private AsnOptionalParameters optionalParams = null;

    /**
     * Gets the value of the u8sComputerNameFQDN property.
     * 
     * @return possible object is {@link String }
     */
    @Nonnull
    public String getU8sComputerNameFQDN()
    {
        return u8sComputerNameFQDN;
    }

    /**
     * Sets the value of the u8sComputerNameFQDN property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setU8sComputerNameFQDN(@Nonnull String value)
    {
        this.u8sComputerNameFQDN = value;
    }

    /**
     * Gets the value of the iPort property.
     * 
     * @return possible object is {@link INTEGER }
     */
    @Nonnull
    public Integer getIPort()
    {
        return iPort;
    }

    /**
     * Sets the value of the iPort property.
     * 
     * @param value allowed object is {@link INTEGER }
     */
    public void setIPort(@Nonnull Integer value)
    {
        this.iPort = value;
    }

    /**
     * Gets the value of the bForceTLS property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBForceTLS()
    {
        return bForceTLS;
    }

    /**
     * Sets the value of the bForceTLS property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBForceTLS(@Nonnull Boolean value)
    {
        this.bForceTLS = value;
    }

    /**
     * Gets the value of the u8sMeshNodeID property.
     * 
     * @return possible object is {@link String }
     */
    @Nonnull
    public String getU8sMeshNodeID()
    {
        return u8sMeshNodeID;
    }

    /**
     * Sets the value of the u8sMeshNodeID property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setU8sMeshNodeID(@Nonnull String value)
    {
        this.u8sMeshNodeID = value;
    }

    /**
     * Gets the value of the bIsDynamicMode property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBIsDynamicMode()
    {
        return bIsDynamicMode;
    }

    /**
     * Sets the value of the bIsDynamicMode property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBIsDynamicMode(@Nonnull Boolean value)
    {
        this.bIsDynamicMode = value;
    }

    /**
     * Gets the value of the bNodeEnabled property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBNodeEnabled()
    {
        return bNodeEnabled;
    }

    /**
     * Sets the value of the bNodeEnabled property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBNodeEnabled(@Nonnull Boolean value)
    {
        this.bNodeEnabled = value;
    }

    /**
     * Gets the value of the optionalParams property.
     * 
     * @return possible object is {@link AsnOptionalParameters }
     * 
     */
    @Nullable
    public AsnOptionalParameters getOptionalParams()
    {
        return optionalParams;
    }

    /**
     * Sets the value of the optionalParams property.
     * 
     * @param value allowed object is {@link AsnOptionalParameters }
     *          
     */
    public void setOptionalParams(@Nullable AsnOptionalParameters value)
    {
        this.optionalParams = value;
    }

}
