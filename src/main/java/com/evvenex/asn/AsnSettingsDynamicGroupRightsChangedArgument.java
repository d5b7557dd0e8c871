/*
 * Inherits every field of the set-dynamic-rights argument under a distinct type name.
 */
package com.evvenex.asn;

public class AsnSettingsDynamicGroupRightsChangedArgument extends AsnSetSettingsDynamicRightsArgument
	{}
