/*
 * Lets callers hand a Runnable to a thread the implementation chooses.
 */
package com.evvenex.procallclient;

public interface DataChangeThreadExecutor {
    void execute(Runnable runnable);
}
