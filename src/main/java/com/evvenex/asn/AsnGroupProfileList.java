/*
 * Typed ArrayList of group profiles; the copying constructor takes the given list's elements in
 * its iteration order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnGroupProfileList extends ArrayList<AsnGroupProfile> {

    private static final long serialVersionUID = 1L;

    public AsnGroupProfileList() {}

    public AsnGroupProfileList(List<AsnGroupProfile> lst) {
        super(lst);
    }

}
