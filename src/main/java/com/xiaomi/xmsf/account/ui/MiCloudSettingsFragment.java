/*
 * Settings page for one account, passed as the "account" parcelable argument. It shows the account
 * name, opens the Mili center through PaymentManager and offers logout. onCreateView binds the
 * views, and onActivityCreated reads the argument and wires the click handlers. If the arguments
 * or the account are missing, it finishes the host activity before any handler is attached. Logout
 * asks for confirmation; on OK it removes the account through AccountManager and finishes the
 * activity.
 */
package com.xiaomi.xmsf.account.ui;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.xmsf.R;

import braneto.accounts.AccountManager;
import braneto.net.PaymentManager;

public class MiCloudSettingsFragment extends Fragment {
	
	Account mAccount;

	private TextView mAccountText;
	private LinearLayout mMiliCenterSettings;
	private Button mLogoutBtn;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.account_micloud_settings, container, false);
		mAccountText = (TextView) view.findViewById(R.id.account);
		mMiliCenterSettings = (LinearLayout) view.findViewById(R.id.milicenter_settings);
		mLogoutBtn = (Button) view.findViewById(R.id.btn_logout_account);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle extras = getArguments();
		// Returning early leaves the views without listeners, and the host activity is finishing
		// anyway.
		if(extras == null){
			Log.e("MiCloudSettingsFragment", "no args provided when starting intent. EXTRA_ACCOUNT needed.");
			finishActivity();
			return;
		}
		mAccount = extras.getParcelable("account");
		if (mAccount == null) {
			Log.e("MiCloudSettingsFragment", "no account contained");
			finishActivity();
			return;
		}
		// The account name is placed into the formatted label string, not shown on its own.
		mAccountText.setText(getString(R.string.account_micloud_account_label,mAccount.name));
		mMiliCenterSettings.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						PaymentManager.get(getActivity()).gotoMiliCenter(getActivity());
					}
				});
		mLogoutBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				confirmLogout();
			}
		});
		
	}

	final void confirmLogout(){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.account_micloud_logout_account);
		builder.setMessage(R.string.account_micloud_confirm_logout_account);
		// A null listener means cancel simply dismisses the dialog and keeps the account.
		builder.setNegativeButton(android.R.string.cancel, null);
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				AccountManager accountManager = AccountManager.get(getActivity());
				// removeAccount gets no callback or handler, so its outcome is not observed. The
				// activity finishes right away without waiting for the removal.
				accountManager.removeAccount(mAccount, null, null);
				getActivity().finish();
			}
		});
		builder.create().show();
	}

	
	private void  finishActivity(){
		getActivity().finish();
	}
}
