/*
 * Callback that handles one result of type T through handle.
 */
package com.evlerio.core.sys;

public interface ResultHandler<T> {
    void handle(T result);
}
