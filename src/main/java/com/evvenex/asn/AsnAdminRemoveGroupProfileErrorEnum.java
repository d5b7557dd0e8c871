/*
 * Error codes for removing a group profile; the constants hold the fixed ints 0, 1 and 2.
 */
package com.evvenex.asn;

public enum AsnAdminRemoveGroupProfileErrorEnum
{
		SUCCESS(0),
		ACCESSDENIED(1),
		GROUPDOESNOTEXIST(2);
		private int value;
		private AsnAdminRemoveGroupProfileErrorEnum(int value){
			this.value = value;
		}
		public int getValue(){
			return this.value;
		}
}
