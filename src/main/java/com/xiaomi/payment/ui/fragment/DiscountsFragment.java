package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.norlatix.common.ui.webview.LoginWebFragment;
import com.xiaomi.payment.data.MibiConstants;

/**
 * The promotions page of the wallet's web site, signed in as the wallet's user.
 */
public class DiscountsFragment extends LoginWebFragment {
    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // The default promotions page is used only when the arguments gave no URL.
        if (TextUtils.isEmpty(mUrl)) {
            mUrl = MibiConstants.getWebUrl("activity");
        }
    }
}
