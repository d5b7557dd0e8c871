/*
 * Lists flag constants whose values are distinct powers of two from 1 to 4096, so each one
 * occupies its own bit and several can be combined in one int.
 */
package com.evvenex.asn;

public enum AsnUserStaticRights2 {
    EUSERRIGHTS2ENABLEFORANONYMOUSAPI(1),
    EUSERRIGHTS2LOGINOVERINTERNET(2),
    EUSERRIGHTS2LOGINBYMOBILE(4),
    EUSERRIGHTS2ENABLEAGENTMANAGER(8),
    EUSERRIGHTS2ISAGENTSUPERVISOR(16),
    EUSERRIGHTS2GROUPFORPUBLICCHAT(32),
    EUSERRIGHTS2GROUPFORPORTAL(64),
    EUSERRIGHTS2GROUPFORMONITOR(128),
    EUSERRIGHTS2ENABLEWEBCLIENTADMIN(256),
    EUSERRIGHTS2ENABLECONTENTSHARINGFILES(512),
    EUSERRIGHTS2ENABLECONTENTSHARINGLOCATION(1024),
    EUSERRIGHTS2ENABLECONTENTSHARINGCONTACTS(2048),
    EUSERRIGHTS2USECONFERENCING(4096);
    
    private int value;
    
    private AsnUserStaticRights2(int value) {
        this.value = value;
    }
    
    /**
     * For example, EUSERRIGHTS2LOGINOVERINTERNET.getValue() | EUSERRIGHTS2LOGINBYMOBILE.getValue()
     * gives 2 | 4 = 6, and (6 & 4) != 0 tests for the second flag.
     */
    public int getValue() {
        return value;
    }
    
}
