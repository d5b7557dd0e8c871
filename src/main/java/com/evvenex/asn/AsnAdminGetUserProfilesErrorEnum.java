/*
 * Error codes for listing user profiles; each constant holds a fixed int from 0 to 2, read through
 * getValue.
 */
package com.evvenex.asn;

public enum AsnAdminGetUserProfilesErrorEnum
{
		SUCCESS(0),
		NOUSERFOUND(1),
		ACCESSDENIED(2);
		private int value;
		private AsnAdminGetUserProfilesErrorEnum(int value){
			this.value = value;
		}
		public int getValue(){
			return this.value;
		}
}
