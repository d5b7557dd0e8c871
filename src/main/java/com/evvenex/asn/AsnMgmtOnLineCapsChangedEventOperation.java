/*
 * Ties AsnMgmtOnLineCapsChangedEventArgument to this operation with Void result and error. The
 * three class getters return the same types named in the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtOnLineCapsChangedEventOperation extends AbstractAsnOperation<AsnMgmtOnLineCapsChangedEventArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnLineCapsChangedEventOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnLineCapsChangedEventArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
