/*
 * Names a serializable ArrayList of AsnClientInfo; the second constructor copies the elements of
 * the given list into a new one.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnClientInfoList extends ArrayList<AsnClientInfo>
{
    private static final long serialVersionUID = 1L;

    public AsnClientInfoList()
    {
        super();
    }

    public AsnClientInfoList(List<AsnClientInfo> listClientInfos)
    {
        super(listClientInfos);
    }
}
