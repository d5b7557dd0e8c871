/*
 * Named ArrayList of file-update descriptions; the copy constructor takes the given list's
 * elements in order, and the no-argument constructor starts empty.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtACUFileForUpdateDescriptionList extends ArrayList<AsnMgmtACUFileForUpdateDescription>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtACUFileForUpdateDescriptionList()
    {
        super();
    }

    public AsnMgmtACUFileForUpdateDescriptionList(List<AsnMgmtACUFileForUpdateDescription> c)
    {
        super(c);
    }
}
