/*
 * Serializable event argument of seven fields: two Integer dump fields, a line ID string, open
 * state, call count, SIP response code and reason phrase. Apart from the constructor defaults,
 * values change only through the setters, which neither check nor convert their input.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class AsnMgmtGetLineStatesEventArgument implements Serializable 
{
	private static final long serialVersionUID = 1;

	/**
	 * The fields have no initialisers, so this constructor is what gives them 0 or empty-string
	 * defaults; without it the Integer getters would return null, and unboxing that result would
	 * throw NullPointerException.
	 */
	public AsnMgmtGetLineStatesEventArgument () {
		iDumpMessage 	= 0;
		iDumpType		= 0;
		u8sLineID		= "";
		iOpenState		= 0;
		iNumCalls		= 0;
		iSipResponseCode= 0;
		u8sReasonPhrase	= "";		
	}
	
	@Nonnull
	private Integer iDumpMessage;
	@Nonnull
	private Integer iDumpType;
	@Nonnull
	private String u8sLineID;
	@Nonnull
	private Integer iOpenState;
	@Nonnull
	private Integer iNumCalls;
	@Nonnull
	private Integer iSipResponseCode;
	@Nonnull
	private String u8sReasonPhrase;
	
	@Nonnull
	public Integer getIDumpMessage ()
	{
	  return iDumpMessage;
	}

	public void setIDumpMessage (@Nonnull Integer value)
	{
	  this.iDumpMessage = value;
	}
	
	@Nonnull
	public Integer getIDumpType ()
	{
	  return iDumpType;
	}

	public void setIDumpType (@Nonnull Integer value)
	{
	  this.iDumpType = value;
	}
	
	@Nonnull
	public String getU8sLineID ()
	{
	  return u8sLineID;
	}

	public void setU8sLineID (@Nonnull String value)
	{
	  this.u8sLineID = value;
	}
	
	@Nonnull
	public Integer getIOpenState ()
	{
	  return iOpenState;
	}

	public void setIOpenState (@Nonnull Integer value)
	{
	  this.iOpenState = value;
	}
	
	@Nonnull
	public Integer getINumCalls ()
	{
	  return iNumCalls;
	}

	public void setINumCalls (@Nonnull Integer value)
	{
	  this.iNumCalls = value;
	}
	
	@Nonnull
	public Integer getISipResponseCode ()
	{
	  return iSipResponseCode;
	}

	public void setISipResponseCode (@Nonnull Integer value)
	{
	  this.iSipResponseCode = value;
	}
	
	@Nonnull
	public String getU8sReasonPhrase ()
	{
	  return u8sReasonPhrase;
	}

	public void setU8sReasonPhrase (@Nonnull String value)
	{
	  this.u8sReasonPhrase = value;
	}
		
}
