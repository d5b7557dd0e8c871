/*
 * Declares AsnMgmtOnLineAddedEventArgument as the argument and Void as both result and error type.
 * The overrides report the same classes as the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtOnLineAddedEventOperation extends AbstractAsnOperation<AsnMgmtOnLineAddedEventArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnLineAddedEventOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnLineAddedEventArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
