/*
 * Hosts LoginInputFragment and finishes the login flow from its callbacks. onLoginSuccess stores
 * the AccountInfo and processLoginResult delivers it. Any AccountAuthenticatorResponse held in
 * SetupData receives the name, type and token, then the activity finishes with RESULT_OK. Delivery
 * is skipped after onSaveInstanceState, and onResume retries it, so a login completed while the
 * activity was stopped is applied on return.
 */
package com.xiaomi.xmsf.account.ui;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.data.AccountInfo;
import com.xiaomi.xmsf.account.data.SetupData;
import com.xiaomi.xmsf.account.utils.FriendlyFragmentUtils;

import braneto.accounts.AccountAuthenticatorResponse;
import braneto.app.ActionBar;
import braneto.app.V5Activity;

public class LoginActivity extends V5Activity implements LoginInputFragment.OnLoginInterface {
	
	/**
	 * Taken from the "extra_disable_back_key" launch extra; when true, both back and the home
	 * button do nothing.
	 */
	private boolean mDisableBackKey;
	private boolean mActivityStatusSaved;
	private boolean mLoginSuccess;
	private AccountInfo mAccountInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getV5ActionBar();
		if(actionBar != null){
			actionBar.setTitle(R.string.account_micloud_account);
			actionBar.setHomeButtonEnabled(true);
		}
		Intent launchIntent = getIntent();
		mDisableBackKey = launchIntent.getBooleanExtra("extra_disable_back_key", false);
		LoginInputFragment loginInputFragment = new LoginInputFragment();
		loginInputFragment.setArguments(launchIntent.getExtras());
		loginInputFragment.setOnLoginInterface(this);
		FriendlyFragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, loginInputFragment);
		
		// Clears any password cached in SetupData when the login screen is created.
		SetupData.setCachedPassword(null);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		mActivityStatusSaved = false;
		
		processLoginResult();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mActivityStatusSaved = true;
	}



	@Override
	public void onBackPressed() {
		if(!mDisableBackKey){
			// Reports a stored account to the waiting response before leaving; with no successful
			// login, setLoginResult does nothing.
			setLoginResult();
			super.onBackPressed();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed = true;
		switch(item.getItemId()){
		case android.R.id.home:
			// Home goes through onBackPressed, so it also honours mDisableBackKey and reports the
			// result.
			onBackPressed();
			break;
		default:
			consumed = super.onOptionsItemSelected(item);
		}
		return consumed;
	}

	@Override
	public void finish() {
		// Only a successful login sets RESULT_OK here; otherwise the result is left as it was.
		if(mLoginSuccess){
			setResult(Activity.RESULT_OK);
		}
		super.finish();
	}

	private void setLoginResult(){
		AccountAuthenticatorResponse response = SetupData.getAccountAuthenticatorResponse();
		if(response != null && mAccountInfo != null){
			Bundle result = new Bundle();
			result.putString(AccountManager.KEY_ACCOUNT_NAME, mAccountInfo.getUserId());
			result.putString(AccountManager.KEY_ACCOUNT_TYPE, "com.xiaomi");
			result.putString(AccountManager.KEY_AUTHTOKEN, mAccountInfo.getServiceToken());
			response.onResult(result);
			// The response is cleared after onResult, so a later back press or resume cannot
			// answer it again.
			SetupData.setAccountAuthenticatorResponse(null);
		}
	}
	
	// the result is delivered only while the activity state is not saved
	private void processLoginResult(){
		// mActivityStatusSaved is true from onSaveInstanceState until the next onResume. A success
		// arriving in that window waits for onResume.
		if(!mActivityStatusSaved && mAccountInfo != null){
			setLoginResult();
			setResult(RESULT_OK);
			finish();
		}
	}
	
	
	@Override
	public void onStartLogin() {
		// A new attempt drops the previous account, so a stale result cannot be delivered by a
		// later resume.
		mAccountInfo = null;
		mLoginSuccess = false;
	}

	@Override
	public void onLoginSuccess(AccountInfo accountInfo) {
		mLoginSuccess = true;
		mAccountInfo = accountInfo;
		processLoginResult();
	}

	@Override
	public void onSkipLogin() {
		finish();
	}
	
}
