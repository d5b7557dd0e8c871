package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtCtiForwardEntry implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Members
	private Integer iInternalID = 0;
	/**
	 * The default 0 means forward, so a new entry forwards all calls unless set to 1.
	 */
	private Integer iForwardController = 0; // 0 == forward to destination "all calls", 1 == do not forward
	/**
	 * Bits combine: 6 (2 + 4) forwards when not reachable and when busy, 15 sets all four, and the
	 * default 0 sets none.
	 */
	private Integer iForwardMode = 0; // Bit mask with no forwards, 0 == no forward, 1 == Call forward, 2 == Call forward not reachable, 4 == Call forward busy, 8 == Call forward no reply
	private Integer iBackEndSpecific = 0; // Additional, some protocols will need this feature, other wont
	/**
	 * Defaults to 0 seconds; a value of 20 waits twenty seconds for an answer.
	 */
	private Integer iNoAnswerTime = 0; // Time to wait for an answer in seconds
	private String u8sDestinationSC = ""; // Destination name or number
	private UTF8StringList u8slistCallerIDs = new UTF8StringList(); // List of valid callerId patterns
	
	public @Nonnull Integer getIInternalID() {
		return iInternalID;
	}
	public void setIInternalID(@Nonnull Integer iInternalID) {
		this.iInternalID = iInternalID;
	}
	public @Nonnull Integer getIForwardController() {
		return iForwardController;
	}
	public void setIForwardController(@Nonnull Integer iForwardController) {
		this.iForwardController = iForwardController;
	}
	public @Nonnull Integer getIForwardMode() {
		return iForwardMode;
	}
	public void setIForwardMode(@Nonnull Integer iForwardMode) {
		this.iForwardMode = iForwardMode;
	}
	public @Nonnull Integer getIBackEndSpecific() {
		return iBackEndSpecific;
	}
	public void setIBackEndSpecific(@Nonnull Integer iBackEndSpecific) {
		this.iBackEndSpecific = iBackEndSpecific;
	}
	public @Nonnull Integer getINoAnswerTime() {
		return iNoAnswerTime;
	}
	public void setINoAnswerTime(@Nonnull Integer iNoAnswerTime) {
		this.iNoAnswerTime = iNoAnswerTime;
	}
	public @Nonnull String getU8sDestinationSC() {
		return u8sDestinationSC;
	}
	public void setU8sDestinationSC(@Nonnull String u8sDestinationSC) {
		this.u8sDestinationSC = u8sDestinationSC;
	}
	/**
	 * Returns the held list itself, not a copy; adding patterns to it changes this entry.
	 */
	public @Nonnull UTF8StringList getU8slistCallerIDs() {
		return u8slistCallerIDs;
	}
	public void setU8slistCallerIDs(@Nonnull UTF8StringList u8slistCallerIDs) {
		this.u8slistCallerIDs = u8slistCallerIDs;
	}
}
