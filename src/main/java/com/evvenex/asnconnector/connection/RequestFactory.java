/*
 * Builds the HTTP requests for the web service, all using one credentials provider made from the
 * login parameters. createLoginRequest returns a request whose execute first works out the server
 * URL. It gets that URL either from a UCConnect controller's redirect answer or by normalizing the
 * configured URL. It then posts a combined negotiate and logon JSON body to /createsession.
 * createRequest builds later calls against the session URL that login leaves in loginParameters,
 * so login must run first. Each request goes through prepare, which adds common headers and
 * regenerates the shared X-EPID UUID.
 */
package com.evvenex.asnconnector.connection;

import com.evvenex.asn.AsnAttachToContactOptions;
import com.evvenex.asn.AsnAuthenticationChoice;
import com.evvenex.asn.AsnLogonArgument;
import com.evvenex.asn.AsnNegotiateServerConnectionArgument;
import com.evvenex.asn.AsnOptionalParam;
import com.evvenex.asn.AsnOptionalParamChoice;
import com.evvenex.asn.AsnOptionalParameters;
import com.evvenex.asnconnector.connection.http.HTTPRequest;
import com.evvenex.asnconnector.connection.http.HTTPResponse;
import com.evvenex.asnconnector.util.PerformanceMeasurement;
import com.evvenex.asnconnector.util.StringUtils;
import com.evvenex.asnconnector.util.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cz.msebera.android.httpclient.auth.AuthScope;
import cz.msebera.android.httpclient.auth.NTCredentials;
import cz.msebera.android.httpclient.auth.UsernamePasswordCredentials;
import cz.msebera.android.httpclient.client.CredentialsProvider;
import cz.msebera.android.httpclient.impl.client.BasicCredentialsProvider;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestFactory {

	/**
	 * Log output from this class appears under the WebServiceConnector logger name.
	 */
	@Nonnull private static Logger LOG = LoggerFactory.getLogger(WebServiceConnector.class);
	@Nonnull private static Gson gson = GsonFactory.create();

	/**
	 * Sent as the client protocol version in the negotiate argument.
	 */
	public static int SERVER_INTERFACE_VERSION = 61;

	@Nonnull private CredentialsProvider credsProvider;
	/**
	 * Holds the UUID that prepare most recently generated; shared by every request this factory
	 * builds.
	 */
	@Nullable private String xEpidUUID;
	@Nonnull private WebserviceLoginParameters loginParameters;

	/**
	 * A null user name becomes an empty string; the password is passed on as given.
	 */
	public RequestFactory(@Nonnull WebserviceLoginParameters _loginParameters) {
		String userName;

		if (_loginParameters.getUserName() != null) {
			userName = _loginParameters.getUserName();
		}
		else {
			userName = "";
		}

		credsProvider = new BasicCredentialsProvider();
		// The same credentials are registered twice: for any host and port, and again scoped to
		// the NTLM scheme as NTCredentials.
		credsProvider.setCredentials(new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT), new UsernamePasswordCredentials(userName,
			_loginParameters.getPassword()));
		credsProvider.setCredentials(new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT, AuthScope.ANY_REALM, "ntlm"),
			new NTCredentials(userName, _loginParameters.getPassword(), null, null));

		loginParameters = _loginParameters;
	}

	@Nonnull
	public HTTPRequest createLoginRequest(@Nonnull String deviceName, @Nonnull String uniqueDeviceID, @Nonnull String version) throws Exception {
		// The outer request gets no URL or body; the real requests are created inside execute.
		// toString, getHeaderValue and close forward to the inner createsession request, or else
		// to the controller request.
		HTTPRequest request = new HTTPRequest(null, null, HTTPRequest.createHttpClient(credsProvider)) {
			@Nullable HTTPRequest createSessionRequest;
			@Nullable HTTPRequest ucControllerRequest;

			@Override
			public String toString() {
				// Once the createsession request exists it takes precedence over the controller
				// request.
				if (createSessionRequest != null) {
					return createSessionRequest.toString();
				}

				if (ucControllerRequest != null) {
					return ucControllerRequest.toString();
				}

				return super.toString();
			}

			@Nullable
			@Override
			public String getHeaderValue(@Nonnull String name) {
				if (createSessionRequest != null) {
					return createSessionRequest.getHeaderValue(name);
				}

				if (ucControllerRequest != null) {
					return ucControllerRequest.getHeaderValue(name);
				}

				return null;
			}

			@Override
			public void close() {
				// Closes both inner requests before the outer one, so each client created in
				// execute is released.
				if (createSessionRequest != null) {
					createSessionRequest.close();
				}

				if (ucControllerRequest != null) {
					ucControllerRequest.close();
				}

				super.close();
			}

			@Override
			public HTTPResponse execute() throws IOException {
				// Cleared first so a value from an earlier attempt is not reused. In this method
				// only the UCConnect branch sets it again.
				loginParameters.setServerUrlForCurrentSession(null);
				if (loginParameters.isUcconnect()) {

					String ucController;
					if (loginParameters.getController() != null) {
						ucController = loginParameters.getController();
					}
					else {
						// Used when no controller host is configured.
						ucController = "uccontroller.ucconnect.de";
					}

					URL requestURL = new URL("https://" + ucController + "/controller/client/ucws");
					logDNSQueryResultForUrl(requestURL);
					ucControllerRequest = new HTTPRequest(
						requestURL,
						null,
						HTTPRequest.createHttpClient(credsProvider)
					);
					// The UCConnect ID is sent as X-UCSID, or an empty string when none is set.
					ucControllerRequest.addHeaderValue("X-UCSID", loginParameters.getUcconnectId() == null ? "" : loginParameters.getUcconnectId());

					prepare(ucControllerRequest);

					// Anfrage
					LOG.debug("Starting request for fetching the responsible UCConnect WebService from the UCController" + ucControllerRequest.toString());

					PerformanceMeasurement measure = new PerformanceMeasurement(true, null);

					HTTPResponse response = ucControllerRequest.execute();

					measure.stop();
					LOG.debug("Completed request #" + ucControllerRequest.getId() + " in " + measure.getDurationMS() + "ms" +
						"  with response: " + ((response != null) ? response.toString() : null));

					// Antwort
					if (response == null || response.getStatus() < 200 || response.getStatus() >= 300 ||
						response.getBody() == null) {
						// Any missing response, non-2xx status or missing body counts as
						// unavailable. For example, a 302 status throws here. The exception is an
						// IOException, so it leaves execute as declared.
						throw new UCConnectUnavailableException();
					}

					// Gson throws if the body is malformed JSON or not a JSON object, so such a
					// body ends execute with an exception.
					JsonObject ucConnect = new JsonParser().parse(response.getBody()).getAsJsonObject();
					if (ucConnect == null) {
						throw new UCConnectUnavailableException();
					}

					// The redirect field is optional; without it the session URL stays null.
					JsonElement serviceOnlineElement = ucConnect.get("redirect");
					if (serviceOnlineElement != null) {
						String data = serviceOnlineElement.getAsString();
						loginParameters.setServerUrlForCurrentSession(data);
					}
				}
				else if (!StringUtils.isNullOrEmpty(loginParameters.getServerUrl())) {
					if (!loginParameters.getServerUrl().startsWith("http")) {
						loginParameters.setServerUrl("https://" + loginParameters.getServerUrl());
					}

					// Wenn keine Ports angegeben ist, dann Standard-Ports verwenden
					if (!loginParameters.getServerUrl().endsWith("/ws/client") &&
						loginParameters.getServerUrl().length() > 6 &&
						!loginParameters.getServerUrl().substring(6).contains(":")) {

						if (loginParameters.getServerUrl().startsWith("http:")) {
							loginParameters.setServerUrl(loginParameters.getServerUrl() + ":7224");
						}
						else {
							loginParameters.setServerUrl(loginParameters.getServerUrl() + ":7225");
						}
					}
				}

				if (loginParameters.getServerUrlForCurrentSession() != null && !loginParameters.getServerUrlForCurrentSession().endsWith("/ws/client")) {
					loginParameters.setServerUrlForCurrentSession(loginParameters.getServerUrlForCurrentSession() + "/ws/client");
				}

				// Parameter
				AsnOptionalParameters params = new AsnOptionalParameters();

				// The device-name and device-ID params are reused in both the negotiate and the
				// logon parameter lists.
				AsnOptionalParam name = new AsnOptionalParam();
				name.setKey("ClientDeviceName");
				AsnOptionalParamChoice value = new AsnOptionalParamChoice();
				value.setStringdata(deviceName);
				name.setValue(value);
				params.add(name);

				AsnOptionalParam deviceID = new AsnOptionalParam();
				deviceID.setKey("ClientDeviceId");
				value = new AsnOptionalParamChoice();
				value.setStringdata(uniqueDeviceID);
				deviceID.setValue(value);
				params.add(deviceID);

				AsnOptionalParam clientOption = new AsnOptionalParam();
				clientOption.setKey("SoftphoneClient");
				value = new AsnOptionalParamChoice();
				// The softphone flag is sent as the integer 1 or 0.
				value.setIntegerdata(loginParameters.isSoftphoneDevice() ? 1 : 0);
				clientOption.setValue(value);
				params.add(clientOption);

				// Clientverbindung aushandeln
				AsnNegotiateServerConnectionArgument negotiateArgument = new AsnNegotiateServerConnectionArgument();
				negotiateArgument.setIClientProtocolVersion(SERVER_INTERFACE_VERSION);
				negotiateArgument.setOptionalParams(params);

				// Parameter für Anmeldung
				AsnOptionalParameters logonParams = new AsnOptionalParameters();
				// The logon list gets device name and ID but not the softphone flag.
				logonParams.add(name);
				logonParams.add(deviceID);

				// Client für CTI
				AsnOptionalParam app = new AsnOptionalParam();
				app.setKey("CtiClientAppID");
				value = new AsnOptionalParamChoice();
				value.setIntegerdata(7);
				app.setValue(value);
				logonParams.add(app);

				AsnLogonArgument logon = new AsnLogonArgument();
				logon.setU8sVersion(version);
				logon.setIAttachToContact(AsnAttachToContactOptions.EATTACHONLYMINIMUM.getValue());
				logon.setU8sClientComputerName(deviceName);
				logon.setAuthentication(new AsnAuthenticationChoice());
				logon.setOptionalParams(logonParams);

				// The body is hand-assembled as one JSON object with "negotiate" and "logon" keys,
				// each value serialized by Gson.
				String body = "{\"negotiate\": " + gson.toJson(negotiateArgument) + ", \"logon\": " + gson.toJson(logon) + " }";


				// Anfrage
				URL url = new URL(loginParameters.getServerUrlForCurrentSession() + "/createsession");
				logDNSQueryResultForUrl(url);
				createSessionRequest = new HTTPRequest(
					url,
					body,
					HTTPRequest.createHttpClient(credsProvider)
				);
				// X-UCSID rule, also used in createRequest: the UCConnect ID, an empty string if
				// that ID is null, or "local" for a direct server.
				String ucsid;
				if (loginParameters.isUcconnect()) {
					if (loginParameters.getUcconnectId() != null) {
						ucsid = loginParameters.getUcconnectId();
					}
					else {
						ucsid = "";
					}
				}
				else {
					ucsid = "local";
				}
				createSessionRequest.addHeaderValue("X-UCSID", ucsid);

				// prepare runs after X-UCSID is added and regenerates xEpidUUID for this request.
				prepare(createSessionRequest);

				// Anfrage
				LOG.debug("Starting the 'createsession' request " + createSessionRequest.toString());

				PerformanceMeasurement measure = new PerformanceMeasurement(true, null);

				HTTPResponse response = createSessionRequest.execute();

				measure.stop();
				LOG.debug("Completed request #" + createSessionRequest.getId() + " in " + measure.getDurationMS() + "ms" +
					"  with response: " + ((response != null) ? response.toString() : null));

				// The response is returned without a status check; a null response passes through.
				return response;
			}
		};

		return request;
	}

	@Nonnull
	public HTTPRequest createRequest(String sessionID, String function, @Nullable String body, @Nonnull CloseableHttpClient httpClient) throws
		MalformedURLException {
		HTTPRequest request =
			new HTTPRequest(
				new URL(loginParameters.getServerUrlForCurrentSession() + "/" + function),
				(body == null) ? "" : body,
				httpClient);
		prepare(request);

		String ucsid;
		if (loginParameters.isUcconnect()) {
			if (loginParameters.getUcconnectId() != null) {
				ucsid = loginParameters.getUcconnectId();
			}
			else {
				ucsid = "";
			}
		}
		else {
			ucsid = "local";
		}
		request.addHeaderValue("X-UCSID", ucsid);

		// The session header is added only when a session ID is given.
		if (sessionID != null) {
			request.addHeaderValue("X-UCSESSIONID", sessionID);
		}

		// By this point prepare has set xEpidUUID to the UUID it just added for this request.
		if (xEpidUUID != null) {
			request.addHeaderValue("X-EPID", xEpidUUID);
		}

		return request;
	}

	@Nonnull
	public CloseableHttpClient createHttpClient() {
		return HTTPRequest.createHttpClient(credsProvider);
	}

	@Nonnull
	public CloseableHttpClient createHttpClient(boolean useRelaxedSSLTrustManager) {
		// Uses the factory's credentials; the flag is passed straight to HTTPRequest.
		return HTTPRequest.createHttpClient(credsProvider, useRelaxedSSLTrustManager);
	}

	/**
	 * Adds the compression, JSON content-type and keep-alive headers, then a fresh random X-EPID.
	 * Each call overwrites the shared field.
	 */
	private void prepare(@Nonnull HTTPRequest request) {
		request.addHeaderValue("Accept-Encoding", "deflate, gzip");
		request.addHeaderValue("Content-Type", "application/json; charset=utf-8");
		request.addHeaderValue("Connection", "keep-alive");

		xEpidUUID = UUID.randomUUID().toString();

		request.addHeaderValue("X-EPID", xEpidUUID);
	}

	/**
	 * Only logs the resolved addresses. A lookup failure is logged and swallowed, so the request
	 * still proceeds.
	 */
	private static void logDNSQueryResultForUrl(@Nonnull URL url) {
		try {
			LOG.debug("DNS query for HTTP Request: " + Arrays.asList(InetAddress.getAllByName(url.getHost())).toString());
		}
		catch (Exception e) {
			LOG.error("DNS query for HTTP Request exception", e);
		}
	}

	/**
	 * Extends IOException so execute can throw it under its declared throws clause.
	 */
	static class UCConnectUnavailableException extends IOException {

	}
}
