/*
 * Holds one entry of a user search reply, following the ASN.1 SEQUENCE below: a directory path,
 * four name fields, two phone numbers, an integer flag and an optional parameter block. Each field
 * has a plain getter and setter that store and return the reference with no checks or conversion.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/*
AdminFindUserProfile ::= SEQUENCE
{
	u8sDNPath			UTF8String DEFAULT "",
	u8sUserName			UTF8String DEFAULT "",
	u8sFirstName		UTF8String DEFAULT "",
	u8sLastName			UTF8String DEFAULT "",
	u8sDisplayName		UTF8String DEFAULT "",
	u8sPhonePrimary		UTF8String DEFAULT "",
	u8sPhoneSecondary	UTF8String DEFAULT "",
	iCtiEnabled			INTEGER DEFAULT 0,
	optionalParams		OptionalParameters OPTIONAL,
	...
}

*/

public class AsnAdminFindUserProfile implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * All seven string fields start as the empty string to match the ASN.1 DEFAULT "" entries, so
	 * a freshly built entry returns "" rather than null from each string getter.
	 */
	private String u8sDNPath = "";	
	private String u8sUserName = "";	
	private String u8sFirstName = "";	
	private String u8sLastName = "";	
	private String u8sDisplayName = "";	
	private String u8sPhonePrimary = "";	
	private String u8sPhoneSecondary = "";	
	/**
	 * Starts as 0, as INTEGER DEFAULT 0 states; the code places no range on the value.
	 */
	private Integer iCtiEnabled = 0;	
	private AsnOptionalParameters optionalParams = null; 

	@Nonnull
	public String getU8sDNPath() {
		return u8sDNPath;
	}

	public void setU8sDNPath(@Nonnull  String u8sDNPath) {
		this.u8sDNPath = u8sDNPath;
	}

	@Nonnull
	public String getU8sUserName() {
		return u8sUserName;
	}

	public void setU8sUserName(@Nonnull  String u8sUserName) {
		this.u8sUserName = u8sUserName;
	}

	@Nonnull
	public String getU8sFirstName() {
		return u8sFirstName;
	}

	public void setU8sFirstName(@Nonnull  String u8sFirstName) {
		this.u8sFirstName = u8sFirstName;
	}

	@Nonnull
	public String getU8sLastName() {
		return u8sLastName;
	}

	public void setU8sLastName(@Nonnull  String u8sLastName) {
		this.u8sLastName = u8sLastName;
	}

	@Nonnull
	public String getU8sDisplayName() {
		return u8sDisplayName;
	}

	public void setU8sDisplayName(@Nonnull  String u8sDisplayName) {
		this.u8sDisplayName = u8sDisplayName;
	}

	@Nonnull
	public String getU8sPhonePrimary() {
		return u8sPhonePrimary;
	}

	public void setU8sPhonePrimary(@Nonnull  String u8sPhonePrimary) {
		this.u8sPhonePrimary = u8sPhonePrimary;
	}

	@Nonnull
	public String getU8sPhoneSecondary() {
		return u8sPhoneSecondary;
	}

	public void setU8sPhoneSecondary(@Nonnull  String u8sPhoneSecondary) {
		this.u8sPhoneSecondary = u8sPhoneSecondary;
	}

	@Nonnull
	public Integer getICtiEnabled() {
		return iCtiEnabled;
	}

	public void setICtiEnabled(@Nonnull  Integer iCtiEnabled) {
		this.iCtiEnabled = iCtiEnabled;
	}

	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	public void setOptionalParams(@Nullable  AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
