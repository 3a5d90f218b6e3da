/*
 * Shows the message center list, a web list view backed by MessageListAdapter whose rows come from
 * the messages list held here. The adapter asks loadMessages for pages and MessageManager loads
 * them. MessageLoadCallback then fills messages and advances delivered, so the three share that
 * state. Activating the page with a true flag refreshes the list.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.drawable.InsetDrawable;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.social.message.MessageItem;
import com.evlerio.reader.domain.social.message.MessageManager;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.reader.ui.general.DkWebListView;
import com.evlerio.reader.ui.general.InsetDividerDrawable;
import com.evlerio.resources3.ColorRes;

import java.util.ArrayList;

public class MessageCenterPage extends Controller {
    /**
     * These are the rows the adapter shows; MessageLoadCallback fills them and the adapter's
     * clearItems empties them.
     */
    final ArrayList<MessageItem> messages = new ArrayList<>();
    /** How many messages the manager has handed over, listed or not: the next page starts there. */
    int delivered = 0;
    private final MessageListAdapter adapter = new MessageListAdapter(this);
    private final ReaderFeature feature = ((ReaderFeature) getContext().queryFeature(ReaderFeature.class));
    final DkWebListView listView = new DkWebListView(getContext());

    public MessageCenterPage(ControllerContext controllerContext) {
        super(controllerContext);
        setContentView(this.listView);
        this.listView.setAdapter(this.adapter);
        InsetDividerDrawable divider = new InsetDividerDrawable(this.listView.getResources().getColor(ColorRes.general__shared__e9e9e9));
        // The divider is inset 3 dp from the left only.
        this.listView.setRowDivider(new InsetDrawable(divider, ViewUtils.dpToPixels(getContext(), 3.0f), 0, 0, 0));
        this.listView.setBackgroundColor(getContext().getResources().getColor(ColorRes.general__shared__ffffff));
        ReaderTheme readerTheme = (ReaderTheme) FeatureHolder.from(getContext()).queryFeature(ReaderTheme.class);
        // Side padding is 15 dp when ReaderEnv reports forHd and 10 dp otherwise; bottom padding
        // follows the theme, or is 0 when no ReaderTheme feature is found.
        if (ReaderEnv.get().forHd()) {
            int padding = ViewUtils.dpToPixels(getContext(), 15.0f);
            this.listView.setListPadding(padding, 0, padding, readerTheme == null ? 0 : readerTheme.getTheme().getPagePaddingBottom());
        } else {
            int padding = ViewUtils.dpToPixels(getContext(), 10.0f);
            this.listView.setListPadding(padding, 0, padding, readerTheme == null ? 0 : readerTheme.getTheme().getPagePaddingBottom());
        }
    }

    @Override
    protected void onActive(boolean z) {
        super.onActive(z);
        if (z) {
            this.listView.refresh();
        }
    }

    /**
     * A reset load starts at offset 0; otherwise it continues after the messages handed over so far.
     */
    final void loadMessages(int i, boolean z) {
        // Example: after two pages of 20, delivered is 40 even if 3 were filtered out, so the next
        // non-reset load asks for i more from offset 40.
        MessageManager.get().loadMessages(z ? 0 : this.delivered, i, true, new MessageLoadCallback(this, z));
    }
}
