/*
 * Callback that gets a finished ASN operation, possibly null, together with any error.
 */
package com.evvenex.asnconnector.connection;

import com.evvenex.asn.AbstractAsnOperation;

import javax.annotation.Nullable;

public interface RequestListener<T extends AbstractAsnOperation<?, ?, ?>> {

	void requestFinished(@Nullable T responseOperation, Exception error);
}
