package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtGetIPInterfaceListResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Entries are address:port strings, so a parser must split off the port. The list starts
	 * empty.
	 */
	private UTF8StringList u8slistIPInterfaces = new UTF8StringList();

	/**
	 * List of IP addresses that can be interpreted by the GET method
	 * "share/winpc/getfile" as a localhost address:<br> ManagementInterfaceIP:<br>
	 * Example: 192.168.2.157:80
	 */
	@Nonnull
	public UTF8StringList getU8slistIPInterfaces() {
		return u8slistIPInterfaces;
	}

	public void setU8slistIPInterfaces(@Nonnull UTF8StringList u8slistIPInterfaces) {
		this.u8slistIPInterfaces = u8slistIPInterfaces;
	}

}
