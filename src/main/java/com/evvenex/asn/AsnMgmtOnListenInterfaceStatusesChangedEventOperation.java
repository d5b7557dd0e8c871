/*
 * Binds AsnMgmtOnListenInterfaceStatusesChangedEventArgument as the argument type, with Void for
 * result and error. The overrides return these same classes so they agree with the generic
 * parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtOnListenInterfaceStatusesChangedEventOperation extends AbstractAsnOperation<AsnMgmtOnListenInterfaceStatusesChangedEventArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnListenInterfaceStatusesChangedEventOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnListenInterfaceStatusesChangedEventArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
