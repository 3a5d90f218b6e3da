package com.evlerio.reader.domain.account;

/**
 * The kinds of account: a signed-in Xiaomi account, or the anonymous local one.
 */
public enum AccountType {
    /**
     * PersonalAccount reports ANONYMOUS while no Xiaomi sign-in is active.
     */
    XIAO_MI, ANONYMOUS
}
