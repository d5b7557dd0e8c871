/*
 * Describes a single phone line as plain fields: a type code, an open-status code, three number or
 * descriptor strings, a location ID, four integer feature fields and an optional parameter block.
 * Each field has its own getter and setter, and no field depends on another. The constructor gives
 * every field except optionalParams a non-null value, so each @Nonnull getter returns non-null on
 * a fresh object.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiLineInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private Integer iType;
	/**
	 * Kept as a plain Integer rather than an enum, so the setter accepts any number; nothing in
	 * this class checks or converts it.
	 */
	private Integer iLineOpenStatus;
	/**
	 * This number and the next two strings are separate fields. Setting one does not fill or
	 * change the others.
	 */
	private String u8sLinePhoneNumber;
	private String u8sDescriptor;
	private String u8sPhoneNumber;
	private String u8sLineLocationID;
	/**
	 * These four feature values are stored as given; nothing here checks their range or interprets
	 * their contents.
	 */
	private Integer iLineFeatures;
	private Integer iForwardFeaturesPBX;
	private Integer iForwardFeaturesSERVER;
	private Integer iForwardFeaturesUSER;
	private AsnOptionalParameters optionalParams;
	/**
	 * Numbers start at 0 and strings start empty, so code that reads a fresh object finds values,
	 * not nulls. Only optionalParams starts null.
	 */
	public AsnCtiLineInfo(){
		super();
		this.iType = 0;
		this.iLineOpenStatus = 0;
		this.u8sLinePhoneNumber = "";
		this.u8sDescriptor = "";
		this.u8sPhoneNumber = "";
		this.u8sLineLocationID = "";
		this.iLineFeatures = 0;
		this.iForwardFeaturesPBX = 0;
		this.iForwardFeaturesSERVER = 0;
		this.iForwardFeaturesUSER = 0;
		this.optionalParams = null;
	}
	@Nonnull
	public Integer getIType(){
		return iType;
	}
	public void setIType( @Nonnull Integer iType){
		this.iType = iType;
	}
	@Nonnull
	public Integer getILineOpenStatus(){
		return iLineOpenStatus;
	}
	public void setILineOpenStatus( @Nonnull Integer iLineOpenStatus){
		this.iLineOpenStatus = iLineOpenStatus;
	}
	@Nonnull
	public String getU8sLinePhoneNumber(){
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber( @Nonnull String u8sLinePhoneNumber){
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}
	@Nonnull
	public String getU8sDescriptor(){
		return u8sDescriptor;
	}
	public void setU8sDescriptor( @Nonnull String u8sDescriptor){
		this.u8sDescriptor = u8sDescriptor;
	}
	@Nonnull
	public String getU8sPhoneNumber(){
		return u8sPhoneNumber;
	}
	public void setU8sPhoneNumber( @Nonnull String u8sPhoneNumber){
		this.u8sPhoneNumber = u8sPhoneNumber;
	}
	@Nonnull
	public String getU8sLineLocationID(){
		return u8sLineLocationID;
	}
	public void setU8sLineLocationID( @Nonnull String u8sLineLocationID){
		this.u8sLineLocationID = u8sLineLocationID;
	}
	@Nonnull
	public Integer getILineFeatures(){
		return iLineFeatures;
	}
	public void setILineFeatures( @Nonnull Integer iLineFeatures){
		this.iLineFeatures = iLineFeatures;
	}
	@Nonnull
	public Integer getIForwardFeaturesPBX(){
		return iForwardFeaturesPBX;
	}
	public void setIForwardFeaturesPBX( @Nonnull Integer iForwardFeaturesPBX){
		this.iForwardFeaturesPBX = iForwardFeaturesPBX;
	}
	@Nonnull
	public Integer getIForwardFeaturesSERVER(){
		return iForwardFeaturesSERVER;
	}
	public void setIForwardFeaturesSERVER( @Nonnull Integer iForwardFeaturesSERVER){
		this.iForwardFeaturesSERVER = iForwardFeaturesSERVER;
	}
	@Nonnull
	public Integer getIForwardFeaturesUSER(){
		return iForwardFeaturesUSER;
	}
	public void setIForwardFeaturesUSER( @Nonnull Integer iForwardFeaturesUSER){
		this.iForwardFeaturesUSER = iForwardFeaturesUSER;
	}
	@Nullable
	public AsnOptionalParameters getOptionalParams(){
		return optionalParams;
	}
	public void setOptionalParams( @Nullable AsnOptionalParameters optionalParams){
		this.optionalParams = optionalParams;
	}
}
