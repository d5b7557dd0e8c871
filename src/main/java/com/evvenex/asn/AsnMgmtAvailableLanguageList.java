/*
 * Named ArrayList of available languages; the copy constructor keeps the given list's order, and
 * the no-argument constructor starts empty.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class AsnMgmtAvailableLanguageList extends ArrayList<AsnMgmtAvailableLanguage>
{
    private static final long serialVersionUID = 1L;

    public AsnMgmtAvailableLanguageList() {
        super();
    }

    public AsnMgmtAvailableLanguageList(List<AsnMgmtAvailableLanguage> c) {
        super(c);
    }
}
