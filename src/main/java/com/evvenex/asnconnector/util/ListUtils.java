package com.evvenex.asnconnector.util;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ListUtils {

    /**
     * Checks if there is an element inside the list at the given index
     */
    public static boolean isIndexValid(@Nonnull List list, int index) {
        return index >= 0 && index < list.size();
    }

    @Nullable
    public static <T> T getItemAtIndex(@Nonnull List<T> list, int index) {
        // Null comes back both for an index out of range and for a null element at a valid index.
        return isIndexValid(list, index) ? list.get(index) : null;
    }
}
