/*
 * Outcome callback: onOk on success, or onFailed with a code and message.
 */
package com.evlerio.reader.domain.account;

public interface ResultCallback {
    void onOk();
    void onFailed(int code, String message);
}
