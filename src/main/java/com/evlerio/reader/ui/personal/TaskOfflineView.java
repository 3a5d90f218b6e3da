/*
 * Shown when the task feature flag is off: inflates the offline layout into this frame and sets
 * its header title from the my-wallet string, with a back button.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.widget.FrameLayout;

import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

class TaskOfflineView extends FrameLayout {
    final PersonalController owner;

    public TaskOfflineView(PersonalController personalController, Context context) {
        super(context);
        this.owner = personalController;
        // Using this view as the root attaches the layout's children directly, so findViewById
        // below can find the header.
        inflate(context, LayoutIds.personal__task_offline_view, this);
        HeaderView header = (HeaderView) findViewById(ViewIds.personal__task_offline_view__header);
        header.setLeftTitle(ResourceIds.personal__account_summary_view__my_wallet);
        header.setHasBackButton(true);
    }
}
