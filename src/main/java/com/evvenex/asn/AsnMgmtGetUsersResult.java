/*
 * Result holding one integer count, iNumberOfUsers, which reads 0 until a setter supplies the
 * value.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetUsersResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer iNumberOfUsers = 0;

 	@Nonnull
	public Integer getINumberOfUsers() {
		return this.iNumberOfUsers;
	}
 	public void setINumberOfUsers(@Nonnull Integer iNumberOfUsers) {
		this.iNumberOfUsers = iNumberOfUsers;
	}
}
