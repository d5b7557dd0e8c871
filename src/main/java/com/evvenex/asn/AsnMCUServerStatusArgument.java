/*
 * Wraps a list of server status entries. The list starts empty rather than null, and
 * getListServers returns that same list, so edits made through it change this argument.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMCUServerStatusArgument implements Serializable {
	private static final long serialVersionUID = 1L;
	private AsnMCUServerStatusList listServers = new AsnMCUServerStatusList();
	@Nonnull public AsnMCUServerStatusList getListServers() {
		return listServers;
	}
	public void setListServers(@Nonnull AsnMCUServerStatusList listServers) {
		this.listServers = listServers;
	}
}
