/*
 * Uses AsnMgmtOnLineEvent4AdminEventArgument as the argument type and Void for result and error.
 * The overrides return those three classes to mirror the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtOnLineEvent4AdminEventOperation extends AbstractAsnOperation<AsnMgmtOnLineEvent4AdminEventArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnLineEvent4AdminEventOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnLineEvent4AdminEventArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
