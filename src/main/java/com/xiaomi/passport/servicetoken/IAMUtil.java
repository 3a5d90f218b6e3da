package com.xiaomi.passport.servicetoken;

import android.accounts.Account;
import android.accounts.AccountManagerFuture;
import android.content.Context;

/**
 * AccountManager access for the Xiaomi account; slh, ph and tokens are all looked up per service
 * id.
 */
public interface IAMUtil {

    /**
     * 获取 Xiaomi 帐号
     */
    Account getXiaomiAccount(final Context context);

    /**
     * 获取帐号 ph 值
     */
    String getPh(final Context context, final String sid, final Account account);

    /**
     * 获取帐号 slh 值
     */
    String getSlh(final Context context, final String sid, final Account account);

    /**
     * 获取缓存的帐号 service token 值
     */
    String peekAuthToken(
            final Context context, final String sid, final Account account);

    /**
     * 获取帐号 service token 值
     */
    AccountManagerFuture getAuthToken(
            final Context context, final String sid, final Account account);

    /**
     * 获取Xiaomi 帐号的 CUser ID
     */
    String getCUserId(final Context context, final Account account);

}
