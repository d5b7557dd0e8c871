/*
 * Carries the answer to a remote-database test request as one Boolean flag that starts false, so a
 * result whose flag was never set reads as unsuccessful.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * AsnMgmtTestConfigurationManagerDBOperation names this class as its result type, paired with
 * AsnMgmtTestConfigurationManagerDBArgument.
 */
public class AsnMgmtTestConfigurationManagerDBResult implements Serializable {
	private static final long serialVersionUID = 1L; 
	/** True if everything successful */	 
	private Boolean bFilledWithConfigurationSettings = false;	
	
	/** True if everything successful */	
	@Nonnull
	public Boolean getBFilledWithConfigurationSettings() {
		return bFilledWithConfigurationSettings;
	}
	
	/** True if everything successful */	
	public void setBFilledWithConfigurationSettings(@Nonnull Boolean bFilledWithConfigurationSettings) {
		this.bFilledWithConfigurationSettings = bFilledWithConfigurationSettings;
	}	
	
}
