/*
 * Wraps the service's addOrUpdateAccountManager call in a login future; the call is made only when
 * the future runs, its value is always null, and the add-or-update callback then gets this future
 * on the main thread.
 */
package com.xiaomi.passport.uicontroller;

import android.content.Context;

import com.xiaomi.accountsdk.account.data.AccountInfo;

/** Adds the signed-in account to the system accounts, or updates its tokens there. */
public class MiPassportLoginFuture$AddOrUpdateAccountFuture extends MiPassportLoginFuture<Void> {

    public MiPassportLoginFuture$AddOrUpdateAccountFuture(Context context, final AccountInfo info,
            MiPassportLoginFuture$AddOrUpdateUICallback callback) {
        super(context, new ServiceCall<Void>() {
            @Override
            public Void call(IMiPassportUIControllerService service) throws Exception {
                service.addOrUpdateAccountManager(info);
                return null;
            }
        }, callback);
    }
}
