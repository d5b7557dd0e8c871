/*
 * A serializable list type for mesh node status entries that behaves exactly as an ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtMeshNodeStatuses extends ArrayList<AsnMgmtMeshNodeStatus>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtMeshNodeStatuses()
    {
    }

    /**
     * Builds a new list holding the same element references as the given one.
     */
    public AsnMgmtMeshNodeStatuses(List<AsnMgmtMeshNodeStatus> other)
    {
        super(other);
    }
}
