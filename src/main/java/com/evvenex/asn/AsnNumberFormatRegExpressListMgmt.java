/*
 * The same list wrapper for the management rule form; the second constructor copies the given
 * rules in their existing order.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnNumberFormatRegExpressListMgmt extends ArrayList<AsnNumberFormatRegExpressionMgmt>
{
    private static final long serialVersionUID = 1l;
    
    
    public AsnNumberFormatRegExpressListMgmt()
    {
        super();
    }
    
    
    public AsnNumberFormatRegExpressListMgmt( List<AsnNumberFormatRegExpressionMgmt> collection )
    {
        super( collection );
    }
}
