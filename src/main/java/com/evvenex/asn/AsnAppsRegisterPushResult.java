package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Result of AsnAppsRegisterPushOperation. key is the push encryption key and stays null when the
 * server sent none.
 */
public class AsnAppsRegisterPushResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Nullable
	public String getKey() { return key; }

	public void setKey(@Nullable String key) { this.key = key; }

	private String key = null;
}
