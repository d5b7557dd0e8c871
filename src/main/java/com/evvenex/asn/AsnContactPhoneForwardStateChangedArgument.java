/*
 * Reuses the line forward-state notification argument unchanged and adds no fields of its own.
 */
package com.evvenex.asn;

public class AsnContactPhoneForwardStateChangedArgument extends AsnNotifyLineForwardStateArgument {

}
