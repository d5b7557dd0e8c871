/*
 * Declares AsnMgmtOnLineGroupRemovedArgument as the argument and Void for result and error. Each
 * override returns the class matching its generic parameter.
 */
package com.evvenex.asn;

public final class AsnMgmtOnLineGroupRemovedOperation extends AbstractAsnOperation<AsnMgmtOnLineGroupRemovedArgument, Void, Void>
{
    /**
     * Default Constructor
     */
	public AsnMgmtOnLineGroupRemovedOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnLineGroupRemovedArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
