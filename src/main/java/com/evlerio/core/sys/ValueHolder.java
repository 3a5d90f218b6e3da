package com.evlerio.core.sys;

/**
 * A mutable slot that knows whether it was ever given a value.
 */
public class ValueHolder<T> {
    private T value;
    private boolean set;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        set(value);
    }

    public T get() {
        return value;
    }

    public T getValue() {
        return value;
    }

    /**
     * Setting null still counts as set; hasValue tells that apart from never set.
     */
    public void set(T value) {
        this.value = value;
        this.set = true;
    }

    public void setValue(T value) {
        set(value);
    }

    public boolean hasValue() {
        return set;
    }
}
