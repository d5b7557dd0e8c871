/*
 * Binds AsnMgmtOnLineGroupAddedArgument as the argument, with Void result and error types. The
 * overrides return the matching classes for the three generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtOnLineGroupAddedOperation extends AbstractAsnOperation<AsnMgmtOnLineGroupAddedArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnLineGroupAddedOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnLineGroupAddedArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
