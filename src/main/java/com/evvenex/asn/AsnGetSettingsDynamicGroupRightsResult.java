/*
 * Inherits all fields and accessors of the dynamic rights result unchanged.
 */
package com.evvenex.asn;

public class AsnGetSettingsDynamicGroupRightsResult extends AsnGetSettingsDynamicRightsResult
{
}
