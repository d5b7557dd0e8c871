package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * AsnListeningInterfaceStatus
 *
 * @name AsnListeningInterfaceStatus
 *
 */
public class AsnListeningInterfaceStatus implements Serializable {
	private static final long serialVersionUID = 1L;
	private String u8sInterfaceGUID;
	private Integer iStatus;
	private SEQInteger iSocketServerIDs;
	private Integer iOpenConnections;

	public AsnListeningInterfaceStatus() {
		this.u8sInterfaceGUID = "";
		this.iStatus = 0;
		// Each instance gets its own empty SEQInteger, so a fresh object never shares this list
		// with another.
		this.iSocketServerIDs = new SEQInteger();
		this.iOpenConnections = 0;
	}

	/**
	 * @return the u8sInterfaceGUID
	 */
	@Nonnull
	public String getU8sInterfaceGUID() {
		return u8sInterfaceGUID;
	}

	/**
	 * @param u8sinterfaceguid
	 *            the u8sInterfaceGUID to set
	 */
	public void setU8sInterfaceGUID(@Nonnull final String u8sinterfaceguid) {
		this.u8sInterfaceGUID = u8sinterfaceguid;
	}

	/**
	 * @return the iStatus
	 */
	@Nonnull
	public Integer getIStatus() {
		return iStatus;
	}

	/**
	 * 
	 * @param status
	 *            the iStatus to set
	 */
	public void setIStatus(@Nonnull final Integer status) {
		this.iStatus = status;
	}

	/**
	 * @return the iSocketServerIDs
	 */
	@Nonnull
	public SEQInteger getISocketServerIDs() {
		// Returns the live list, not a copy; changes made through it change this object.
		return iSocketServerIDs;
	}

	/**
	 * @param iworkerids
	 *            the iSocketServerIDs to set
	 */
	public void setISocketServerIDs(@Nonnull final SEQInteger iworkerids) {
		// Keeps the caller's list by reference; later changes by the caller show up here.
		this.iSocketServerIDs = iworkerids;
	}

	/**
	 * @return the iOpenConnections
	 */
	@Nonnull
	public Integer getIOpenConnections() {
		return iOpenConnections;
	}

	/**
	 * @param iopenconnections
	 *            the iOpenConnections to set
	 */
	public void setIOpenConnections(@Nonnull final Integer iopenconnections) {
		this.iOpenConnections = iopenconnections;
	}
}
