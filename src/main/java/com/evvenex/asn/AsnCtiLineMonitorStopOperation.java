/*
 * Ties the monitor-stop request to its argument, result and error classes, returning for each the
 * class literal that matches the generic parameter in the same position.
 */
package com.evvenex.asn;

public final class AsnCtiLineMonitorStopOperation extends AbstractAsnOperation<AsnCtiLineMonitorStopArgument,AsnCtiLineMonitorStopResult,AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCtiLineMonitorStopArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnCtiLineMonitorStopResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}	
}
