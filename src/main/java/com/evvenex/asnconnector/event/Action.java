package com.evvenex.asnconnector.event;

/**
 * The action which can be performed on an object
 */
public enum Action {
    ADDED,
    CHANGED,
    REMOVED
}
