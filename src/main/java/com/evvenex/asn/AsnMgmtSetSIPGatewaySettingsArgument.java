/*
 * Serializable argument carrying a whole AsnSIPGatewayUASettingsList for the SIP gateway settings
 * request.
 */
package com.evvenex.asn;

import java.io.Serializable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.FieldNamingConventions", "PMD.MethodNamingConventions"})
public class AsnMgmtSetSIPGatewaySettingsArgument implements Serializable {
    private static final long serialVersionUID = 1;
    // Defaults to a new list instance; setSettings swaps in the caller's list without copying it.
    private AsnSIPGatewayUASettingsList settings = new AsnSIPGatewayUASettingsList();

    @Nonnull
    public AsnSIPGatewayUASettingsList getSettings() {
        return settings;
    }

    public void setSettings(@Nonnull AsnSIPGatewayUASettingsList settings) {
        this.settings = settings;
    }

}
