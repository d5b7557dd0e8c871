/*
 * Gives an ArrayList of device properties its own type; the second constructor copies the elements
 * of the given list into a new list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtPushServiceDevicePropsList extends ArrayList<AsnMgmtPushServiceDeviceProps>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtPushServiceDevicePropsList()
    {
        super();
    }

    public AsnMgmtPushServiceDevicePropsList(List<AsnMgmtPushServiceDeviceProps> baseList)
    {
        super(baseList);
    }
}
