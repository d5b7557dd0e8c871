package com.evvenex.asn;

/**
 * UpdateMyCallInformation Argument.
 */
@SuppressWarnings("serial")
public class AsnUpdateMyCallInformationArgument extends AsnContactCallInformation {

}
