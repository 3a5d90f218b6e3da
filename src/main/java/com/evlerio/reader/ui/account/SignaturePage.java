/*
 * Signature editor built on ProfileEditPage. Its send makes no server call and reports success, so
 * saving still needs the account and token steps of ProfileEditPage. Once those pass, onSaved
 * writes the value into the signed-in account's in-memory profile.
 */
package com.evlerio.reader.ui.account;

import android.accounts.Account;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.R;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.resources3.ResourceIds;

import braneto.net.ExtendedAuthToken;

/**
 * Changes the signature shown in the account's profile; the account server keeps no signature, so
 * it stays with the signed-in account on this device.
 */
public class SignaturePage extends ProfileEditPage {
    public SignaturePage(ControllerContext context) {
        super(context, ResourceIds.personal__miaccount_profile_settings_view__signature_label, new int[]{R.string.account__profile_edit__signature_hint}, false);
        MiAccount account = AccountManager.get().getAccount(MiAccount.class);
        if (account != null && account.getUserAccount() != null) {
            this.fields[0].setText(account.getUserAccount().profile.signature);
        }
    }

    @Override
    String check(String[] values) {
        // Any value is accepted, including an empty one, which clears the signature.
        return null;
    }

    @Override
    String send(Account account, ExtendedAuthToken token, String[] values) {
        // Returning null tells ProfileEditPage the save succeeded, without any server call.
        return null;
    }

    @Override
    void onSaved(String[] values) {
        MiAccount account = AccountManager.get().getAccount(MiAccount.class);
        if (account != null && account.getUserAccount() != null) {
            // The signature is stored only in the account object the app keeps.
            account.getUserAccount().profile.signature = values[0];
        }
    }
}
