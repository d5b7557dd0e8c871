/*
 * Takes over every field and accessor of the dynamic rights argument as is.
 */
package com.evvenex.asn;

public class AsnGetSettingsGlobalDynamicRightsArgument extends AsnGetSettingsDynamicRightsArgument
{
}
