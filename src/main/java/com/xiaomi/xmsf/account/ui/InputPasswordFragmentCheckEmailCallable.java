/*
 * Checks the password step against InputPasswordFragment's fields. It returns a Bundle with
 * "result" 2 for an empty or pattern-failing password and 1 when the confirmation differs. When
 * both pass it returns -1 with the password under "data". It sets errors and focus on the fields
 * directly, instead of posting them as the email check does.
 */
package com.xiaomi.xmsf.account.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.utils.SysHelper;

import java.util.concurrent.Callable;

class InputPasswordFragmentCheckEmailCallable implements Callable{

	final InputPasswordFragment fragment;
	
	InputPasswordFragmentCheckEmailCallable(InputPasswordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Bundle call() {
		Bundle bundle = new Bundle();
		String password = fragment.mPasswordView.getText().toString();
		String passwordConfirm = fragment.mPasswordConfirmView.getText().toString();
		// Checks run in a fixed order (empty, pattern, match) and the first failure wins. An empty
		// password with a different confirmation gives 2 with the empty-password message, not the
		// mismatch error.
		if(TextUtils.isEmpty(password)){
			fragment.mPasswordView.setError(fragment.getString(R.string.account_micloud_error_empty_pwd));
			fragment.mPasswordView.requestFocus();
			bundle.putInt("result", 2);
		}else if(!SysHelper.checkPasswordPattern(password)){
			fragment.mPasswordView.setError(fragment.getString(R.string.account_micloud_error_illegal_pwd));
			fragment.mPasswordView.requestFocus();
			bundle.putInt("result", 2);
		}else if(!password.equals(passwordConfirm)){
			// The mismatch error is shown on the confirmation field, but focus goes back to the
			// first password field.
			fragment.mPasswordConfirmView.setError(fragment.getString(R.string.account_micloud_password_error_inconsistent));
			fragment.mPasswordView.requestFocus();
			bundle.putInt("result", 1);
		}else{
			bundle.putInt("result", -1);
			bundle.putString("data", password);
		}
		return bundle;
	}
	
}
