/*
 * Ordered, serializable list of SEQAcuSoftInfoLocationEntry values; it adds only constructors to
 * ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class SEQAcuSoftInfoLocationsList extends ArrayList<SEQAcuSoftInfoLocationEntry>
{
    private static final long serialVersionUID = 1L;
    
    public SEQAcuSoftInfoLocationsList()
    {
        
    }
    
    /**
     * Copies the given list's elements into this new list, and a null argument throws
     * NullPointerException.
     */
    public SEQAcuSoftInfoLocationsList(List<SEQAcuSoftInfoLocationEntry> locationsList)
    {
        super(locationsList);
    }
}
