package com.xiaomi.accountsdk.request;

/**
 * The SDK's name for braneto.net.exception.AccessDeniedException, so a catch of either type takes both.
 */
public class AccessDeniedException extends braneto.net.exception.AccessDeniedException {
    /**
     * Only a message. SimpleRequest throws this on an HTTP 403.
     */
    public AccessDeniedException(String detailMessage) {
        super(detailMessage);
    }
}
