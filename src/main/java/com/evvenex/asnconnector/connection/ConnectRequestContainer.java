package com.evvenex.asnconnector.connection;

import com.evvenex.asnconnector.event.Callback;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Class to pass connectToWebservice request, together with the Callbacks for the result of the reconnect.
 */
public class ConnectRequestContainer {
	/**
	 * Both fields are public and mutable. The constructor keeps the caller's list itself, not a
	 * copy.
	 */
	@Nonnull public Runnable connectToWebserviceRequest;
	@Nonnull public List<Callback<Boolean>> callbackList;

	public ConnectRequestContainer(@Nonnull Runnable _connectToWebserviceRequest, @Nonnull List<Callback<Boolean>> _callbackList) {
		connectToWebserviceRequest = _connectToWebserviceRequest;
		callbackList = _callbackList;
	}
}
