package com.evvenex.asn;

/**
 * This operation is intended for diagnosing XMPP extension issues. 
 * The results are delivered as a list of strings.
 *
 */
public final class AsnMgmtGetSIPFEDXmppDiagnosticOperation extends AbstractAsnOperation<AsnMgmtEmpty,AsnMgmtGetSIPFEDXmppDiagnosticResult,AsnRequestError>
{
    /**
     * Takes the shared empty argument; the diagnostic lines arrive in the result's string list
     * field.
     */
    @Override
    public Class<?> getAsnArgumentType()
    {
        return AsnMgmtEmpty.class;
    }

    @Override
    public Class<?> getAsnResultType()
    {
        return AsnMgmtGetSIPFEDXmppDiagnosticResult.class;
    }

    @Override
    public Class<?> getAsnErrorType()
    {
        return AsnRequestError.class;
    }
}
