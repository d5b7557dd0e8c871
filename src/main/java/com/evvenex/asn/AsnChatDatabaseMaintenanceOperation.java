/*
 * Ties the maintenance operation to its argument class and returns Void.class for result and
 * error, matching its Void generic parameters.
 */
package com.evvenex.asn;

public final class AsnChatDatabaseMaintenanceOperation extends AbstractAsnOperation<AsnChatDatabaseMaintenanceArgument, Void, Void> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnChatDatabaseMaintenanceArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return Void.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return Void.class;
	}
}
