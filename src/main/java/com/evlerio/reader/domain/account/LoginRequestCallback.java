package com.evlerio.reader.domain.account;

/**
 * The outcome of a sign-in asked for on behalf of the personal account.
 */
public interface LoginRequestCallback extends LoginCallback {
}
