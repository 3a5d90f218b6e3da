package com.xiaomi.passport.uicontroller;

/** Gets the finished step-2 sign-in on the main thread. */
public abstract class MiPassportLoginFuture$Step2LoginUICallback
        extends MiPassportLoginFuture.UICallback<MiPassportLoginFuture$Step2LoginFuture> {
}
