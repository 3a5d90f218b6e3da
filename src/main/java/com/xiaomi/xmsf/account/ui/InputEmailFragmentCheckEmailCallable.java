/*
 * Checks an email for InputEmailFragment and returns a Bundle whose "result" int holds the
 * outcome. It is 2 for a malformed address and 1 for an address already in use or a failed check.
 * It is -1 when the server reports the address available, with the address stored under "data".
 * Each failure also sets an error on the fragment's email field through setErrorMsgOnUi.
 */
package com.xiaomi.xmsf.account.ui;

import android.os.Bundle;
import android.util.Patterns;

import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.utils.CloudHelper;

import java.io.IOException;
import java.util.concurrent.Callable;

import braneto.net.exception.InvalidResponseException;

class InputEmailFragmentCheckEmailCallable implements Callable{

	private String email;
	
	final InputEmailFragment fragment;

	InputEmailFragmentCheckEmailCallable(InputEmailFragment fragment, String email) {
		this.fragment = fragment;
		this.email = email;
	}

	@Override
	public Bundle call() {
		Bundle bundle = new Bundle();
		// The format is checked locally first, so a malformed address never reaches CloudHelper's
		// network call.
		if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
			bundle.putInt("result", 2);
			fragment.setErrorMsgOnUi(fragment.mEmailView, fragment.getString(R.string.account_micloud_error_email));
		}else{
			try {
				if(CloudHelper.checkEmailAvailability(email)){
					bundle.putInt("result", -1);
					bundle.putString("data", email);
				}else{
					bundle.putInt("result", 1);
					fragment.setErrorMsgOnUi(fragment.mEmailView, fragment.getString(R.string.account_email_already_be_used));
				}
			} catch (IOException e) {
				e.printStackTrace();
				bundle.putInt("result", 1);
				fragment.setErrorMsgOnUi(fragment.mEmailView, fragment.getString(R.string.account_error_network));
			}catch(InvalidResponseException e){
				e.printStackTrace();
				bundle.putInt("result", 1);
				fragment.setErrorMsgOnUi(fragment.mEmailView, fragment.getString(R.string.account_error_server));
			}
		}
		return bundle;
	}
	
}
