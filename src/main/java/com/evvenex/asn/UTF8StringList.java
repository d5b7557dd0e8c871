/*
 * Ordered, serializable list of String values; it adds only constructors to ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class UTF8StringList extends ArrayList<String>
{
    private static final long serialVersionUID = 1L;
    
    public UTF8StringList()
    {
        
    }
    
    /**
     * Copies the given strings, and a null list throws NullPointerException.
     */
    public UTF8StringList(List<String> locations)
    {
        super(locations);
    }
}
