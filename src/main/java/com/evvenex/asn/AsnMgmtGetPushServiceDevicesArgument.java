/*
 * An argument with no fields; only the serial version UID is declared.
 */
package com.evvenex.asn;

import java.io.Serializable;

public class AsnMgmtGetPushServiceDevicesArgument implements Serializable
{
     private static final long serialVersionUID = 1L;
 }
