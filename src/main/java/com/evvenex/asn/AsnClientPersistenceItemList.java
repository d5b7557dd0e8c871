/*
 * Names a serializable ArrayList of AsnClientPersistenceItem; the list-taking constructor copies
 * the given elements and throws NullPointerException on a null list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientPersistenceItemList extends ArrayList<AsnClientPersistenceItem>
{
    private static final long serialVersionUID = 1L;

    public AsnClientPersistenceItemList()
    {
        super();
    }

    public AsnClientPersistenceItemList(List<AsnClientPersistenceItem> listItem)
    {
        super(listItem);
    }
}
