/*
 * Binds the delete-location request. Each override returns the class in the matching generic
 * parameter, with AsnMgmtEmpty as the result type.
 */
package com.evvenex.asn;

public final class AsnMgmtDeleteLocationOperation extends
    AbstractAsnOperation<AsnMgmtDeleteLocationArgument, AsnMgmtEmpty, AsnRequestError>
{
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtDeleteLocationArgument.class;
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
