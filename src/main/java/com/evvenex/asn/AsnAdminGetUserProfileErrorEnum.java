/*
 * Error codes for fetching one user profile; each constant holds a fixed int: 0, 1 or 2.
 */
package com.evvenex.asn;

public enum AsnAdminGetUserProfileErrorEnum
{
		SUCCESS(0),
		USERNOTFOUND(1),
		ACCESSDENIED(2);
		private int value;
		private AsnAdminGetUserProfileErrorEnum(int value){
			this.value = value;
		}
		public int getValue(){
			return this.value;
		}
}
