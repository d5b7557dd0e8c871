/*
 * Lists three pipeline kinds with the integer values 0, 1 and 2, and getValue returns that number.
 */
package com.evvenex.asn;

public enum AsnMCUPipelineType {
	EPIPELINEPBXRELAY(0),
	EPIPELINECONFERENCE(1),
	EPIPELINEPRESENTATION(2);
	/** @return the value */
	public int getValue() {
		return value;
	}
	private int value;
	private AsnMCUPipelineType (int value) {
		this.value = value;
	}
}
