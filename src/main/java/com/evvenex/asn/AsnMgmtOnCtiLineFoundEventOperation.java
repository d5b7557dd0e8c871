/*
 * Binds AsnMgmtOnCtiLineFoundEventArgument as the argument type, with Void for result and error.
 * The overrides return these same three classes so they match the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtOnCtiLineFoundEventOperation extends AbstractAsnOperation<AsnMgmtOnCtiLineFoundEventArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnCtiLineFoundEventOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnCtiLineFoundEventArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
