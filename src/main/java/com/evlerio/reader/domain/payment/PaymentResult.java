/*
 * Outcome of checking a payment: fully verified, verified but not enough, or unverified.
 */
package com.evlerio.reader.domain.payment;

public enum PaymentResult {
    VERIFIED_OK,
    VERIFIED_NOT_ENOUGH,
    UNVERIFIED
}
