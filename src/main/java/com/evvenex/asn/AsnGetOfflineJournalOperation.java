/*
 * Binds the offline-journal operation to its argument, result and error classes, returning each as
 * a Class object for run-time use.
 */
package com.evvenex.asn;

public final class AsnGetOfflineJournalOperation extends AbstractAsnOperation<AsnGetOfflineJournalArgument, AsnGetOfflineJournalResult, AsnRequestError> {

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnGetOfflineJournalArgument.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		return AsnGetOfflineJournalResult.class;
	}

	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}
}
