/*
 * Serializable request carrying one task entry to add plus optional extra parameters. The task
 * entry is created at construction, so its getter returns an object before any setter runs. The
 * optional parameters start as null.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnTaskAddEntryArgument implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnNetDatabaseTask   		taskEntry					= new AsnNetDatabaseTask();
	@Nullable
	private AsnOptionalParameters		optionalParams				= null;

	/**
	 * Returns the held task entry itself, so edits made through it change this argument.
	 */
	@Nonnull
	public AsnNetDatabaseTask getTaskEntry() 
		{
		return taskEntry;
		}

	public void setTaskEntry(@Nonnull AsnNetDatabaseTask taskEntry) 
		{
		this.taskEntry = taskEntry;
		}

	@Nullable
	public AsnOptionalParameters getOptionalParams() 
		{
		return optionalParams;
		}

	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) 
		{
		this.optionalParams = optionalParams;
		}
	}
