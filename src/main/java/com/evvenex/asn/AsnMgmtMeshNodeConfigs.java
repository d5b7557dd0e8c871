/*
 * A serializable list type for mesh node configuration entries that behaves exactly as an
 * ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtMeshNodeConfigs extends ArrayList<AsnMgmtMeshNodeConfig>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtMeshNodeConfigs()
    {
    }

    /**
     * Copies the element references of the given list, so later adding or removing in either list
     * doesn't affect the other.
     */
    public AsnMgmtMeshNodeConfigs(List<AsnMgmtMeshNodeConfig> other)
    {
        super(other);
    }
}
