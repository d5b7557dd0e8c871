/*
 * Inherits all fields and accessors of the dynamic rights argument unchanged.
 */
package com.evvenex.asn;

public class AsnGetSettingsDynamicGroupRightsArgument extends AsnGetSettingsDynamicRightsArgument
{
}
