/*
 * List view for push messages that sets up its divider, click listener and adapter in the
 * constructor. All three share the owning PushMessagePage, whose list the adapter reads.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.DkWebListView;
import com.evlerio.reader.ui.general.InsetDividerDrawable;
import com.evlerio.resources3.ColorRes;

class PushMessageListView extends DkWebListView {
    final PushMessagePage pushPage;

    public PushMessageListView(PushMessagePage pushMessagePage, Context context) {
        super(context);
        this.pushPage = pushMessagePage;
        // The divider is inset 3 dp on the left, matching the message center list.
        setRowDivider(new InsetDrawable(new InsetDividerDrawable(getResources().getColor(ColorRes.general__shared__e9e9e9)), ViewUtils.dpToPixels(getContext(), 3.0f), 0, 0, 0));
        setOnItemClickListener(new PushItemClickListener(this, pushMessagePage));
        setAdapter(new PushMessageAdapter(this, pushMessagePage));
    }
}
