/*
 * Names an ArrayList of AsnWebListenInterfaceStatus entries; the copy constructor builds a new
 * list holding the same element references as the given one.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnWebListenInterfaceStatusList extends ArrayList<AsnWebListenInterfaceStatus> { 
    
    private static final long serialVersionUID = 1L;
    
    
    public AsnWebListenInterfaceStatusList() {
    }

    public AsnWebListenInterfaceStatusList(List<AsnWebListenInterfaceStatus> asnWebListenInterfaceStatusList) {
        super(asnWebListenInterfaceStatusList);
    }
    
    
}
