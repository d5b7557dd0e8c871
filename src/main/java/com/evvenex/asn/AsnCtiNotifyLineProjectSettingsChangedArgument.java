/*
 * Holds the data for a line project-settings-changed notification: three string identifiers, a
 * project PIN rule list and optional parameters, each behind a plain getter and setter. Required
 * members start non-null (empty strings and an empty list), so a freshly built instance can be
 * read without null checks. Only optionalParams starts as null.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnCtiNotifyLineProjectSettingsChangedArgument implements Serializable {

	private static final long serialVersionUID = 1L;
	

	private String u8sMonitorCrossRefID = "";
	@Nonnull
	public String getU8sMonitorCrossRefID() {
		return u8sMonitorCrossRefID;
	}
	public void setU8sMonitorCrossRefID(@Nonnull String u8sMonitorCrossRefID) {
		this.u8sMonitorCrossRefID = u8sMonitorCrossRefID;
	}


	private String u8sLinePhoneNumber = "";
	@Nonnull
	public String getU8sLinePhoneNumber() {
		return u8sLinePhoneNumber;
	}
	public void setU8sLinePhoneNumber(@Nonnull String u8sLinePhoneNumber) {
		this.u8sLinePhoneNumber = u8sLinePhoneNumber;
	}


	private String u8sLocationID = "";
	@Nonnull
	public String getU8sLocationID() {
		return u8sLocationID;
	}
	public void setU8sLocationID(@Nonnull String u8sLocationID) {
		this.u8sLocationID = u8sLocationID;
	}

	/**
	 * The getter hands back this same list object, so changes made through it alter this argument
	 * directly.
	 */
	private AsnProjectPinRuleList projectList = new AsnProjectPinRuleList();
	@Nonnull
	public AsnProjectPinRuleList getProjectList() {
		return projectList;
	}
	public void setProjectList(@Nonnull AsnProjectPinRuleList projectList) {
		this.projectList = projectList;
	}

	private AsnOptionalParameters optionalParams = null;
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}
	
	
}
