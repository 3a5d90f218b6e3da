package com.norlatix.common.ui.webview;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Loads the URL returned as "authtoken"; failures are printed and leave the login view in place.
 */
class LoginWebFragment$1 implements AccountManagerCallback{

	final LoginWebFragment fragment;
	LoginWebFragment$1(LoginWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

	@Override
	public void run(AccountManagerFuture future) {
        try {
            Bundle b = (Bundle)future.getResult();
            final String url = b.getString("authtoken");
            // An empty or missing token leaves the page unchanged.
            if (!TextUtils.isEmpty(url)) {
                fragment.mWebView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
