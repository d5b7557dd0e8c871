package com.evvenex.asn;

/**
 * Event to indicate modifications of the presence state of a particular contact instance.<br>
 * This operation is used to update the state and details of a particular contact instance.
 */
public final class AsnPresenceStateChangedOperation extends AbstractAsnOperation<AsnPresenceState, Void, AsnRequestError> {

	/**
	 * The argument, result and error classes returned below must match the type arguments of the
	 * class declaration.
	 */
	public AsnPresenceStateChangedOperation() {
		// nothing here
	}

	@Override
	public Class<?> getAsnArgumentType() {
		return AsnPresenceState.class;
	}

	@Override
	public Class<?> getAsnResultType() {
		// for notifications, there's no result
		return Void.class;
	}
	
	@Override
	public Class<?> getAsnErrorType() {
		return AsnRequestError.class;
	}

}
