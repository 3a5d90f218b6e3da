/*
 * Click handler for the unbind button of ObletecSettingsView: each click fetches the shared
 * CmBookManager and calls unbindMsisdn on it.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.obletec.CmBookManager;

class UnbindClickListener implements View.OnClickListener {
	final ObletecSettingsView owner;
	
	UnbindClickListener(ObletecSettingsView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		final CmBookManager manager = CmBookManager.get();
		manager.unbindMsisdn();
	}
}
