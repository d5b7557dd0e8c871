/*
 * Serializable argument that AsnMeshSendCallDataOperation sends: a mesh node, a call linkage ID
 * string, a string-pair list of user-defined custom fields and optional parameters. The node and
 * the list start as new empty objects and the string starts empty, so their getters on a new
 * instance do not return null; only optionalParams starts null. Setters keep the passed reference
 * without copying it, so the caller and this object share any node or list handed in.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AsnMeshCallData	implements Serializable
{
	private static final long	serialVersionUID	= 0x1L;

	// _______________________________
	//	_______________________________
	// Variablen

	private AsnMeshNode 			meshNode = new AsnMeshNode();
	private String					u8sCallLinkageID = "";
	private AsnStringPairList		mapUserDefinedCustomFields = new AsnStringPairList();
	private AsnOptionalParameters	optionalParams = null;

	// ________________________________
	// Methoden

	@Nonnull
	public AsnMeshNode
	getMeshNode()
	{
		return meshNode;
	}

	public void
	setMeshNode(@Nonnull AsnMeshNode meshNode)
	{
		this.meshNode = meshNode;
	}

	@Nonnull
	public String
	getU8sCallLinkageID()
	{
		return u8sCallLinkageID;
	}

	public void
	setU8sCallLinkageID(@Nonnull String u8sCallLinkageID)
	{
		this.u8sCallLinkageID = u8sCallLinkageID;
	}

	@Nonnull
	public AsnStringPairList
	getMapUserDefinedCustomFields()
	{
		// Returns the held list itself, so changes made through the returned object also change
		// this call data.
		return mapUserDefinedCustomFields;
	}

	public void
	setMapUserDefinedCustomFields(@Nonnull AsnStringPairList mapUserDefinedCustomFields)
	{
		this.mapUserDefinedCustomFields = mapUserDefinedCustomFields;
	}

	@Nullable
	public AsnOptionalParameters
	getOptionalParams()
	{
		return optionalParams;
	}

	public void
	setOptionalParams(@Nullable AsnOptionalParameters optionalParams)
	{
		this.optionalParams = optionalParams;
	}

}
