/*
 * Ordered, serializable list of SEQGetFileListEntry values; it adds only constructors to
 * ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class SEQGetFilesList extends ArrayList<SEQGetFileListEntry>
{
    private static final long serialVersionUID = 1L;
    
    public SEQGetFilesList()
    {
        
    }
    
    /**
     * Copies the given list's elements, and a null argument throws NullPointerException.
     */
    public SEQGetFilesList(List<SEQGetFileListEntry> getFilesList)
    {
        super(getFilesList);
    }
}
