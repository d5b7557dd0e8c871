package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * determine (the best) agent to be placed inside the request - limit the search scope<br>
 * if we have a preferred agent (for example because this is the agent your client is right now chatting with) we can directly select the refered agent ID
 */
public class AsnRankingGetBestAgentArgument implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * mandatory agent groups to be searched - maybe none for "all" are wanted
	 */
	private UTF8StringList u8sGroupIDs;
	
	/**
	 * preferred agent - maybe empty!
	 */
	private String u8sPreferredAgentURI;
	
	/**
	 * determine the preferred group (=the selected group) - via this information we can mark a selected group as "favored" - maybe empty!
	 */
	private String u8sPreferredGroupID;

	/**
	 * Constructs a new request to determine the best agent for an operation.
	 */
	public AsnRankingGetBestAgentArgument() {
		// The group list starts empty rather than null, while the preferred agent and group start
		// as null, so readers must handle both null and empty strings.
		this.u8sGroupIDs = new UTF8StringList();
		this.u8sPreferredAgentURI = null;
		this.u8sPreferredGroupID = null;
	}

	/**
	 * mandatory agent groups to be searched - maybe none for "all" are wanted
	 */
	@Nonnull
	public UTF8StringList getU8sGroupIDs() {
		return u8sGroupIDs;
	}

	/**
	 * Stores the list reference, so later edits to the caller's list change this argument.
	 */
	public void setU8sGroupIDs(@Nonnull UTF8StringList u8sGroupIDs) {
		this.u8sGroupIDs = u8sGroupIDs;
	}

	/**
	 * preferred agent - maybe empty!
	 */
	@Nullable
	public String getU8sPreferredAgentURI() {
		return u8sPreferredAgentURI;
	}

	/**
	 * Null is the default when no preferred agent is set.
	 */
	public void setU8sPreferredAgentURI(@Nullable String u8sPreferredAgentURI) {
		this.u8sPreferredAgentURI = u8sPreferredAgentURI;
	}

	/**
	 * determine the preferred group (=the selected group) - via this information we can mark a selected group as "favored" - maybe empty!
	 */
	@Nullable
	public String getU8sPreferredGroupID() {
		return u8sPreferredGroupID;
	}

	public void setU8sPreferredGroupID(@Nullable String u8sPreferredGroupID) {
		this.u8sPreferredGroupID = u8sPreferredGroupID;
	}
	
}
