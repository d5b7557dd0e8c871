/*
 * Ties the monitor grouping attribute argument to its result and to AsnRequestError; each override
 * returns the class that matches one generic parameter.
 */
package com.evvenex.asn;

public final class AsnSetMonitorGroupingAttributeOperation extends AbstractAsnOperation<AsnSetMonitorGroupingAttributeArgument, AsnSetMonitorGroupingAttributeResult, AsnRequestError>{
	@Override
	public Class<?> getAsnArgumentType() {
		return AsnSetMonitorGroupingAttributeArgument.class;
	}
	@Override
	public Class<?> getAsnResultType() {
		return AsnSetMonitorGroupingAttributeResult.class;
	}
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
