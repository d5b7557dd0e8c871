/*
 * Status codes for the web-services check, each carrying an explicit number from 0 to 5. getValue
 * returns that number; for example, EUCWSSERVERSTATUSLOGINFAILED gives 3.
 */
package com.evvenex.asn;

public enum AsnMgmtVerifyUCWebServicesConfigError {

    EUCWSSERVERSTATUSCONNECTED(0),
    EUCWSSERVERSTATUSUNKNOWN(1),
    EUCWSSERVERSTATUSINVALIDUCSID(2),
    EUCWSSERVERSTATUSLOGINFAILED(3),
    EUCWSSERVERSTATUSFAILED(4),
    EUCWSSERVERSTATUSREDIRECT(5);

    private int value;
    
    AsnMgmtVerifyUCWebServicesConfigError(int value)
    {
        this.value = value;
    }
    
    public int getValue()
    {
        return value;
    }
}
