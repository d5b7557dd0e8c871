package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

/**
 * result list containing the current "best agent" per group (=the agent we would use inside a request now)<br>
 */
public class AsnRankingGetBestAgentResultList  extends ArrayList<AsnRankingGetBestAgentResult>{

	private static final long serialVersionUID = 1L;

	public AsnRankingGetBestAgentResultList() {
		super();
	}

	/**
	 * Copies the references of the given results into a new list; null input throws
	 * NullPointerException.
	 */
	public AsnRankingGetBestAgentResultList(List<AsnRankingGetBestAgentResult> localList) {
		super(localList);
	}

}
