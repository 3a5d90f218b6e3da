/*
 * Shows the welcome layout with login and register buttons and, when the arguments ask for it, a
 * skip-login link. Every click goes through one onClick, which compares the clicked view to the
 * held fields and calls the WelcomeActionListener set by the host. Skipping first asks for
 * confirmation in a dialog, and only its positive button calls onSkipLogin.
 */
package com.xiaomi.xmsf.account.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.xiaomi.xmsf.R;

public class WelcomeFragment extends Fragment implements View.OnClickListener {
	private Button mButtonLogin;
	private Button mButtonReg;
	/**
	 * Stays null unless the skip link is shown, so the v == mTextSkipLogin check cannot match
	 * otherwise.
	 */
	private View mTextSkipLogin;

	/**
	 * Set by the host before the fragment is added; each callback checks for null, so clicks with
	 * no listener do nothing.
	 */
	WelcomeActionListener mWelcomeActionListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.account_micloud_welcome, container, false);
		mButtonLogin = (Button) view.findViewById(R.id.btn_login);
		mButtonReg = (Button) view.findViewById(R.id.btn_reg);

		mButtonLogin.setOnClickListener(this);
		mButtonReg.setOnClickListener(this);

        Bundle bundle = getArguments();
		// Missing arguments count as false, so the skip link keeps the visibility the layout gives
		// it.
		if (bundle != null ? bundle.getBoolean("extra_show_skip_login") : false) {
			mTextSkipLogin = view.findViewById(R.id.tv_skip_login);
			mTextSkipLogin.setVisibility(View.VISIBLE);
			mTextSkipLogin.setOnClickListener(this);
		}
		return view;
	}

	public void onClick(View v) {
		if (v == mButtonLogin) {
            String serviceUrl = null;
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Null when the extra is absent, and the listener then receives null.
                serviceUrl = bundle.getString("extra_service_url");
            }
			if (mWelcomeActionListener != null) {
				mWelcomeActionListener.onStartSignIn(serviceUrl);
			}
		} else if (v == mButtonReg) {
			if (mWelcomeActionListener != null) {
				mWelcomeActionListener.onStartSignUp();
			}
		} else if (v == mTextSkipLogin) {
			SimpleDialogFragment fragment = new SimpleDialogFragment.AlertDialogFragmentBuilder(1)
					.setTitle(getString(R.string.account_skip_setup_account_title))
					.setMessage(getString(R.string.account_skip_setup_account_msg))
					.create();
			// Cancel gets no listener; only the positive button below reaches onSkipLogin.
			fragment.setNegativeButton(android.R.string.cancel, null);
			fragment.setPositiveButton(R.string.account_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (mWelcomeActionListener != null) {
						mWelcomeActionListener.onSkipLogin();
					}
				}
			});
			fragment.show(getFragmentManager(), "SkipAlert");
		}
	}

	public void setWelcomeActionListener(WelcomeActionListener listener) {
		mWelcomeActionListener = listener;
	}

	/**
	 * Login/Register action listener
	 */
	public interface WelcomeActionListener {
		// Skip login
		public void onSkipLogin();
		// Start to login
		public void onStartSignIn(String serviceUrl);
		// Start to register
		public void onStartSignUp();
	}
}
