/*
 * Click handler for the bind button of ObletecSettingsView: each click fetches the shared
 * CmBookManager and calls bindMsisdn on it, whatever view was clicked.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.reader.domain.obletec.CmBookManager;

class BindClickListener implements View.OnClickListener {
	final ObletecSettingsView owner;
	
	BindClickListener(ObletecSettingsView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		final CmBookManager manager = CmBookManager.get();
		manager.bindMsisdn();
	}
}
