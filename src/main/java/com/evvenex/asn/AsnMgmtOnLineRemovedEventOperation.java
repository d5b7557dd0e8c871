/*
 * Pairs AsnMgmtOnLineRemovedEventArgument with Void result and error types. The three overrides
 * return exactly the classes given as generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtOnLineRemovedEventOperation extends AbstractAsnOperation<AsnMgmtOnLineRemovedEventArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnLineRemovedEventOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnLineRemovedEventArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
