/*
 * A serializable result holding two Integer levels, a log level and a dump level. Both start at 0,
 * so the @Nonnull getters return 0 until set; no range is enforced, so any int is kept.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnCERGetClientLogDumpLevel4AdminResult implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnCERGetClientLogDumpLevel4AdminResult()
	{
		iLogLevel = 0;
		iDumpLevel = 0;
	}
	
	
	private Integer iLogLevel;
	private Integer iDumpLevel;
	
    @Nonnull
    public Integer getILogLevel() {
    	return iLogLevel;
    }
    public void setILogLevel( @Nonnull Integer iLogLevel) {
    	this.iLogLevel = iLogLevel;
    }
    @Nonnull
    public Integer getIDumpLevel() {
    	return iDumpLevel;
    }
    public void setIDumpLevel( @Nonnull Integer iDumpLevel) {
    	this.iDumpLevel = iDumpLevel;
    }
}
