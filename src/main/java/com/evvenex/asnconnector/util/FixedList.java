/*
 * Keeps the newest items first: add(T) puts each item at the head and, once size equals fixedSize,
 * first drops the tail item.
 */
package com.evvenex.asnconnector.util;

import java.util.LinkedList;

public class FixedList<T> extends LinkedList<T> {

    private int fixedSize;

    public FixedList(int fixedSize) {
        this.fixedSize = fixedSize;
    }

    @Override
    public boolean add(T t) {
        if (fixedSize == this.size()) {
            this.removeLast();
        }
        super.addFirst(t);
        return true;
    }
}
