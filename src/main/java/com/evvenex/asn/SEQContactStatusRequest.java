/*
 * Ordered, serializable list of AsnContactStatusRequestEntry values; it adds only constructors to
 * ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class SEQContactStatusRequest extends ArrayList<AsnContactStatusRequestEntry> 
{
    private static final long serialVersionUID = 1L;
    
    public SEQContactStatusRequest()
    {
        
    }
    
    /**
     * Copies the given list's elements into this new list, and a null argument throws
     * NullPointerException from ArrayList.
     */
    public SEQContactStatusRequest(List<AsnContactStatusRequestEntry> dwStatusRequestEntries)
    {
        super(dwStatusRequestEntries);
    }
}
