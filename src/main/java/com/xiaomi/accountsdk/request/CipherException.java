package com.xiaomi.accountsdk.request;

/**
 * The SDK's name for braneto.net.exception.CipherException, so a catch of either type takes both.
 */
public class CipherException extends braneto.net.exception.CipherException {
    /**
     * SecureRequest throws this when no security key is given.
     */
    public CipherException(String detailMessage) {
        super(detailMessage);
    }
}
