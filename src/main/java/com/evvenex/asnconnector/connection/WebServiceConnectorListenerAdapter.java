package com.evvenex.asnconnector.connection;

import com.evvenex.asn.AbstractAsnOperation;
import com.evvenex.asn.AsnConfigSTUNandTURNList;
import com.evvenex.asn.AsnContact;
import com.evvenex.asn.AsnNegotiateServerConnectionResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Every method here is empty, so subclasses override only the events they need. Any method added
 * to WebServiceConnectorListener must get an empty body here too, or subclasses stop compiling.
 */
public class WebServiceConnectorListenerAdapter implements WebServiceConnectorListener {
	/**
	 * Called when user has successfully sent his valid login parameters to the Webservice, he's now logged in. For this
	 * case he receives two objects, an own contact and the default negotiateServerConnectionResult instance.
	 */
	@Override
	public void logInSucceeded(AsnContact ownContact, AsnNegotiateServerConnectionResult negotiateServerConnectionResult,
			@Nullable AsnConfigSTUNandTURNList configSTUNandTURNList, boolean sessionChanged) {
	}

	/**
	 * If a parameter exception of the login failed a tupel is returned in order to identify the site in the login
	 * parameters where the error occured
	 */
	@Override
	public void logInFailed(@Nonnull WebServiceConnector.ConnectionError errorCondition, @Nonnull String parameterName) {
	}

	@Override
	public void connectionLost() {
	}

	@Override
	public void tryingToConnect() {
	}

	@Override
	public void loggedOut(boolean clearCache) {
	}

	@Override
	public void userWasLoggedInFlagChanged(boolean userWasLoggedInFlag) {
	}

	@Override
	public void trafficOccured() {
	}

	/**
	 * Both request callbacks do nothing by default, so overriding one does not require overriding
	 * the other.
	 */
	@Override
	public void requestStarted(AbstractAsnOperation<?, ?, ?> asnOperation) {
	}

	@Override
	public void requestFinished(AbstractAsnOperation<?, ?, ?> asnOperation, Exception error) {
	}
}
