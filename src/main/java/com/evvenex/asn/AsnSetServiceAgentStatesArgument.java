/*
 * Serializable argument wrapping one list of service agent states. The list is created empty so
 * the getter has an object from the start.
 */
package com.evvenex.asn;

import javax.annotation.Nonnull;

public class AsnSetServiceAgentStatesArgument implements java.io.Serializable 
	{
	private static final long serialVersionUID = 1;

	@Nonnull
	private AsnServiceAgentStatesList 	listServiceAgentStates 			= new AsnServiceAgentStatesList();

	/**
	 * Returns the stored list itself, so edits made through it change this argument.
	 */
	@Nonnull
	public AsnServiceAgentStatesList getListServiceAgentStates() 
		{
		return listServiceAgentStates;
		}

	public void setListServiceAgentStates(@Nonnull AsnServiceAgentStatesList listServiceAgentStates) 
		{
		this.listServiceAgentStates = listServiceAgentStates;
		}
	}
