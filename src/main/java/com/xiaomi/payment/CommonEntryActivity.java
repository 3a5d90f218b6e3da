package com.xiaomi.payment;

import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.account.AccountLoader;
import com.xiaomi.payment.entry.EntryManager;

/**
 * Entry activity that, once signed in, opens the wallet entry its subclass names in mEntryId
 * and closes.
 */
public abstract class CommonEntryActivity extends BaseEntryActivity {
    protected String mEntryId;

    /**
     * Sets mEntryId from the intent; false closes the activity.
     */
    protected abstract boolean parseIntent(Intent intent);

    @Override
    protected void doPreCreate(Bundle savedInstanceState) {
        super.doPreCreate(savedInstanceState);
        // When this returns true, mEntryId must be set, because doLoginSuccess opens it.
        if (!parseIntent(getIntent())) {
            finish();
        }
    }

    @Override
    protected void doLoginSuccess(AccountLoader loader) {
        Bundle args = new Bundle();
        args.putString("session", mSession.getUuid());
        // The entry receives only the session uuid and finds the visit by it.
        EntryManager.getInstance().enterForResult(this, mEntryId, args, -1);
        // This screen closes right away, leaving the entry in its place.
        finish();
    }

    @Override
    public void doLoginFailed(int errorCode, String error) {
        // The caller hears of the failure only if it passed a response binder and canResponse
        // still allows an answer.
        if (mResponse != null && mResponse.canResponse()) {
            mResponse.onError(errorCode, error);
        }
        finish();
    }
}
