/*
 * The same list wrapper for the second rule form, which carries a match flag; the copy constructor
 * keeps the source order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnNumberFormatRegExpressList2 extends ArrayList<AsnNumberFormatRegExpression2>
{
    private static final long serialVersionUID = 1l;
    
    
    public AsnNumberFormatRegExpressList2()
    {
        super();
    }
    
    
    public AsnNumberFormatRegExpressList2( List<AsnNumberFormatRegExpression2> collection )
    {
        super( collection );
    }
}
