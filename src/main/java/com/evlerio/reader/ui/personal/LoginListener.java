/*
 * Callback for a login attempt, reporting either success or a failure message.
 */
package com.evlerio.reader.ui.personal;

public interface LoginListener {
    void onFailure(String errorMessage);

    void onSuccess();
}
