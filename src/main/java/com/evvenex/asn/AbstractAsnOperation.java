/*
 * Generic holder for one remote operation: its argument, result and error payloads, serialized by
 * Gson under the names "argument", "result" and "error". Subclasses fix the three payload types
 * and report them as classes, so the payloads can be deserialized into the right concrete types.
 */
package com.evvenex.asn;

import com.google.gson.annotations.SerializedName;

public abstract class AbstractAsnOperation<ARGUMENT_TYPE, RESULT_TYPE, ERROR_TYPE> {

    @SerializedName("argument")
    private ARGUMENT_TYPE asnArgument;

    @SerializedName("error")
    private ERROR_TYPE asnError;

    @SerializedName("result")
    private RESULT_TYPE asnResult;

    /**
     * Derives the wire name from the subclass's simple name: the first letter is lowercased and
     * the last nine characters are dropped, whatever they are. AsnACUGetFileOperation yields
     * "asnACUGetFile". A simple name shorter than nine characters makes substring throw.
     */
    public String getOperationName() {
        final String operationClassName = this.getClass().getSimpleName();
        return Character.toString(operationClassName.charAt(0)).toLowerCase() +
                operationClassName.substring(1, operationClassName.length() - "Operation".length());
    }

    public void setAsnArgument(final ARGUMENT_TYPE asnArgument) {
        this.asnArgument = asnArgument;
    }

    public ARGUMENT_TYPE getAsnArgument() {
        return asnArgument;
    }

    public void setAsnResult(final RESULT_TYPE asnResult) {
        this.asnResult = asnResult;
    }

    public RESULT_TYPE getAsnResult() {
        return asnResult;
    }

    public void setAsnError(final ERROR_TYPE asnError) {
        this.asnError = asnError;
    }

    public ERROR_TYPE getAsnError() {
        return asnError;
    }

    public abstract Class<?> getAsnArgumentType();

    public abstract Class<?> getAsnErrorType();

    public abstract Class<?> getAsnResultType();
}
