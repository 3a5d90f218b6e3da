/*
 * Immutable; an unset instance returns false from get, so callers check isSet to tell unset from a
 * set false.
 */
package com.evlerio.core.sys;

/**
 * A boolean that may be left unset.
 */
public class OptionalValue {
    private final boolean set;
    private final boolean value;

    public OptionalValue() {
        this.set = false;
        this.value = false;
    }

    public OptionalValue(boolean value) {
        this.set = true;
        this.value = value;
    }

    public boolean isSet() {
        return set;
    }

    public boolean get() {
        return value;
    }
}
