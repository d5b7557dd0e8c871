/*
 * Names an ArrayList of AsnUserReplicate records; the copy constructor copies the given list's
 * element references into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnUserReplicateList extends ArrayList<AsnUserReplicate> { 
    
    private static final long serialVersionUID = 1L;
    
    
    public AsnUserReplicateList() {
    }

    public AsnUserReplicateList(List<AsnUserReplicate> asnUserReplicateList) {
        super(asnUserReplicateList);
    }
    
    
}
