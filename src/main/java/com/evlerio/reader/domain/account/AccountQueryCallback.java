package com.evlerio.reader.domain.account;

/**
 * The answer to an account query (the same events as {@link AccountQueryListener}).
 */
public interface AccountQueryCallback extends AccountQueryListener {
}
