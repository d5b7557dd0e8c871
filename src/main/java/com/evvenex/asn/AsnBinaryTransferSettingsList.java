/*
 * An ArrayList of AsnBinaryTransferSettings; the list-taking constructor copies the given elements
 * in order, and a null list throws NullPointerException.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnBinaryTransferSettingsList extends ArrayList<AsnBinaryTransferSettings>
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnBinaryTransferSettingsList()
	{
	}
	
	public AsnBinaryTransferSettingsList( List<AsnBinaryTransferSettings> initialList)
	{
		super( initialList);
	}
}
