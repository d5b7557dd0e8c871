/*
 * Pairs AsnMgmtOnLicensesHaveChangedEventArgument with Void result and error types. The three
 * overrides return exactly those classes, keeping them consistent with the generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtOnLicensesHaveChangedEventOperation extends AbstractAsnOperation<AsnMgmtOnLicensesHaveChangedEventArgument, Void, Void>
{	
    /**
     * Default Constructor
     */
	public AsnMgmtOnLicensesHaveChangedEventOperation() 
	{
         super();
    }

    @Override
    public Class<?> getAsnArgumentType() {return AsnMgmtOnLicensesHaveChangedEventArgument.class;}

    @Override
    public Class<?> getAsnResultType() {return Void.class;}

    @Override
    public Class<?> getAsnErrorType() {return Void.class;}
}
