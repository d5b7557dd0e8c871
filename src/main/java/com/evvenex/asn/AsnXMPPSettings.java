package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
*  ASN for XMPP configuration
*/
public class AsnXMPPSettings implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
    *  0 = Disabled, 1 = Enabled
    */
    @Nonnull
    private Integer iXMPPEnabled;

    /**
     * Defaults give a disabled setup: XMPP and proxy off, ports 0, encryption level 0, both domain
     * lists empty.
     */
    public AsnXMPPSettings() {
        iXMPPEnabled = 0;
        iS2SPort = 0;
        u8sS2SBindAddress = "";
        iProxyEnabled = 0;
        iProxyPort = 0;
        u8sProxyAddress = "";
        // Only the encrypted form is held; this class neither encrypts nor decrypts it.
        u8sProxyPwdEncrypted = "";
        u8sintpairlistDomainsAllow = new AsnStringIntegerPairList();
        // An empty hash selects the auto self-signed certificate, so that is the default; "*"
        // selects the wildcard.
        u8sCertificateHash = "";
        iEncryptionLevel = 0;
        // An empty override list means the global iEncryptionLevel applies to every S2S domain.
        u8sintpairlistDomainEncryptionLevel = new AsnStringIntegerPairList();
    }

    /**
    *  0 = Disabled, 1 = Enabled
    */
    @Nonnull
    public Integer getIXMPPEnabled() {
        return iXMPPEnabled;
    }

    /**
     * Only 0 and 1 are defined; the setter stores any value without checking.
     */
    public void setIXMPPEnabled(@Nonnull Integer value) {
        this.iXMPPEnabled = value;
    }

    /**
    *  Port for S2S connections (e.g. 5269)
    */
    @Nonnull
    private Integer iS2SPort;

    /**
    *  Port for S2S connections (e.g. 5269)
    */
    @Nonnull
    public Integer getIS2SPort() {
        return iS2SPort;
    }

    /**
     * Stored without a range check; a usable TCP port lies between 1 and 65535.
     */
    public void setIS2SPort(@Nonnull Integer value) {
        this.iS2SPort = value;
    }

    /**
    *  Binding address host or IP (fill in the external DNS domain, eg ippbx.example)
    */
    @Nonnull
    private String u8sS2SBindAddress;

    /**
    *  Binding address host or IP (fill in the external DNS domain, eg ippbx.example)
    */
    @Nonnull
    public String getU8sS2SBindAddress() {
        return u8sS2SBindAddress;
    }

    public void setU8sS2SBindAddress(@Nonnull String value) {
        this.u8sS2SBindAddress = value;
    }

    /**
    *  0 = Disabled, 1 = Enabled
    */
    @Nonnull
    private Integer iProxyEnabled;

    /**
    *  0 = Disabled, 1 = Enabled
    */
    @Nonnull
    public Integer getIProxyEnabled() {
        return iProxyEnabled;
    }

    /**
     * Only 0 and 1 are defined; the setter stores any value without checking.
     */
    public void setIProxyEnabled(@Nonnull Integer value) {
        this.iProxyEnabled = value;
    }

    /**
    *  Port of the proxy server
    */
    @Nonnull
    private Integer iProxyPort;

    /**
    *  Port of the proxy server
    */
    @Nonnull
    public Integer getIProxyPort() {
        return iProxyPort;
    }

    /**
     * Same rule as iS2SPort: no check here, usable ports are 1 to 65535.
     */
    public void setIProxyPort(@Nonnull Integer value) {
        this.iProxyPort = value;
    }

    /**
    *  Hostname or IP of proxy server
    */
    @Nonnull
    private String u8sProxyAddress;

    /**
    *  Hostname or IP of proxy server
    */
    @Nonnull
    public String getU8sProxyAddress() {
        return u8sProxyAddress;
    }

    public void setU8sProxyAddress(@Nonnull String value) {
        this.u8sProxyAddress = value;
    }

    /**
    *  Encrypted Password of proxy server
    */
    @Nonnull
    private String u8sProxyPwdEncrypted;

    /**
    *  Encrypted Password of proxy server
    */
    @Nonnull
    public String getU8sProxyPwdEncrypted() {
        return u8sProxyPwdEncrypted;
    }

    public void setU8sProxyPwdEncrypted(@Nonnull String value) {
        this.u8sProxyPwdEncrypted = value;
    }

    /**
    *  Allow list for outgoing S2S domains
    */
    @Nonnull
    private AsnStringIntegerPairList u8sintpairlistDomainsAllow;

    /**
    *  Allow list for outgoing S2S domains
    */
    @Nonnull
    public AsnStringIntegerPairList getU8sintpairlistDomainsAllow() {
        return u8sintpairlistDomainsAllow;
    }

    /**
     * Replaces the whole allow list; the caller's object is kept, not copied.
     */
    public void setU8sintpairlistDomainsAllow(@Nonnull AsnStringIntegerPairList value) {
        this.u8sintpairlistDomainsAllow = value;
    }

    /**
    *  Hashstring of the certificate to use.             empty for auto self-signed certificate             * for wildcard
    */
    @Nonnull
    private String u8sCertificateHash;

    /**
    *  Hashstring of the certificate to use.             empty for auto self-signed certificate             * for wildcard
    */
    @Nonnull
    public String getU8sCertificateHash() {
        return u8sCertificateHash;
    }

    public void setU8sCertificateHash(@Nonnull String value) {
        this.u8sCertificateHash = value;
    }

    /**
    *  Encryption Level for all S2S connections     0 - Disabled, Encryption is disabled (requires Standard SSL Port)    1 - Allow SSL (requires Legacy SSL Port)    2 - Require SSL    3 - Require TLS    4 - Require Trusted TLS (VeriSign)
    */
    @Nonnull
    private Integer iEncryptionLevel;

    /**
    *  Encryption Level for all S2S connections     0 - Disabled, Encryption is disabled (requires Standard SSL Port)    1 - Allow SSL (requires Legacy SSL Port)    2 - Require SSL    3 - Require TLS    4 - Require Trusted TLS (VeriSign)
    */
    @Nonnull
    public Integer getIEncryptionLevel() {
        return iEncryptionLevel;
    }

    /**
     * Only levels 0 to 4 are defined; the setter accepts any Integer unchecked.
     */
    public void setIEncryptionLevel(@Nonnull Integer value) {
        this.iEncryptionLevel = value;
    }

    /**
    *  List of domains with encryption level (see globel encryption level above) Means, all domains in this list will override the global encryption level
    */
    @Nonnull
    private AsnStringIntegerPairList u8sintpairlistDomainEncryptionLevel;

    /**
    *  List of domains with encryption level (see globel encryption level above) Means, all domains in this list will override the global encryption level
    */
    @Nonnull
    public AsnStringIntegerPairList getU8sintpairlistDomainEncryptionLevel() {
        return u8sintpairlistDomainEncryptionLevel;
    }

    /**
     * Each pair holds a domain and its own level; a listed domain overrides iEncryptionLevel.
     */
    public void setU8sintpairlistDomainEncryptionLevel(@Nonnull AsnStringIntegerPairList value) {
        this.u8sintpairlistDomainEncryptionLevel = value;
    }
}
