/*
 * Ties the monitor-start request to its argument, result and error classes, returning for each the
 * class literal that matches the generic parameter in the same position.
 */
package com.evvenex.asn;

public final class AsnCtiLineMonitorStartOperation extends AbstractAsnOperation<AsnCtiLineMonitorStartArgument,AsnCtiLineMonitorStartResult,AsnRequestError> {
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnCtiLineMonitorStartArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnCtiLineMonitorStartResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}	
}
