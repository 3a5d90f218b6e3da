/*
 * Settings screen with a header and two buttons whose listeners call bindMsisdn or unbindMsisdn on
 * the shared CmBookManager.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources.StringIds;

public class ObletecSettingsView extends Controller {
	private final HeaderView header;
	
	public ObletecSettingsView(FeatureHolder features) {
		super(features);
		setContentView(LayoutIds.personal__obletec_settings_view);
		// The ids come from com.evlerio.resources, not resources3 as elsewhere in this package.
		header = (HeaderView)findViewById(ResourceIds2.personal__obletec_settings_view__header);
		header.setLeftTitle(StringIds.personal__obletec_settings_view__title);
		// Both listeners receive this view but act only through CmBookManager.get().
		findViewById(ResourceIds2.personal__obletec_settings_view__bind).setOnClickListener(new BindClickListener(this));
		findViewById(ResourceIds2.personal__obletec_settings_view__unbind).setOnClickListener(new UnbindClickListener(this));
	}
}
