/*
 * Typed, serializable ArrayList of install profile packets. The copy constructor puts the given
 * list's elements into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtClientInstallProfilePacketList extends ArrayList<AsnMgmtClientInstallProfilePacket>{
    private static final long serialVersionUID = 1L;
    
    public AsnMgmtClientInstallProfilePacketList() {
        super();
    }
    public AsnMgmtClientInstallProfilePacketList(final List<AsnMgmtClientInstallProfilePacket> list) {
        super(list);
    }
}
