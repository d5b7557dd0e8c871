/*
 * Serializable bean describing one certificate: a hash, issued-to and issuer names, a validity
 * window, alternate names and a private-key flag. Every field is initialized, so the getters
 * return non-null values until a setter replaces them.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnSSLCertificateDetails implements Serializable {

  private static final long serialVersionUID = 1L;
  private String u8sCertHash = "";
  private String u8sIssuedTo = "";
  private String u8sIssuer = "";
  /**
   * Each instance gets its own AsnSystemTime objects. Changing the time returned by one
   * certificate's getter therefore leaves other certificates untouched.
   */
  private AsnSystemTime timValidFrom = new AsnSystemTime();
  private AsnSystemTime timValidTo = new AsnSystemTime();
  /**
   * Each instance gets a new empty list. getU8sListAlternateNames hands back this same list, so
   * adding to it changes this object directly.
   */
  private UTF8StringList u8sListAlternateNames = new UTF8StringList();
  /**
   * Defaults to false until setBPrivateKeyAvail stores another value.
   */
  private Boolean bPrivateKeyAvail = false;

  public AsnSSLCertificateDetails() {
    super();
  }

  @Nonnull
  public String getU8sCertHash() {
    return this.u8sCertHash;
  }

  public void setU8sCertHash(@Nonnull final String u8sCertHash)
  {
    this.u8sCertHash = u8sCertHash;
  }

  @Nonnull
  public String getU8sIssuedTo() {
    return this.u8sIssuedTo;
  }

  public void setU8sIssuedTo(@Nonnull final String u8sIssuedTo)
  {
    this.u8sIssuedTo = u8sIssuedTo;
  }

  @Nonnull
  public String getU8sIssuer() {
    return this.u8sIssuer;
  }

  public void setU8sIssuer(@Nonnull final String u8sIssuer)
  {
    this.u8sIssuer = u8sIssuer;
  }

  @Nonnull
  public AsnSystemTime getTimValidFrom() {
    return this.timValidFrom;
  }

  public void setTimValidFrom(@Nonnull final AsnSystemTime timValidFrom)
  {
    this.timValidFrom = timValidFrom;
  }

  @Nonnull
  public AsnSystemTime getTimValidTo() {
    return this.timValidTo;
  }

  public void setTimValidTo(@Nonnull final AsnSystemTime timValidTo)
  {
    this.timValidTo = timValidTo;
  }

  @Nonnull
  public UTF8StringList getU8sListAlternateNames() {
    return this.u8sListAlternateNames;
  }

  public void setU8sListAlternateNames(@Nonnull final UTF8StringList u8sListAlternateNames)
  {
    this.u8sListAlternateNames = u8sListAlternateNames;
  }

  @Nonnull
  public Boolean getBPrivateKeyAvail() {
    return this.bPrivateKeyAvail;
  }

  public void setBPrivateKeyAvail(@Nonnull final Boolean bPrivateKeyAvail)
  {
    this.bPrivateKeyAvail = bPrivateKeyAvail;
  }

}
