/*
 * Error codes for removing a user profile; each constant holds a fixed int from 0 to 3, read
 * through getValue.
 */
package com.evvenex.asn;

public enum AsnAdminRemoveUserProfileErrorEnum
{
		SUCCESS(0),
		UNKNOWN(1),
		ACCESSDENIED(2),
		INVALIDUSERNAME(3);
		private int value;
		private AsnAdminRemoveUserProfileErrorEnum(int value){
			this.value = value;
		}
		public int getValue(){
			return this.value;
		}
}
