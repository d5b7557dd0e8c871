/*
 * Serializable event argument holding three separate AsnListeningInterfaceStatusList values, one
 * each for added, updated and removed statuses. Each list is created by its no-argument
 * constructor, so all three getters return objects before any setter is called. A sender can
 * replace only the lists it needs.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class AsnMgmtOnListenInterfaceStatusesChangedEventArgument implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private AsnListeningInterfaceStatusList statusesAdded = new AsnListeningInterfaceStatusList();
	private AsnListeningInterfaceStatusList statusesUpdated = new AsnListeningInterfaceStatusList();
	private AsnListeningInterfaceStatusList statusesRemoved = new AsnListeningInterfaceStatusList();

	public AsnMgmtOnListenInterfaceStatusesChangedEventArgument() { }

	/*
	 * Event argument announcing added, updated and removed Listen-Interface statuses.
	 */
	@Nonnull public AsnListeningInterfaceStatusList getStatusesAdded() {return this.statusesAdded;} 
	@SuppressWarnings("null") public void setStatusesAdded(@Nonnull AsnListeningInterfaceStatusList statusesAdded) {this.statusesAdded = statusesAdded;} 

	@Nonnull public AsnListeningInterfaceStatusList getStatusesUpdated() {return this.statusesUpdated;} 
	@SuppressWarnings("null") public void setStatusesUpdated(@Nonnull AsnListeningInterfaceStatusList statusesUpdated) {this.statusesUpdated = statusesUpdated;} 
	
	@Nonnull public AsnListeningInterfaceStatusList getStatusesRemoved() {return this.statusesRemoved;} 
	@SuppressWarnings("null") public void setStatusesRemoved(@Nonnull AsnListeningInterfaceStatusList statusesRemoved) {this.statusesRemoved = statusesRemoved;} 
}
