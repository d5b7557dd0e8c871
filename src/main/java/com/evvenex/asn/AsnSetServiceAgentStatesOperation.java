/*
 * Supplies the class objects for the set-service-agent-states argument, result and request error,
 * matching the three type parameters of the operation base.
 */
package com.evvenex.asn;

public final class AsnSetServiceAgentStatesOperation
	extends AbstractAsnOperation<AsnSetServiceAgentStatesArgument, AsnSetServiceAgentStatesResult, AsnRequestError>
	{
	
	@Override
	public Class<?> getAsnArgumentType ()
		{
		return AsnSetServiceAgentStatesArgument.class;
		}

	@Override
	public Class<?> getAsnResultType ()
		{
		return AsnSetServiceAgentStatesResult.class;
		}

	@Override
	public Class<?> getAsnErrorType ()
		{
		return AsnRequestError.class;
		}
	}
