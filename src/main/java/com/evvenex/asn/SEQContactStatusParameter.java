/*
 * Ordered, serializable list of AsnContactStatusParameter values; it adds only constructors to
 * ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class SEQContactStatusParameter extends ArrayList<AsnContactStatusParameter> 
{
    private static final long serialVersionUID = 1L;
    
    public SEQContactStatusParameter()
    {
        
    }
    
    /**
     * Copies the given list's elements into this new list, and a null argument throws
     * NullPointerException.
     */
    public SEQContactStatusParameter(List<AsnContactStatusParameter> dwStatusParameterList)
    {
        super(dwStatusParameterList);
    }
}
