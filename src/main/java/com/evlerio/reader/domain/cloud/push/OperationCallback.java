/*
 * Callback pair for push operations: a boolean outcome or a failure message.
 */
package com.evlerio.reader.domain.cloud.push;

public interface OperationCallback {
    void onFailure(String str);

    void onResult(boolean z);
}
