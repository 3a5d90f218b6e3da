package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.BaseActivity;

/**
 * Shows the screen of the recharge method it is given.
 */
public class RechargeMethodEntryActivity extends BaseActivity {

    /**
     * A first-generation method screen (bank call, PC pay) needs a recharge activity round it:
     * RechargeMethodFragmentActivity shows it, and its result comes back as this one's. The host is
     * named, not linked, so this screen does not depend on the first generation's classes.
     */
    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        String fragmentName = getIntent().getStringExtra("fragment");
        Bundle arguments = getIntent().getBundleExtra("payment_fragment_arguments");
        if (savedInstanceState == null && mSession != null && arguments != null && isFirstGeneration(fragmentName)) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.xiaomi.payment.ui.RechargeMethodFragmentActivity");
            intent.putExtras(arguments);
            intent.putExtra("payment_fragment", fragmentName);
            intent.putExtra("payment_session", mSession.getUuid());
            intent.putExtra("payment_account", mSession.getAccountLoader().getAccount());
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
            return;
        }
        super.handleCreate(savedInstanceState);
    }

    private static boolean isFirstGeneration(String fragmentName) {
        try {
            return fragmentName != null
                    && com.xiaomi.payment.base.BaseFragment.class.isAssignableFrom(Class.forName(fragmentName));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
