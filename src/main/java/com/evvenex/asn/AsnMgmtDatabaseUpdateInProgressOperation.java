/*
 * Ties the update-in-progress request to its types. Each override returns the class named in the
 * matching generic parameter, so change the two together.
 */
package com.evvenex.asn;

public final class AsnMgmtDatabaseUpdateInProgressOperation extends
    AbstractAsnOperation<AsnMgmtDatabaseUpdateInProgressArgument, AsnMgmtDatabaseUpdateInProgressResult, AsnRequestError>
{
  @Override
  public Class<?> getAsnArgumentType()
  {
    return AsnMgmtDatabaseUpdateInProgressArgument.class;
  }

  @Override
  public Class<?> getAsnResultType()
  {
    return AsnMgmtDatabaseUpdateInProgressResult.class;
  }

  @Override
  public Class<?> getAsnErrorType()
  {
    return AsnRequestError.class;
  }
}
