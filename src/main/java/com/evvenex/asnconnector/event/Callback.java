package com.evvenex.asnconnector.event;

import javax.annotation.Nullable;

/**
 * Generic callback with a response
 */

public interface Callback<T> {

    /**
     * Will get called when the callback is executed
     *
     * @param response the response
     */
    void call(@Nullable T response);
}
