package com.xiaomi.passport.uicontroller;

/** Gets the finished account update on the main thread. */
public abstract class MiPassportLoginFuture$AddOrUpdateUICallback
        extends MiPassportLoginFuture.UICallback<MiPassportLoginFuture$AddOrUpdateAccountFuture> {
}
