/*
 * Collects a password and its confirmation as one step of the flow. Losing focus on the first
 * field gives early feedback on an empty or pattern-failing password. The editor action on the
 * confirmation field advances the step through triggerNextStep. checkFields runs
 * InputPasswordFragmentCheckEmailCallable to build the result Bundle. The new account type is only
 * stored and returned here, and getPassword reads the live field.
 */
package com.xiaomi.xmsf.account.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.utils.SysHelper;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class InputPasswordFragment extends StepsFragment {

	private String mNewAccountType;
	EditText mPasswordView;
	EditText mPasswordConfirmView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.account_micloud_input_password, container, false);
		mPasswordView = (EditText) view.findViewById(R.id.ev_password);
		mPasswordConfirmView = (EditText) view.findViewById(R.id.ev_password_confirm);
		// The listener is built with IME_ACTION_NEXT and a runnable that calls triggerNextStep, so
		// finishing the confirmation field can move the flow on without the step button.
		mPasswordConfirmView.setOnEditorActionListener(new SimpleEditorActionListenerImpl(EditorInfo.IME_ACTION_NEXT, new Runnable(){
			@Override
			public void run() {
				triggerNextStep();
			}
			
		}));
		mPasswordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Checks only when focus leaves the field and only marks an error; checkFields
				// runs the same checks again before the step can complete.
				if(!hasFocus){
					String password = mPasswordView.getText().toString();
					if(TextUtils.isEmpty(password)){
						mPasswordView.setError(getString(R.string.account_micloud_error_empty_pwd));
					}else if(!SysHelper.checkPasswordPattern(password)){
						mPasswordView.setError(getString(R.string.account_micloud_error_illegal_pwd));
					}
				}
			}
		});
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mPasswordView.requestFocus();
		displaySoftInputIfNeed(mPasswordView, true);
	}
	
	@Override
	public Future checkFields() {
		// validation touches the views, so it runs synchronously on the calling thread
		FutureTask task = new FutureTask<Bundle>(new InputPasswordFragmentCheckEmailCallable(this));
		// run() finishes before returning, so get() on the returned future does not block and
		// yields the Bundle at once.
		task.run();
		return task;
	}

	public String getNewAccountType() {
		return mNewAccountType;
	}

	public void setNewAccountType(String mNewAccountType) {
		this.mNewAccountType = mNewAccountType;
	}
	
	/**
	 * Reads whatever the field holds when called, not the value already checked and placed in the
	 * result Bundle.
	 */
	public String getPassword(){
		return mPasswordView.getText().toString();
	}



}
