/*
 * Pluggable equality and hashing rules based on an object's identity fields.
 */
package com.evvenex.asnconnector;

import javax.annotation.Nonnull;

public interface IdentityResolver<T> {
	boolean areEqual(@Nonnull T o1, @Nonnull T o2);

	long hashCode(T object);
}
