/*
 * Typed ArrayList of group replicates; the copying constructor takes the given list's elements in
 * its iteration order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnGroupReplicateList extends ArrayList<AsnGroupReplicate> {

    private static final long serialVersionUID = 1L;

    public AsnGroupReplicateList() {}

    public AsnGroupReplicateList(List<AsnGroupReplicate> lst) {
        super(lst);
    }

}
