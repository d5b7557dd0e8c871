package com.evvenex.asnconnector.connection;

import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Callbacks for the connection lifecycle and for each request. WebServiceConnectorListenerAdapter
 * supplies empty implementations of all of them.
 */
public interface WebServiceConnectorListener {
	void tryingToConnect();

	/**
	 * Called when user has successfully sent his valid login parameters to the Webservice, he's now logged in. For this
	 * case he receives two objects, an own contact and the default negotiateServerConnectionResult instance.
	 */
	void logInSucceeded(AsnContact ownContact, @SuppressWarnings("unused") AsnNegotiateServerConnectionResult negotiateServerConnectionResult,
	                    @Nullable AsnConfigSTUNandTURNList configSTUNandTURNList, boolean sessionChanged);

	/**
	 * If a parameter exception of the login failed a tupel is returned in order to identify the site in the login parameters where the error occured
	 */
	void logInFailed(@Nonnull WebServiceConnector.ConnectionError errorCondition, @Nonnull String text);

	/**
	 * Die UC-Server-Verbindung wurde vollständig verloren.
	 */
	void connectionLost();

	/**
	 * The argument is true when the logout cleared the cached login state (logout(true)).
	 */
	void loggedOut(boolean clearCache);

	/**
	 * Called when the flag whether the user was already logged in changes.
	 */
	void userWasLoggedInFlagChanged(boolean userWasLoggedInFlag);

	/**
	 * Called on request traffic, separately from the requestStarted and requestFinished
	 * notifications.
	 */
	void trafficOccured();

	/**
	 * @param asnOperation The startet operation.
	 */
	void requestStarted(AbstractAsnOperation<?, ?, ?> asnOperation);

	/**
	 * error is the exception the request ended with, if any.
	 */
	void requestFinished(AbstractAsnOperation<?, ?, ?> asnOperation, Exception error);
}
