package com.xiaomi.xmsf.account.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.xmsf.R;

import braneto.accounts.AccountManager;

/**
 * Shown in the account settings while the account (argument "account") waits for activation;
 * it can be removed from here.
 */
public class AccountUnactivatedFragment extends Fragment implements View.OnClickListener {
    private Account mAccount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_micloud_unactivated, container, false);
        Bundle args = getArguments();
        // With no arguments or no account, no label is shown and the button only closes the
        // screen.
        mAccount = args == null ? null : (Account) args.getParcelable("account");
        if (mAccount != null) {
            ((TextView) view.findViewById(R.id.account))
                    .setText(getString(R.string.account_micloud_account_label, mAccount.name));
        }
        view.findViewById(R.id.btn_logout_account).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (mAccount != null) {
            // Removal is started with no callback, and the activity finishes without waiting for
            // it.
            AccountManager.get(getActivity()).removeAccount(mAccount, null, null);
        }
        getActivity().finish();
    }
}
