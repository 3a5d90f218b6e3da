/*
 * Single-field nickname editor built on ProfileEditPage. The constructor pre-fills the current
 * nickname from the signed-in Xiaomi account's profile, and check refuses an empty value. send
 * asks the passport server to change the nickname. onSaved copies the accepted value into the
 * in-memory profile.
 */
package com.evlerio.reader.ui.account;

import android.accounts.Account;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.R;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.resources3.ResourceIds;
import com.xiaomi.xmsf.common.WebServiceResult;
import com.xiaomi.xmsf.passport.webservice.MiPassportWebService;

import braneto.net.ExtendedAuthToken;

/**
 * Changes the account's nickname on the account server; an empty nickname is refused here.
 */
public class NicknamePage extends ProfileEditPage {
    public NicknamePage(ControllerContext context) {
        super(context, ResourceIds.personal__miaccount_profile_settings_view__nickname_label, new int[]{R.string.account__profile_edit__nickname_hint}, false);
        MiAccount account = AccountManager.get().getAccount(MiAccount.class);
        // The account or its loaded user data may be absent; the field then starts empty.
        if (account != null && account.getUserAccount() != null) {
            this.fields[0].setText(account.getUserAccount().profile.user.mNickName);
        }
    }

    @Override
    String check(String[] values) {
        // Values arrive trimmed by ProfileEditPage.save, so a nickname made only of spaces is
        // refused as empty.
        return values[0].length() == 0 ? getString(R.string.account__profile_edit__empty_nickname) : null;
    }

    @Override
    String send(Account account, ExtendedAuthToken token, String[] values) throws Exception {
        WebServiceResult result = MiPassportWebService.changeNickname(account, token, values[0]);
        // Any non-OK result shows the generic failure text.
        return result.isOk() ? null : getString(R.string.account__profile_edit__failed);
    }

    @Override
    void onSaved(String[] values) {
        MiAccount account = AccountManager.get().getAccount(MiAccount.class);
        if (account != null && account.getUserAccount() != null) {
            // Updated only after the server accepted the change, so the local copy matches what
            // was sent.
            account.getUserAccount().profile.user.mNickName = values[0];
        }
    }
}
