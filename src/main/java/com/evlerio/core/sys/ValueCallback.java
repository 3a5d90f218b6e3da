package com.evlerio.core.sys;

/** ResultCallback under the name the serial-chapter code uses: run is its onResult. */
public interface ValueCallback<T> extends ResultCallback<T> {
    void run(T value);

    @Override
    default void onResult(T value) {
        run(value);
    }
}
