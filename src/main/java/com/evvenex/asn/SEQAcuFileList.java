/*
 * An ArrayList of file list entries; the list constructor copies the given entries into the new
 * list.
 */
package com.evvenex.asn;

import java.util.ArrayList;
import java.util.List;

public class SEQAcuFileList extends ArrayList<SEQAcuFileListEntry>  {
    private static final long serialVersionUID = 1L;

    public SEQAcuFileList() { }
    public SEQAcuFileList(List<SEQAcuFileListEntry> coll) {
        super(coll);
    }
}
