/*
 * Binds the delete-logfiles request. AsnMgmtEmpty is both the argument and the result type,
 * matching the first two generic parameters.
 */
package com.evvenex.asn;

public final class AsnMgmtDeleteLogfilesOperation extends AbstractAsnOperation<AsnMgmtEmpty, AsnMgmtEmpty, AsnRequestError>
{

  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtEmpty.class;
  }

  @Override
  public Class<?> getAsnResultType()
  {
    return AsnMgmtEmpty.class;
  }

  @Override
  public Class<?> getAsnErrorType()
  {
    return AsnRequestError.class;
  }
}
