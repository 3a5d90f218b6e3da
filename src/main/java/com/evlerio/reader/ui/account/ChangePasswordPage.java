/*
 * Password change page built on ProfileEditPage, with three masked fields: old, new and repeat.
 * check requires the old and new passwords and a matching repeat. send then passes the old and new
 * passwords to the passport server. Any refusal from the server is shown as a wrong password.
 */
package com.evlerio.reader.ui.account;

import android.accounts.Account;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.R;
import com.evlerio.resources3.ResourceIds;
import com.xiaomi.xmsf.common.WebServiceResult;
import com.xiaomi.xmsf.passport.webservice.MiPassportWebService;

import braneto.net.ExtendedAuthToken;

/**
 * Changes the account's password on the account server: the old one, then the new one twice.
 */
public class ChangePasswordPage extends ProfileEditPage {
    public ChangePasswordPage(ControllerContext context) {
        super(context, ResourceIds.personal__miaccount_profile_settings_view__change_password,
                new int[]{ResourceIds.account__dk_settings_view__old_password_hint, ResourceIds.account__dk_settings_view__new_password_hint, R.string.account__profile_edit__repeat_password_hint}, true);
    }

    @Override
    String check(String[] values) {
        // Only the first two fields are tested for emptiness. An empty repeat still fails the
        // equality check below when a new password is set.
        if (values[0].length() == 0 || values[1].length() == 0) {
            return getString(R.string.account__profile_edit__empty_password);
        }
        if (!values[1].equals(values[2])) {
            return getString(R.string.account__profile_edit__passwords_differ);
        }
        return null;
    }

    @Override
    String send(Account account, ExtendedAuthToken token, String[] values) throws Exception {
        WebServiceResult result = MiPassportWebService.changePassword(account, token, values[0], values[1]);
        // Any non-OK result is shown as a wrong password. Exceptions are turned into the failure
        // text by ProfileEditPage.
        return result.isOk() ? null : getString(R.string.account__profile_edit__wrong_password);
    }
}
