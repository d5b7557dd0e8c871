/*
 * Ordered, serializable list of AsnAppointmentEntry values; it adds only constructors to
 * ArrayList.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class SEQAppointmentList extends ArrayList<AsnAppointmentEntry>
{
    private static final long serialVersionUID = 1L;
    
    public SEQAppointmentList()
    {
        
    }
    
    /**
     * Copies the given list's elements into this new list, and a null argument throws
     * NullPointerException.
     */
    public SEQAppointmentList(List<AsnAppointmentEntry> dwAppointmentList)
    {
        super(dwAppointmentList);
    }
}
