package com.evvenex.asnconnector.connection.http;

/**
 * The answer to an HTTPRequest: the HTTP status code, with body and headers filled in by
 * HTTPRequest through appendBody and addHeaderValue.
 */
public class HTTPResponse extends HTTPObject {

    private final int status;

    public HTTPResponse(final int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "HTTP " + status + "\n" + super.toString();
    }
}
