/*
 * Typed ArrayList of ICE server entries; the copying constructor takes the given list's elements
 * in iteration order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnIceServerList extends ArrayList<AsnIceServer> {

    private static final long serialVersionUID = 1L;

    public AsnIceServerList() {}

    public AsnIceServerList(List<AsnIceServer> lst) {
        super(lst);
    }

}
