/*
 * Mutable box for one value, reachable through the public field or get and set.
 */
package com.evlerio.core.sys;

public class Holder<T> {
    public T value;

    public Holder() {
    }

    public Holder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
