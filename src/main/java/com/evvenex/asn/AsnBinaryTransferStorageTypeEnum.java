/*
 * Storage types whose getValue ints run from 0 to 4 in declaration order, so each value equals the
 * constant's ordinal.
 */
package com.evvenex.asn;

public enum AsnBinaryTransferStorageTypeEnum 
{
	 UCSERVER( 0)
	 ,UCWEB( 1)
	 ,DROPBOX( 2)
	 ,AWSS3( 3)
	 ,ONEDRIVE( 4)
	 ;
	 private int value; 
	 private AsnBinaryTransferStorageTypeEnum( int n) 
	 {
		 this.value = n; 
	 }
	 
	 public int getValue() 
	 { 
		 return value; 
	 }
}
