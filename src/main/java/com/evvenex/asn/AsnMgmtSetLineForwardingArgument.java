/*
 * Carries a controller number, a line ID, an enabled value and a list of forward entries. Unlike
 * the sibling classes, it leaves the fields without initialisers and sets them in the no-argument
 * constructor. The getters are therefore non-null only as long as every setter call passes a
 * non-null value.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtSetLineForwardingArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer iFWController;
	private String u8sLineID;
	private Integer iEnabled;
	private AsnMgmtCtiForwardEntryList entryList;
	
	/**
	 * Sets every field here because none has an initialiser; without this, each getter would
	 * return null for a freshly built instance. The start values are 0, an empty string, 0 and an
	 * empty entry list.
	 */
	public AsnMgmtSetLineForwardingArgument( ) {
		iFWController = 0;
		u8sLineID = "";
		iEnabled = 0;
		entryList = new AsnMgmtCtiForwardEntryList();
	}
	
	@Nonnull public Integer getIFWController( ) { return iFWController; }
	public void setIFWController( @Nonnull Integer value ) { iFWController = value; }
	@Nonnull public String getU8sLineID( ) { return u8sLineID; }
	public void setU8sLineID( @Nonnull String value ) { u8sLineID = value; }
	@Nonnull public Integer getIEnabled( ) { return iEnabled; }
	public void setIEnabled( @Nonnull Integer value ) { iEnabled = value; }
	@Nonnull public AsnMgmtCtiForwardEntryList getEntryList( ) { return entryList; }
	public void setEntryList( @Nonnull AsnMgmtCtiForwardEntryList value ) { entryList = value; }
}
