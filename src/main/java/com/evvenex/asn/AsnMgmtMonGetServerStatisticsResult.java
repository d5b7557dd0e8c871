package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtMonGetServerStatisticsResult implements Serializable
{
    private static final long serialVersionUID = 1L;
	/**
	 * Starts as a new instance, so a fresh result never returns null from getServerStatistics. The
	 * getter returns this instance itself, and the setter keeps the caller's reference.
	 */
	private AsnMgmtServerStatistics4AdminList serverStatistics = new AsnMgmtServerStatistics4AdminList();

    /**
     * Gets the value of the serverStatistics property.
     * 
     * @return possible object is {@link AsnMgmtServerStatistics4AdminList }
     * 
     */
    @Nonnull
    public AsnMgmtServerStatistics4AdminList getServerStatistics()
    {
        return serverStatistics;
    }

    /**
     * Sets the value of the serverStatistics property.
     * 
     * @param value allowed object is {@link AsnMgmtServerStatistics4AdminList }
     *          
     */
    public void setServerStatistics(@Nonnull AsnMgmtServerStatistics4AdminList value)
    {
        this.serverStatistics = value;
    }

}
