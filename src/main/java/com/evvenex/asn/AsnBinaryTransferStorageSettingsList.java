/*
 * An ArrayList of AsnBinaryTransferStorageSettings; the list-taking constructor copies the given
 * elements in order and throws NullPointerException on a null list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnBinaryTransferStorageSettingsList extends ArrayList<AsnBinaryTransferStorageSettings>
{
	private static final long serialVersionUID = 1L;
	
	
	public AsnBinaryTransferStorageSettingsList()
	{
	}
	
	public AsnBinaryTransferStorageSettingsList( List<AsnBinaryTransferStorageSettings> initialList)
	{
		super( initialList);
	}
}
