package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Acknowledgement for storage of user data<br>
 */
public class AsnPublicUserSetContactDataResult implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Integer iResult;

	public AsnPublicUserSetContactDataResult() {
		// Defaults to 0 until a result is set; the meaning of each code follows the list the
		// getter refers to.
		this.iResult = 0;
	}

	/**
	 * operation result<br>
	 * => same error list as for ASC, as it's nearly the same
	 */
	@Nonnull
	public Integer getIResult() {
		return this.iResult;
	}

	public void setIResult(@Nonnull Integer iResult) {
		this.iResult = iResult;
	}
}
