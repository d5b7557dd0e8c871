/*
 * A checked exception that carries an integer error detail and an optional text, both filled in
 * through setters after construction.
 */
package com.evvenex.asnconnector.connection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WsError extends Exception{
    private int errorDetail;
    @Nullable
    private String message;

    @Override
    public String getMessage() {
        // Builds the text from both fields on each call, so a message that was never set shows up
        // as null.
        return "errorDetail=" + errorDetail + ", message='" + message;
    }

    public int getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(int errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setMessage(@Nonnull String message) {
        this.message = message;
    }
}
