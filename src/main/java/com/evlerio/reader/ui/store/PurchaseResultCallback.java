/*
 * Reports a verification outcome for a user name and password, with a nullable failure code.
 */
package com.evlerio.reader.ui.store;

public interface PurchaseResultCallback {
    void onFailure(String str, String str2, Integer num);

    void onSuccess(String str, String str2);
}
