package com.evlerio.core.sys;

public interface ValueCallback<T> {
    void run(T value);
}
