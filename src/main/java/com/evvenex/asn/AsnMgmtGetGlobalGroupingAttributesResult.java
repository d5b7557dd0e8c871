package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetGlobalGroupingAttributesResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Empty by default, which per the getter's comment means no call grouping at all. Letters are
	 * case sensitive: "R" and "r" select different attributes.
	 */
	private String u8sGroupingAttributeSetGlobal = "";

	/**
	 * Set of attributes of the global grouping Each attribute is indicated by
	 * special ASCII characters <ul> <li>D0: (DateTimeOriginal)</li>
	 * <li>T : (DurationInSeconds)</li> <li>R : (RemoteID)</li> <li>C :
	 * (CallerID)</li> <li>N : (Direction)</li> <li>A : (Call Type)</li> <li>S :
	 * (Connected NameOrNumber)</li> <li>r : (OriginalRemoteID)</li> <li>c :
	 * (OriginalCallerID)</li> <li>B : (Distribution Number)</li> <li>? : (ANY =
	 * Grouping accross all attributes)</li> </ul> Example: "DTCRN" Example:
	 * "?"<br> Example: "" (meaning no call grouping at all)<br> Note: If the
	 * call parings shall be permanent, you can bind a partner for a call in the
	 * GVA and the local client will not dissolve the permanent pairing.
	 */
	@Nonnull
	public String getU8sGroupingAttributeSetGlobal() {
		return u8sGroupingAttributeSetGlobal;
	}

	public void setU8sGroupingAttributeSetGlobal(@Nonnull String u8sGroupingAttributeSetGlobal) {
		this.u8sGroupingAttributeSetGlobal = u8sGroupingAttributeSetGlobal;
	}

}
