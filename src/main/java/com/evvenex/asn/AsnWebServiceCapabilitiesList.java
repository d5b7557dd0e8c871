/*
 * Names an ArrayList of AsnWebServiceCapabilities entries; the copy constructor builds a new list
 * holding the same element references as the given one.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnWebServiceCapabilitiesList extends ArrayList<AsnWebServiceCapabilities> { 
    
    private static final long serialVersionUID = 1L;
    
    
    public AsnWebServiceCapabilitiesList() {
    }

    public AsnWebServiceCapabilitiesList(List<AsnWebServiceCapabilities> asnWebServiceCapabilitiesList) {
        super(asnWebServiceCapabilitiesList);
    }
    
    
}
