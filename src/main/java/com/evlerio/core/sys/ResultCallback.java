/*
 * Callback that receives one result of type T through onResult.
 */
package com.evlerio.core.sys;

public interface ResultCallback<T> {
    void onResult(T result);
}
