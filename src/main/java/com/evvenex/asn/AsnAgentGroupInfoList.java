/*
 * Serializable ArrayList of AsnAgentGroupInfo entries. The second constructor copies the given
 * list's elements, so later changes to that list do not reach this one.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnAgentGroupInfoList extends ArrayList<AsnAgentGroupInfo> {
    private static final long serialVersionUID = 1L;

    public AsnAgentGroupInfoList() {
        super();
    }

    public AsnAgentGroupInfoList(List< AsnAgentGroupInfo > listAsnUnassignedMonitoredDeviceInfo) {
        super(listAsnUnassignedMonitoredDeviceInfo);
    }
}
