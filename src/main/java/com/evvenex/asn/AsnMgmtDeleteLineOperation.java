/*
 * Binds the delete-line request. Each override returns the class in the matching generic
 * parameter, with AsnMgmtEmpty as the result type.
 */
package com.evvenex.asn;

public final class AsnMgmtDeleteLineOperation extends
    AbstractAsnOperation<AsnMgmtDeleteLineArgument, AsnMgmtEmpty, AsnRequestError>
{
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtDeleteLineArgument.class;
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
