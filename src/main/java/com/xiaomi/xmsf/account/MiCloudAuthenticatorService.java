/*
 * Installs a MiCloudAuthenticatorImpl when created, before any bind, and returns the binder of a
 * fresh MiCloudAuthenticator on each bind.
 */
package com.xiaomi.xmsf.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MiCloudAuthenticatorService extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		MiCloudAuthenticator.setMiCloudAuthenticatorImpl(new MiCloudAuthenticatorImpl());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return (new MiCloudAuthenticator(this)).getIBinder();
	}
}
