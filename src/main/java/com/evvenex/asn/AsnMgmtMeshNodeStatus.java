package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Data holder for the status of one mesh node. Every field except optionalParams starts non-null.
 * Each object-typed field gets its own new instance, so fresh objects never share time or TLS
 * state.
 */
public class AsnMgmtMeshNodeStatus implements Serializable
{
    /**
     * Same fixed value as the other serializable holders. Altering it breaks reading previously
     * serialized statuses.
     */
    private static final long serialVersionUID = 1L;
	private String u8sMeshNodeID = "";
    /**
     * Stored as a plain Integer with no range check here. Any number set is kept and returned
     * unchanged.
     */
    private Integer iStatus = 0;
    /**
     * The getters return this stored instance itself, so changing it through a getter changes this
     * status object.
     */
    private AsnSystemTime timeLastConnected = new AsnSystemTime();
    private AsnSystemTime timeLastStatusUpdate = new AsnSystemTime();
    private String u8sServerVersion = "";
    private String u8sIPAddress = "";
    private Boolean bOutbound = false;
    private AsnMgmtMeshNodeStatusTLS tlsStatus = new AsnMgmtMeshNodeStatusTLS();
    private AsnOptionalParameters optionalParams = null;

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
     * Gets the value of the iStatus property.
     * 
     * @return possible object is {@link INTEGER }
     */
    @Nonnull
    public Integer getIStatus()
    {
        return iStatus;
    }

    /**
     * Sets the value of the iStatus property.
     * 
     * @param value allowed object is {@link INTEGER }
     */
    public void setIStatus(@Nonnull Integer value)
    {
        this.iStatus = value;
    }

    /**
     * Gets the value of the timeLastConnected property.
     * 
     * @return possible object is {@link AsnSystemTime }
     */
    @Nonnull
    public AsnSystemTime getTimeLastConnected()
    {
        return timeLastConnected;
    }

    /**
     * Sets the value of the timeLastConnected property.
     * 
     * @param value allowed object is {@link AsnSystemTime }
     */
    public void setTimeLastConnected(@Nonnull AsnSystemTime value)
    {
        // Keeps the caller's reference rather than a copy. The same AsnSystemTime passed to two
        // objects stays shared between them.
        this.timeLastConnected = value;
    }

    /**
     * Gets the value of the timeLastStatusUpdate property.
     * 
     * @return possible object is {@link AsnSystemTime }
     */
    @Nonnull
    public AsnSystemTime getTimeLastStatusUpdate()
    {
        return timeLastStatusUpdate;
    }

    /**
     * Sets the value of the timeLastStatusUpdate property.
     * 
     * @param value allowed object is {@link AsnSystemTime }
     */
    public void setTimeLastStatusUpdate(@Nonnull AsnSystemTime value)
    {
        this.timeLastStatusUpdate = value;
    }

    /**
     * Gets the value of the u8sServerVersion property.
     * 
     * @return possible object is {@link String }
     */
    @Nonnull
    public String getU8sServerVersion()
    {
        return u8sServerVersion;
    }

    /**
     * Sets the value of the u8sServerVersion property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setU8sServerVersion(@Nonnull String value)
    {
        this.u8sServerVersion = value;
    }

    /**
     * Gets the value of the u8sIPAddress property.
     * 
     * @return possible object is {@link String }
     */
    @Nonnull
    public String getU8sIPAddress()
    {
        return u8sIPAddress;
    }

    /**
     * Sets the value of the u8sIPAddress property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setU8sIPAddress(@Nonnull String value)
    {
        this.u8sIPAddress = value;
    }

    /**
     * Gets the value of the bOutbound property.
     * 
     * @return possible object is {@link BOOLEAN }
     */
    @Nonnull
    public Boolean getBOutbound()
    {
        return bOutbound;
    }

    /**
     * Sets the value of the bOutbound property.
     * 
     * @param value allowed object is {@link BOOLEAN }
     */
    public void setBOutbound(@Nonnull Boolean value)
    {
        this.bOutbound = value;
    }

    /**
     * Gets the value of the tlsStatus property.
     * 
     * @return possible object is {@link AsnMgmtMeshNodeStatusTLS }
     */
    @Nonnull
    public AsnMgmtMeshNodeStatusTLS getTlsStatus()
    {
        return tlsStatus;
    }

    /**
     * Sets the value of the tlsStatus property.
     * 
     * @param value allowed object is {@link AsnMgmtMeshNodeStatusTLS }
     */
    public void setTlsStatus(@Nonnull AsnMgmtMeshNodeStatusTLS value)
    {
        this.tlsStatus = value;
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
