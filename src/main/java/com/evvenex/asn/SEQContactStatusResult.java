/*
 * Ordered, serializable list of AsnContactStatusResultEntry values; it adds only constructors to
 * ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class SEQContactStatusResult  extends ArrayList<AsnContactStatusResultEntry> 
{
    private static final long serialVersionUID = 1L;
    
    public SEQContactStatusResult()
    {
        
    }
    
    /**
     * Copies the given list's elements into this new list, and a null argument throws
     * NullPointerException from ArrayList.
     */
    public SEQContactStatusResult(List<AsnContactStatusResultEntry> dwStatusResultListEntries)
    {
        super(dwStatusResultListEntries);
    }
}
