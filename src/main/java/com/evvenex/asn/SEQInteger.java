/*
 * Ordered, serializable list of Integer values; it adds only constructors to ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class SEQInteger extends ArrayList<Integer> 
{
    private static final long serialVersionUID = 1L;
    
    public SEQInteger()
    {
        
    }
    
    /**
     * Copies the given integers, and a null list throws NullPointerException.
     */
    public SEQInteger(List<Integer> dwStatusParameterList)
    {
        super(dwStatusParameterList);
    }
}
