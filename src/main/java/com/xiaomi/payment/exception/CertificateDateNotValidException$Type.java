package com.xiaomi.payment.exception;

/**
 * Whether a server certificate was not valid yet or no longer valid.
 */
public enum CertificateDateNotValidException$Type {
    /**
     * NOT_YET_VALID is before the certificate's period; EXPIRED is after it.
     */
    NOT_YET_VALID, EXPIRED
}
