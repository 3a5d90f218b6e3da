package com.evlerio.reader.domain.cloud;

/**
 * The answer to a manifest request. Callbacks were written with three pairs of names; the storage
 * calls onManifestReady/onManifestError, whose defaults pass the answer on to the other names.
 */
public interface ManifestCallback {
    /**
     * The storage calls only this name and onManifestError. Overriding one of them without calling
     * the default stops the chain there.
     */
    default void onManifestReady(String bookUuid, String orderUuid, DkCloudBookManifest manifest) {
        onManifestReceived(bookUuid, orderUuid, manifest);
    }

    default void onManifestReceived(String bookUuid, String orderUuid, DkCloudBookManifest manifest) {
    }

    default void onManifestError(String bookUuid, String orderUuid, String error) {
        onError(bookUuid, orderUuid, error);
    }

    /**
     * An error passes through onManifestError, then onError, then onManifestFailed. Implement
     * whichever one is needed.
     */
    default void onError(String bookUuid, String orderUuid, String error) {
        onManifestFailed(bookUuid, orderUuid, error);
    }

    default void onManifestFailed(String bookUuid, String orderUuid, String error) {
    }
}
