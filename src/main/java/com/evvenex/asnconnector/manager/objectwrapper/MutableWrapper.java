/*
 * A marker interface that declares no members for its implementers.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

public interface MutableWrapper {
}
