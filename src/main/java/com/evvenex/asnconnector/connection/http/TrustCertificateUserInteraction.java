package com.evvenex.asnconnector.connection.http;

import java.security.cert.X509Certificate;

/**
 * Defines the user interaction of ASN Connector on certificate errors
 */
public interface TrustCertificateUserInteraction {


    /**
     * Get called as soon a certificate can not be trusted withtin normal certificate chain.
     *
     * @param certificate can not be verified
     * @return is the certificate trusted by the user
     */
    boolean trustCertificate(X509Certificate certificate);
}
