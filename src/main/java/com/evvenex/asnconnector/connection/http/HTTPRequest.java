/*
 * Builds and sends one HTTP request through the bundled httpclient library and turns the reply
 * into an HTTPResponse. A request with a non-empty body becomes a JSON POST, otherwise a GET; the
 * stored headers, NTLM and Digest preferences and timeouts are applied. The call is tried twice
 * before an IOException gets out. Static factories build the credentials provider and the client,
 * wiring in an SSL socket factory whose trust strategy and hostname verifier both go through
 * checkCertAndHostname and checkCert, which can end up asking the user. The client is held per
 * request and released by close, after which execute yields null.
 */
package com.evvenex.asnconnector.connection.http;

import com.evvenex.asnconnector.AsnConnectorFramwork;
import com.evvenex.asnconnector.util.StringUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.StatusLine;
import cz.msebera.android.httpclient.auth.AuthScope;
import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.client.CredentialsProvider;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import cz.msebera.android.httpclient.conn.ssl.DefaultHostnameVerifier;
import cz.msebera.android.httpclient.conn.ssl.SSLConnectionSocketFactory;
import cz.msebera.android.httpclient.conn.ssl.TrustSelfSignedStrategy;
import cz.msebera.android.httpclient.conn.ssl.X509HostnameVerifier;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.DefaultConnectionKeepAliveStrategy;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.impl.client.HttpClients;
import cz.msebera.android.httpclient.impl.conn.PoolingHttpClientConnectionManager;
import cz.msebera.android.httpclient.ssl.SSLContextBuilder;
import cz.msebera.android.httpclient.ssl.TrustStrategy;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HTTPRequest extends HTTPObject {

  /**
   * Global switch read by checkCertAndHostname; while it is false, that method returns true
   * without any check, for every request in the process.
   */
  public static boolean VERIFY_CERTIFICATES = true;

  @Nonnull
  private RequestMethod method = RequestMethod.POST;
  @Nullable private URL url;
  @Nonnull private static final Logger LOG = LoggerFactory.getLogger(HTTPRequest.class);
  private static int counter = 0;
  /**
   * Taken from the static counter in the constructor, so requests are numbered in the order they
   * are created; it appears as the leading #n in toString.
   */
  private final int id;
  /**
   * Becomes null after close; getHttpResponse then returns null without sending anything.
   */
  @Nullable private CloseableHttpClient httpClient;
  /**
   * Timeouts in milliseconds: 10000 to connect and to lease a connection, and 5000 as the socket
   * read timeout.
   */
  private static int HTTP_CONNECTION_TIMEOUT = 10 * 1000;
  private static int HTTP_REQUEST_TIMEOUT = 5 * 1000;

  private enum RequestMethod {
    GET,
    POST,
  }

  /**
   * The given client is stored, not copied, so close on this request also closes it for any other
   * holder of the same instance.
   */
  public HTTPRequest(@Nullable URL url, @Nullable String body, CloseableHttpClient httpClient) {
    this.url = url;
    this.body = body;
    this.id = counter++;
    this.httpClient = httpClient;
  }

  /**
   * Returns a provider that ignores the auth scope and gives the same user and password for every
   * host. Null values become empty strings. setCredentials and clear do nothing, so the
   * credentials are fixed when the provider is created.
   */
  public static @Nonnull CredentialsProvider createCredentialsProvider(final @Nullable String userName, final @Nullable String password) {
    return new CredentialsProvider() {

      @Override
      public void setCredentials(AuthScope authscope, Credentials credentials) {
        // DO NOTHING
      }

      @Override
      public Credentials getCredentials(final AuthScope authscope) {
        return new Credentials() {
          @Override
          public String getPassword() {
            return password != null ? password : "";
          }

          @Override
          public Principal getUserPrincipal() {
            return new Principal() {
              @Override
              public String getName() {
                return userName != null ? userName : "";
              }
            };
          }
        };
      }

      @Override
      public void clear() {
        // DO NOTHING
      }
    };
  }

  public static CloseableHttpClient createHttpClient(@Nonnull CredentialsProvider credentialsProvider) {
    return createHttpClient(credentialsProvider, false);
  }

  /**
   * With usePool, connections come from a pooling manager; without it, the builder keeps its own
   * default manager. If the SSL factory cannot be built, the error is logged and null is handed to
   * the builder.
   */
  public static CloseableHttpClient createHttpClient(@Nonnull CredentialsProvider credentialsProvider, boolean usePool) {
    SSLConnectionSocketFactory sslFactory;
    try {
      sslFactory = getSslConnectionSocketFactory(getSslContext());
    } catch (SSLException e) {
      LOG.error("Failed to create SSL Connection socket factory", e);
      sslFactory = null;
    }

    HttpClientBuilder httpClientBuilder = HttpClients.custom().setDefaultCredentialsProvider(credentialsProvider)
            .setSSLSocketFactory(sslFactory);
    httpClientBuilder.setKeepAliveStrategy(new DefaultConnectionKeepAliveStrategy());
    if (usePool) {
      // Caps the pool at 20 connections overall and 20 per route, so one host can use the whole
      // pool.
      final int defaultMaxConnections = 20;
      PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
      connectionManager.setMaxTotal(defaultMaxConnections);
      connectionManager.setDefaultMaxPerRoute(defaultMaxConnections);
      // Connections idle for more than 5000 ms are checked before they are leased again.
      connectionManager.setValidateAfterInactivity(5 * 1000);
      httpClientBuilder.setConnectionManager(connectionManager);
    }
    return httpClientBuilder.build();
  }

  /**
   * Builds a fresh, non-pooled client for this request alone, from the given user and password.
   */
  public HTTPRequest(@Nullable URL url, @Nullable String body, @Nullable String user, @Nullable String password) {
    this(url, body, createHttpClient(createCredentialsProvider(user, password)));
  }

  /**
   * Close the Http-client within this request.
   */
  public void close() {
    if (httpClient != null) {
      try {
        httpClient.close();
      } catch (IOException e) {
        LOG.error("HttpRequest could not close", e);
      }
      // Clearing the field makes repeated calls to close do nothing, and makes later executes
      // return null.
      httpClient = null;
    }
  }

  @Nullable
  public HTTPResponse execute() throws IOException {
    LOG.info("Executing request " + toString());
    // With no URL nothing is sent and null is returned; otherwise the request is built and sent
    // with one retry.
    return url != null ? getHttpResponseWithRetry(getHttpRequest()) : null;
  }

  @Nullable
  private HttpRequestBase getHttpRequest() {
    HttpRequestBase request = null;
    if (url != null) {
      // A null or empty body selects GET; any other body selects POST.
      if (!StringUtils.isNullOrEmpty(body)) {
        request = new HttpPost(url.toString());
        HttpPost post = (HttpPost) request;
        StringEntity stringEntity = new StringEntity(body,
                ContentType.APPLICATION_JSON); //assume json-data in payload
        post.setEntity(stringEntity);
      } else {
        request = new HttpGet(url.toString());
        method = RequestMethod.GET;
      }
      RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();
      // NTLM is tried before Digest when the server offers both.
      List<String> authSchemes = Arrays.asList("NTLM", "Digest");
      requestConfigBuilder.setTargetPreferredAuthSchemes(authSchemes);
      requestConfigBuilder.setAuthenticationEnabled(true);
      requestConfigBuilder.setConnectTimeout(HTTP_CONNECTION_TIMEOUT);
      requestConfigBuilder.setConnectionRequestTimeout(HTTP_CONNECTION_TIMEOUT);
      requestConfigBuilder.setSocketTimeout(HTTP_REQUEST_TIMEOUT);

      request.setConfig(requestConfigBuilder.build());

      if (headerMap != null) {
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
          // setHeader replaces any header of the same name that the library has already set.
          request.setHeader(entry.getKey(), entry.getValue());
        }
      }
    } else {
      LOG.error("HTTPRequest.getHttpRequest: url is null.");
    }
    return request;
  }

  @Nullable
  private HTTPResponse getHttpResponseWithRetry(HttpRequestBase request) throws IOException {
    long firstTryStart = System.currentTimeMillis();
    HTTPResponse httpResponse;
    IOException firstText;
    try {
      httpResponse = getHttpResponse(request);
    } catch (IOException e) {
      firstText = e;
      long firstFailure = System.currentTimeMillis();
      try {
        httpResponse = getHttpResponse(request);
        LOG.warn("PAIM-880 investigation - Successful after second retry", e);
      } catch (IOException retry) {
        long secondFailure = System.currentTimeMillis();
        LOG.error("PAIM-880 investigation - Failed 1st in " + (firstFailure - firstTryStart) + "ms 2nd in " + (secondFailure - firstFailure) + "ms even after second retry - first", firstText);
        LOG.error("PAIM-880 investigation - Failed 1st in " + (firstFailure - firstTryStart) + "ms 2nd in " + (secondFailure - firstFailure) + "ms even after second retry - second", retry);
        throw retry;
      }
    }
    return httpResponse;
  }

  @Nullable
  private HTTPResponse getHttpResponse(HttpRequestBase request) throws IOException {
    HTTPResponse httpResponse = null;
    if (httpClient != null) {
      CloseableHttpResponse response = null;
      try {
        // Drops pooled connections whose keep-alive has run out before the send, so a stale socket
        // is not reused.
        httpClient.getConnectionManager().closeExpiredConnections();
        response = httpClient.execute(request);
        if (response != null) {
          StatusLine statusLine = (response).getStatusLine();
          if (statusLine != null) {
            httpResponse = new HTTPResponse(statusLine.getStatusCode());
            HttpEntity entity = response.getEntity();
            if (entity != null) {
              String result = null;
              try {
                // If parsing fails, the exception is logged and the response keeps its status
                // code, with no body and no headers, because the header loop comes after this
                // call.
                result = EntityUtils.toString(entity);
                if (result != null) {
                  httpResponse.appendBody(result);
                }

                // Headers are copied only when the response has an entity. Repeated names such as
                // multiple cookies keep only the last value, because the map is keyed by name.
                for (Header header : response.getAllHeaders()) {
                  httpResponse.addHeaderValue(header.getName(), header.getValue());
                }

              } catch (ParseException | IllegalArgumentException e) {
                LOG.error("Failed to parse HTTP response", e);
              }
            }
          }
        }

      } catch (IOException e) {
        LOG.error("Failed to execute HTTP request", e);
        throw e;
      } finally {
        if (response != null) {
          response.close();
        } else {
          LOG.error("HTTPRequest.getHttpResponse: response is null.");
        }
      }
    }
    return httpResponse;
  }

  @Nullable
  private static SSLContext getSslContext() {
    SSLContext sslContext = null;
    SSLContextBuilder sslContextBuilder = new SSLContextBuilder();
    // Chains accepted by the self-signed strategy are trusted, as are chains of more than one
    // certificate. An empty chain is rejected, and any other single certificate is left to
    // checkCert.
    TrustStrategy trustStrategy = (cert, authType) -> {
      if (TrustSelfSignedStrategy.INSTANCE.isTrusted(cert, authType)) {
        return true;
      }
      // accept chains of more than one certificate
      if (cert.length > 1) {
        return true;
      } else if (cert.length == 0) {
        return false;
      } else {
        X509Certificate x509Cert = cert[0];
        return checkCert(x509Cert);
      }
    };
    try {
      // A null key store makes the builder use the JVM default trust material, together with the
      // strategy above.
      sslContextBuilder.loadTrustMaterial(null, trustStrategy);
      sslContext = sslContextBuilder.build();
    } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
      e.printStackTrace();
    }
    return sslContext;
  }

  @Nullable
  private static SSLConnectionSocketFactory getSslConnectionSocketFactory(@Nullable SSLContext sslContext) throws SSLException {
    SSLConnectionSocketFactory sslFactory = null;
    if (sslContext != null) {
      sslFactory = new SSLConnectionSocketFactory(sslContext, new X509HostnameVerifier() {
        @Override
        public boolean verify(final String s, final SSLSession sslSession) {
          boolean verify = false;
          java.security.cert.X509Certificate[] certs;
          try {
            java.security.cert.Certificate[] cert = sslSession.getPeerCertificates();
            certs = new java.security.cert.X509Certificate[cert.length];
            for (int i = 0; i < cert.length; i++) {
              certs[i] = (java.security.cert.X509Certificate) cert[i];
            }

            verify = checkCertAndHostname(s, certs);
          } catch (SSLPeerUnverifiedException e) {
            // if we have a peer unverified exception the cert was NOT trusted
            verify = false;
          }
          return verify;
        }

        // These overloads do no check of their own and return normally.
        @Override
        public void verify(String host,
                           String[] cns,
                           String[] subjectAlts
        ) throws SSLException {
          // nothing to do
        }

        @Override
        public void verify(String host,
                           SSLSocket ssl
        ) throws IOException {
          // nothing to do
        }

        @Override
        public void verify(String s, java.security.cert.X509Certificate x509Certificate) throws SSLException {
          if (!checkCertAndHostname(s, new java.security.cert.X509Certificate[]{x509Certificate})) {
            throw new SSLException("Certificate not trusted:\n" + x509Certificate);
          }
        }
      });
    } else {
      LOG.error(HTTPRequest.class.getCanonicalName() + ".getSslConnectionSocketFactory: sslContext is null.");
    }
    return sslFactory;
  }

  /**
   * When verification is on, each X509 trust manager from the JVM default trust store is tried in
   * turn. A manager that accepts the chain, and whose leaf also passes the default hostname check,
   * makes the result true and stops the loop. Each failure is printed. If none succeeds, the
   * decision falls to checkCert on the leaf certificate.
   */
  public static boolean checkCertAndHostname(String serverName, @Nonnull java.security.cert.X509Certificate[] cert) {
    boolean valid = true;
    if (VERIFY_CERTIFICATES) {
      // The first element is the leaf; an empty array throws ArrayIndexOutOfBoundsException here.
      X509Certificate x509Cert = cert[0];
      valid = false;

      try {
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);  // null KeyStore initializes the Factory to contain CA certs from JVM default trust store

        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        for (TrustManager trustManager : trustManagers) {
          if (trustManager instanceof X509TrustManager) {
            X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
            try {
              x509TrustManager.checkServerTrusted(cert, serverName);
              new DefaultHostnameVerifier().verify(serverName, x509Cert);
              valid = true;
              break;
            } catch (CertificateException | SSLException e) {
              e.printStackTrace();
            }
          }
        }
      } catch (KeyStoreException | NoSuchAlgorithmException e) {
        e.printStackTrace();
      }

      if (!valid) {
        valid = checkCert(x509Cert);
      }
    }
    return valid;
  }

  /**
   * Trusts the certificate only if a user-interaction handler is registered with the framework and
   * it accepts the certificate; with no handler, the result is false.
   */
  private static boolean checkCert(X509Certificate x509Cert) {
    TrustCertificateUserInteraction trustCertificateUserInteraction = AsnConnectorFramwork.getTrustCertificateUserInteraction();
    return trustCertificateUserInteraction != null && trustCertificateUserInteraction.trustCertificate(x509Cert);
  }

  @Nullable
  private static javax.security.cert.X509Certificate convert(@Nonnull java.security.cert.X509Certificate x509Cert) {
    javax.security.cert.X509Certificate toReturn = null;
    try {
      toReturn = javax.security.cert.X509Certificate.getInstance(x509Cert.getEncoded());
    } catch (java.security.cert.CertificateEncodingException | javax.security.cert.CertificateException e) {
    }
    return toReturn;
  }

  @Override
  public String toString() {
    return "#" + id + " " + method + " -> " + url + super.toString();
  }

  @Nonnull
  private String listToString(@Nonnull List<String> list) {
    StringBuilder sb = new StringBuilder();
    for (String string : list) {
      if (sb.length() > 0) {
        sb.append(';');
      }
      sb.append(string);
    }
    return sb.toString();
  }

  public int getId() {
    return id;
  }

  private boolean isErrorCode(int code) {
    return code > 399;
  }

}
