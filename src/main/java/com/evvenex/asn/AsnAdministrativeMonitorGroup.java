package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One administrative monitor group, made of a URI, a name, contact IDs, optional function keys and
 * optional parameters.
 */
public class AsnAdministrativeMonitorGroup implements Serializable
{
	/**
	 * Do not change! Serialization
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both strings start empty rather than null.
	 */
	private String u8sGroupURI = "";

	private String u8sGroupName = "";

	/**
	 * Starts as an empty list, so it can be iterated without a null check unless a setter stored
	 * null.
	 */
	private UTF8StringList listContactIDs = new UTF8StringList();

	/**
	 * Starts null, unlike listContactIDs. Null and an empty list are different states, so check
	 * for null before iterating.
	 */
	private AsnAdministrativeFunctionKeyList listFunctionKeys = null;

	/**
	 * Null until set, so callers must check before use.
	 */
	private AsnOptionalParameters optionalParams = null;

	/**
	 * Returns the value of the 'u8s Group URI' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sGroupURI() {
		return u8sGroupURI;
	}

	/**
	 * Sets the 'u8s Group URI' field.
	 * 
	 * @param u8sGroupURI {@link String}
	 */
	public void setU8sGroupURI(@Nonnull String u8sGroupURI) {
		this.u8sGroupURI = u8sGroupURI;
	}

	/**
	 * Returns the value of the 'u8s Group Name' field.
	 * 
	 * @return {@link String}
	 */
	@Nonnull
	public String getU8sGroupName() {
		return u8sGroupName;
	}

	/**
	 * Sets the 'u8s Group Name' field.
	 * 
	 * @param u8sGroupName {@link String}
	 */
	public void setU8sGroupName(@Nonnull String u8sGroupName) {
		this.u8sGroupName = u8sGroupName;
	}

	/**
	 * Returns the value of the 'list Contact I Ds' field.
	 * 
	 * @return {@link UTF8StringList}
	 */
	@Nonnull
	public UTF8StringList getListContactIDs() {
		return listContactIDs;
	}

	/**
	 * Sets the 'list Contact I Ds' field.
	 * 
	 * @param listContactIDs {@link UTF8StringList}
	 */
	public void setListContactIDs(@Nonnull UTF8StringList listContactIDs) {
		// Keeps the passed list object, so later additions or removals on it show through this
		// group.
		this.listContactIDs = listContactIDs;
	}

	/**
	 * Returns the value of the 'list Function Keys' field.
	 * 
	 * @return {@link AsnAdministrativeFunctionKeyList}
	 */
	@Nullable
	public AsnAdministrativeFunctionKeyList getListFunctionKeys() {
		return listFunctionKeys;
	}

	/**
	 * Sets the 'list Function Keys' field.
	 * 
	 * @param listFunctionKeys {@link AsnAdministrativeFunctionKeyList}
	 */
	public void setListFunctionKeys(@Nullable AsnAdministrativeFunctionKeyList listFunctionKeys) {
		this.listFunctionKeys = listFunctionKeys;
	}

	/**
	 * Returns the value of the 'optional Params' field.
	 * 
	 * @return {@link AsnOptionalParameters}
	 */
	@Nullable
	public AsnOptionalParameters getOptionalParams() {
		return optionalParams;
	}

	/**
	 * Sets the 'optional Params' field.
	 * 
	 * @param optionalParams {@link AsnOptionalParameters}
	 */
	public void setOptionalParams(@Nullable AsnOptionalParameters optionalParams) {
		this.optionalParams = optionalParams;
	}

}
