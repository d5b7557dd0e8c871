/*
 * Typed ArrayList of integer pairs; the copying constructor takes the given list's elements in
 * iteration order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnIntegerPairList extends ArrayList<AsnIntegerPair> {

    private static final long serialVersionUID = 1L;

    public AsnIntegerPairList() {}

    public AsnIntegerPairList(List<AsnIntegerPair> lst) {
        super(lst);
    }

}
