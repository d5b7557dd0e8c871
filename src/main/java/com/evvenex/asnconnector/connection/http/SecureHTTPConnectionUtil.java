/*
 * Supplies a shared TLS socket factory and hostname verifier for HTTPS connections. The factory's
 * trust manager first runs the server chain through each default X509 trust manager of the
 * platform. Only if none of them accepts it does it ask the TrustCertificateUserInteraction
 * registered with AsnConnectorFramwork whether to trust the leaf certificate; otherwise the
 * handshake fails with a CertificateException. SSL_FACTORY is static and mutable. Class
 * initialisation fills it through prepFactory, and each constructor call replaces it with a
 * factory that uses the default trust managers alone, without the user fallback.
 */
package com.evvenex.asnconnector.connection.http;

import com.evvenex.asnconnector.AsnConnectorFramwork;

import cz.msebera.android.httpclient.conn.ssl.DefaultHostnameVerifier;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Provides the SSL socket factory and hostname verifier for secure HTTP connections
 */
public class SecureHTTPConnectionUtil {
    @Nonnull
    public static final TrustingHostnameVerifier TRUSTING_HOSTNAME_VERIFIER = new TrustingHostnameVerifier();
    /**
     * Initialised after TRUSTING_HOSTNAME_VERIFIER, and stays null if the TLS context could not be
     * built.
     */
    @Nullable
    public static SSLSocketFactory SSL_FACTORY = prepFactory();

    /**
     * Replaces the shared SSL_FACTORY for every user of this class, so whether an instance was
     * ever created decides which trust behaviour later connections get.
     */
    public SecureHTTPConnectionUtil() throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        KeyStore clientTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        // A null keystore makes the factory use the platform's default trusted certificates.
        factory.init((KeyStore) null);
        SSLContext ctx = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is presented, and null randomness selects
        // the default source.
        ctx.init(null, factory.getTrustManagers(), null);
        SSL_FACTORY = ctx.getSocketFactory();
    }

    @Nullable
    static synchronized SSLSocketFactory prepFactory() {
        try {
            // True during static initialisation, because the field still holds its default null;
            // later calls return whatever factory is stored, including one set by the constructor.
            if (SSL_FACTORY == null) {
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(null, new TrustManager[]{new AlwaysTrustManager()}, null);
                SSL_FACTORY = ctx.getSocketFactory();
            }
            return SSL_FACTORY;
        } catch (KeyManagementException | NoSuchAlgorithmException ex) {
            // The failure is only logged, so SSL_FACTORY becomes null and callers must check for
            // that.
            ex.printStackTrace();
            return null;
        }
    }

    private static final class TrustingHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Creates a new DefaultHostnameVerifier from the httpclient library on each call, so
            // hostname matching follows that library's rules.
            return new DefaultHostnameVerifier().verify(hostname, session);
        }
    }

    private static class AlwaysTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            for (X509Certificate x509Certificate : arg0) {
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // TLS sends the server's own certificate first; an empty chain throws
            // ArrayIndexOutOfBoundsException here before any check runs.
            X509Certificate x509Certificate = chain[0];
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                // The first default X509 trust manager that accepts the chain ends the check; a
                // rejection is logged and the next manager is tried.
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                        try {
                            x509TrustManager.checkServerTrusted(chain, authType);
                            return;
                        } catch (CertificateException ex) {
                            ex.printStackTrace(); //keep calm och verify certificate
                        }
                    }
                }
            } catch (KeyStoreException | NoSuchAlgorithmException e) {
                // If the default trust managers cannot be created, the decision passes straight to
                // the user prompt.
                e.printStackTrace();
            }
            // With no interaction registered, or when the user declines, execution reaches the
            // exception below.
            TrustCertificateUserInteraction trustCertificateUserInteraction = AsnConnectorFramwork.getTrustCertificateUserInteraction();
            if (trustCertificateUserInteraction != null && trustCertificateUserInteraction.trustCertificate(x509Certificate)) {
                return;
            }
            throw new CertificateException("Certificate not trusted:\n" + x509Certificate);
        }

        @Override
        @Nullable
        public X509Certificate[] getAcceptedIssuers() {
            try {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream initialises an empty store for file-backed default
                // types, so usually an empty array results.
                trustStore.load(null, null);
                List<X509Certificate> certificates = new ArrayList<>();
                Enumeration<String> aliases = trustStore.aliases();
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    Certificate certificate = trustStore.getCertificate(alias);
                    if (certificate instanceof X509Certificate) {
                        certificates.add((X509Certificate) certificate);
                    }
                }
                return certificates.toArray(new X509Certificate[certificates.size()]);
            } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
                // Any failure while reading the store yields null instead of an array.
                e.printStackTrace();
                return null;
            }
        }
    }
}
