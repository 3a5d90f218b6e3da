/*
 * Shows account settings for the first system account of type "com.xiaomi". It shows an
 * unactivated page when only a "com.xiaomi.unactivated" account exists, and finishes when there is
 * neither. handleIntent picks the account on create and on each new intent. onResume then swaps in
 * the fragment for that account type, tagged "activated" or "unactivated" so it is not added
 * twice. While the unactivated page shows, a receiver waits for the activation broadcast, rereads
 * the account and switches to settings; onPause unregisters it.
 */
package com.xiaomi.xmsf.account.ui;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MenuItem;

import com.xiaomi.xmsf.R;

import braneto.accounts.AccountManager;
import braneto.app.ActionBar;
import braneto.app.V5Activity;

public class MiCloudSettingsActivity extends V5Activity {

	/**
	 * Set by handleIntent and replaced by the receiver after activation; each fragment gets it as
	 * its "account" argument.
	 */
	Account mAccount;
	
	private boolean mReceiverRegistered;
	private IntentFilter mIntentFilter;
	
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// On activation, reads the activated account from the system and replaces the
			// page with settings.
			if("com.xiaomi.xmsf.pub.action.XIAOMI_ACCOUNT_ACTIVATED".equals(action)){
				Log.i("MiCloudSettingsActivity", "Xiaomi account activated");
				Account account = getXiaomiAccount();
				// getXiaomiAccount may still fall back to an unactivated account, so the page
				// switches only once the activated type is found.
				if(account != null && "com.xiaomi".equals(account.type)){
					mAccount = account;
					addSettingFragment(getSupportFragmentManager());
				}
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		ActionBar actionBar = getV5ActionBar();
		if(actionBar != null){
			actionBar.setTitle(R.string.account_micloud_account);
			actionBar.setHomeButtonEnabled(true);
		}
		
		handleIntent();
		
		mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("com.xiaomi.xmsf.pub.action.XIAOMI_ACCOUNT_ACTIVATED");
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		FragmentManager fm = getSupportFragmentManager();
		// The fragment tag check stops each resume from replacing a page that is already shown.
		if("com.xiaomi".equals(mAccount.type)){
			if(fm.findFragmentByTag("activated") == null){
				addSettingFragment(fm);
			}
		}else{
			// wait for the activation broadcast while the unactivated page is shown
			registerReceiver(mReceiver,mIntentFilter);
			// onPause uses this flag to unregister only when this branch ran. Unregistering a
			// receiver that is not registered throws an IllegalArgumentException.
			mReceiverRegistered = true;
			if(fm.findFragmentByTag("unactivated") == null){
				addUnActivatedFragment(fm);				
			}
		}
	}

	@Override
	protected void onPause() {
		if(mReceiverRegistered){
			unregisterReceiver(mReceiver);
			mReceiverRegistered = false;
		}
		super.onPause();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// handleIntent rereads the account from AccountManager, not from the intent's extras. A
		// new launch refreshes mAccount, and the onResume that follows picks the page.
		setIntent(intent);
		handleIntent();
	}
	
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed = true;
		switch(item.getItemId()){
		case android.R.id.home:
			onBackPressed();
			break;
		default:
			consumed = super.onOptionsItemSelected(item);
		}
		return consumed;
	}



	private void handleIntent(){
		mAccount = getXiaomiAccount();
		// With neither an activated nor an unactivated account there is nothing to show, so the
		// activity closes.
		if(mAccount == null){
			Log.w("MiCloudSettingsActivity", "no Xiaomi account");
			finish();
		}
	}
	
	private void addUnActivatedFragment(FragmentManager fm){
		AccountUnactivatedFragment accountSettingsFragment = new AccountUnactivatedFragment();
		Bundle args = new Bundle();
		args.putParcelable("account", mAccount);
		accountSettingsFragment.setArguments(args);
		// replace removes whatever page is shown, so moving from the unactivated page to settings
		// leaves only the new fragment.
		fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
			.replace(android.R.id.content, accountSettingsFragment, "unactivated")
			.commit();
	}
	
    final void addSettingFragment(FragmentManager fm) {
		MiCloudSettingsFragment accountSettingsFragment = new MiCloudSettingsFragment();
		Bundle args = new Bundle();
		args.putParcelable("account", mAccount);
		accountSettingsFragment.setArguments(args);
		fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
			.replace(android.R.id.content, accountSettingsFragment, "activated")
			.commit();
	}
	
	// prefers an activated account, falls back to an unactivated one
	private Account getXiaomiAccount(){
		AccountManager accountManager = AccountManager.get(this);
		Account[] accounts;
		accounts = accountManager.getAccountsByType("com.xiaomi");
		// With no "com.xiaomi" accounts and one unactivated account, that unactivated account is
		// returned. If several exist, the first in the returned array is used.
		if(accounts.length == 0){
			Log.e("MiCloudSettingsActivity", "no Xiaomi account in system");
			accounts = accountManager.getAccountsByType("com.xiaomi.unactivated");
		}
		return accounts.length > 0 ? accounts[0] : null;
	}

	
}
