package com.evlerio.reader.domain.cloud;

/**
 * Hears the end of a cloud sync; retryLogin is asked for when the account must sign in again.
 */
public interface CloudSyncListener {
    default void onSyncSucceeded() {
    }

    default void onSyncFailed(String message) {
    }

    /**
     * Asked for in place of onSyncFailed when the server refuses the token.
     */
    default void retryLogin() {
    }
}
