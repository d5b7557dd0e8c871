/*
 * Result type that adds no members to AsnLocationInformation.
 */
package com.evvenex.asn;

public class AsnGetLocationInformationResult extends AsnLocationInformation {
}
