/*
 * Login outcome codes; AsnAdminLoginResult defaults to the first constant, SUCCESS, so the order
 * of the constants matters.
 */
package com.evvenex.asn;

public enum AsnAdminLoginResultEnum
{
		SUCCESS(0),
		FAILED(1);
		private int value;
		private AsnAdminLoginResultEnum(int value){
			this.value = value;
		}
		public int getValue(){
			return this.value;
		}
}
