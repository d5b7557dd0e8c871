/*
 * Maps the capability strings HOLD, EBTRANS, BTRANS and CTRANS to enum constants. Each constant
 * keeps its string in rawValue, and fromRaw reverses that mapping.
 */
package com.evvenex.asnconnector.manager.objectwrapper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum AVCallCapability {

    @Nonnull
    HOLD("HOLD"),
    @Nonnull
    EBTRANS("EBTRANS"),
    @Nonnull
    BTRANS("BTRANS"),
    @Nonnull
    CTRANS("CTRANS");

    @Nonnull
    public final String rawValue;

    AVCallCapability(@Nonnull String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Tests the exact, case-sensitive string against each rawValue in declaration order. Any other
     * input, including an empty string, returns null, so callers must handle unknown capabilities.
     */
    @Nullable
    public static AVCallCapability fromRaw(@Nonnull String rawValue) {

        if (rawValue.equals(HOLD.rawValue)) {
            return HOLD;
        }
        else if (rawValue.equals(EBTRANS.rawValue)) {
            return EBTRANS;
        }
        else if (rawValue.equals(BTRANS.rawValue)) {
            return BTRANS;
        }
        else if (rawValue.equals(CTRANS.rawValue)) {
            return CTRANS;
        }
        else {
            return null;
        }
    }
}
