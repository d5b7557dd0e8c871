/*
 * Status codes valued 0 to 2, then -1 to -5 and -10; each negative one's value differs from its
 * ordinal, for example CANNOTFINDTARGET has ordinal 3 but value -1.
 */
package com.evvenex.asn;

public enum AsnCERFileOperationStatusEnum 
{
	 NOERROR(0)
	,ZIPPING(1)
	,TRANSFERING(2)
	,CANNOTFINDTARGET(-1)
	,CANNOTFINDSOURCE(-2)
	,CANNOTWRITETOTARGET(-3)
	,FAILEDTOPREPARE(-4)
	,FAILEDTOZIP(-5)
	,GENERALERROR(-10)
	;
	
	 private int value; 
	 private AsnCERFileOperationStatusEnum( int n)
	 {
		 this.value = n;
	 }
	 
	 public int getValue()
	 { 
		 return value; 
	 }
}
