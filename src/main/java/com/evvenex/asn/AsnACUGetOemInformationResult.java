/*
 * Holds the reply to the OEM information request: three text values, four integer color values and
 * an optional parameter block, each read and written through its own getter and setter. A new
 * instance starts with empty strings and zeros, so each @Nonnull getter returns a value until a
 * caller stores null. As a Serializable object it can be written whole through Java serialization,
 * as long as any optional parameter object set on it is serializable too.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnACUGetOemInformationResult implements Serializable {
  /**
   * Fixed serialization version; changing it makes earlier serialized instances fail to
   * deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  private String u8sOEMManufacturer;

  private String u8sOEMServerProductName;

  private String u8sOEMClientProductName;

  /**
   * The four color fields have no range check, so any int, including a negative one, is stored as
   * given.
   */
  private Integer iColorBack;

  private Integer iColorBackText;

  private Integer iColorCaption;

  private Integer iColorCaptionText;

  /**
   * Only member that starts null; getOptionalParams reports its absence as null.
   */
  private AsnOptionalParameters optionalParams;

  public AsnACUGetOemInformationResult() {
    this.u8sOEMManufacturer = "";
    this.u8sOEMServerProductName = "";
    this.u8sOEMClientProductName = "";
    this.iColorBack = 0;
    this.iColorBackText = 0;
    this.iColorCaption = 0;
    this.iColorCaptionText = 0;
    this.optionalParams = null;
  }

  @Nonnull
  public String getU8sOEMManufacturer() {
    return this.u8sOEMManufacturer;
  }

  public void setU8sOEMManufacturer(@Nonnull String u8sOEMManufacturer) {
    this.u8sOEMManufacturer = u8sOEMManufacturer;
  }

  @Nonnull
  public String getU8sOEMServerProductName() {
    return this.u8sOEMServerProductName;
  }

  public void setU8sOEMServerProductName(@Nonnull String u8sOEMServerProductName) {
    this.u8sOEMServerProductName = u8sOEMServerProductName;
  }

  @Nonnull
  public String getU8sOEMClientProductName() {
    return this.u8sOEMClientProductName;
  }

  public void setU8sOEMClientProductName(@Nonnull String u8sOEMClientProductName) {
    this.u8sOEMClientProductName = u8sOEMClientProductName;
  }

  @Nonnull
  public Integer getIColorBack() {
    return this.iColorBack;
  }

  public void setIColorBack(@Nonnull Integer iColorBack) {
    this.iColorBack = iColorBack;
  }

  @Nonnull
  public Integer getIColorBackText() {
    return this.iColorBackText;
  }

  public void setIColorBackText(@Nonnull Integer iColorBackText) {
    this.iColorBackText = iColorBackText;
  }

  @Nonnull
  public Integer getIColorCaption() {
    return this.iColorCaption;
  }

  public void setIColorCaption(@Nonnull Integer iColorCaption) {
    this.iColorCaption = iColorCaption;
  }

  @Nonnull
  public Integer getIColorCaptionText() {
    return this.iColorCaptionText;
  }

  public void setIColorCaptionText(@Nonnull Integer iColorCaptionText) {
    this.iColorCaptionText = iColorCaptionText;
  }

  @Nullable
  public AsnOptionalParameters getOptionalParams() {
    return this.optionalParams;
  }

  public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
    this.optionalParams = optionalParams;
  }
}
