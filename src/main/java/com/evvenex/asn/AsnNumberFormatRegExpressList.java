/*
 * Gives a list of number format search and replace rules its own ArrayList type; the second
 * constructor copies the passed elements in order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnNumberFormatRegExpressList extends ArrayList<AsnNumberFormatRegExpression>
{
    private static final long serialVersionUID = 1l;
    
    
    public AsnNumberFormatRegExpressList()
    {
        super();
    }
    
    
    public AsnNumberFormatRegExpressList( List<AsnNumberFormatRegExpression> collection )
    {
        super( collection );
    }
}
