package com.evlerio.reader.domain.cloud;

import java.io.Serializable;

/**
 * Hears changes of the values kept in shared storage.
 */
public interface SharedStorageListener {
    void onSharedValueChanged(DkSharedStorageManager.SharedKey key, Serializable value);

    void onSharedValueCleared(DkSharedStorageManager.SharedKey key);
}
