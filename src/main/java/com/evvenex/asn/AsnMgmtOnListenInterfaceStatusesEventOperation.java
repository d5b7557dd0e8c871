/*
 * Declares AsnMgmtOnListenInterfaceStatusesEventArgument as the argument and Void as both result
 * and error. The three class getters return the matching generic parameter types.
 */
package com.evvenex.asn;

public final class AsnMgmtOnListenInterfaceStatusesEventOperation extends AbstractAsnOperation<AsnMgmtOnListenInterfaceStatusesEventArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnListenInterfaceStatusesEventOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnListenInterfaceStatusesEventArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
