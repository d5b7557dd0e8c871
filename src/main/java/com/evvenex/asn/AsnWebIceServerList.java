/*
 * Names an ArrayList of AsnWebIceServer entries; the copy constructor copies element references,
 * and a null list throws NullPointerException.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnWebIceServerList extends ArrayList<AsnWebIceServer> { 
    
    private static final long serialVersionUID = 1L;
    
    
    public AsnWebIceServerList() {
    }

    public AsnWebIceServerList(List<AsnWebIceServer> asnWebIceServerList) {
        super(asnWebIceServerList);
    }
    
    
}
