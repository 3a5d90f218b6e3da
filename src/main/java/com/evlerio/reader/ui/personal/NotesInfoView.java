/*
 * Lays out a vertical page with a header and a list of highlight comments, leaving subclasses to
 * load comments and set up the list header. The comments list is shared with NotesInfoAdapter,
 * which reads it for counts and rows and calls loadComments for more data. The list view, header
 * and adapter are all built inside the constructor, so both abstract hooks and bindItemView run
 * against subclass state. updateHeader refreshes the title and the count shown in the list header
 * from the adapter's current count.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.domain.bookshelf.HighlightColorManager;
import com.evlerio.reader.domain.cloud.DkCloudComment;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.reader.ui.general.BaseListAdapter;
import com.evlerio.reader.ui.general.ColorMarkDrawable;
import com.evlerio.reader.ui.general.DkWebListView;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.reader.ui.general.InsetDividerDrawable;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.reader.ui.general.PinView;
import com.evlerio.reader.ui.general.deprecatedDkTextView;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

public abstract class NotesInfoView extends LinearLayout {
    protected DkWebListView listView;
    protected List<DkCloudComment> comments = new LinkedList();
    /**
     * Formats creation dates as four-digit year, month and day.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    protected HeaderView headerView;

    /**
     * Called by NotesInfoAdapter with a page index, or with the comment count plus one when more
     * are needed.
     */
    protected abstract void loadComments(int index);

    /**
     * Receives the inflated list header before it is attached to the list view. This runs during
     * this class's constructor, so subclass field initializers have not run yet.
     */
    protected abstract void initHeaderView(View view);

    public NotesInfoView(Context context) {
        super(context);
        // 1 is LinearLayout.VERTICAL, which stacks the header above the list.
        setOrientation(1);
        setBackgroundColor(getResources().getColor(ColorRes.general__shared__ffffff));
        this.headerView = new PageHeaderView(getContext());
        this.headerView.setLeftTitle(getHeaderViewTitle());
        addView(this.headerView);
        // Width -1 is MATCH_PARENT; height 0 with weight 1 lets the list fill the height left
        // below the header.
        addView(getListView(), new LayoutParams(-1, 0, 1.0f));
    }

    protected String getHeaderViewTitle() {
        return getResources().getString(ResourceIds.personal__reading_note_info_view__title);
    }

    /**
     * The color swatch and the mark drawable both use the comment's highlight color, mapped
     * through HighlightColorManager.
     */
    protected void bindItemView(View convertView, int position) {
        DkCloudComment comment = (DkCloudComment) this.comments.get(position);
        ((ImageView) convertView.findViewById(ViewIds.personal__notes_info_item_view__color)).setImageDrawable(new ColorDrawable(HighlightColorManager.get().getColor(comment.getHighlightColor())));
        ColorMarkDrawable bg = new ColorMarkDrawable();
        bg.setMarkColor(HighlightColorManager.get().getColor(comment.getHighlightColor()));
        convertView.findViewById(ViewIds.personal__notes_info_item_view__read).setBackgroundDrawable(bg);
        ((TextView) convertView.findViewById(ViewIds.personal__notes_info_item_view__time)).setText(this.dateFormat.format(comment.getCreationDate()));
        PinView sample = (PinView) convertView.findViewById(ViewIds.personal__notes_info_item_view__sample);
        sample.setText(comment.getSample());
        sample.setUseBitmapCache(true);
        sample.setUsePartialDraw(true);
        deprecatedDkTextView note = (deprecatedDkTextView) convertView.findViewById(ViewIds.personal__notes_info_item_view__note);
        // Recycled rows can carry an earlier note, so an empty note is hidden, its bitmap cache is
        // turned off and its text is cleared. The other branch makes the note visible again.
        if (TextUtils.isEmpty(comment.getNoteText())) {
            note.setVisibility(8);
            note.setUseBitmapCache(false);
            note.setText("");
            return;
        }
        note.setUseBitmapCache(true);
        note.setUsePartialDraw(true);
        note.setText(comment.getNoteText());
        note.setVisibility(0);
    }

    protected void updateHeader() {
        this.headerView.setLeftTitle(getHeaderViewTitle());
        ((TextView) this.listView.findViewById(ViewIds.personal__notes_info_header_view__count)).setText(String.format(getContext().getString(ResourceIds.personal__reading_notes_header_view__count), new Object[]{Integer.valueOf(this.listView.getAdapter().getCount())}));
    }

    public void refresh() {
        this.listView.refresh();
    }

    private DkWebListView getListView() {
        // The list is built only on the first call, which happens in the constructor; later calls
        // return the same list.
        if (this.listView == null) {
            this.listView = new DkWebListView(getContext());
            this.listView.setBackgroundColor(-1);
            ReaderTheme theme = (ReaderTheme) FeatureHolder.from(getContext()).queryFeature(ReaderTheme.class);
            // Bottom padding comes from the ReaderTheme feature when one is present, and is 0
            // otherwise.
            this.listView.setContentPadding(0, 0, 0, theme == null ? 0 : theme.getTheme().getPagePaddingBottom());
            InsetDividerDrawable dv = new InsetDividerDrawable(getResources().getColor(ColorRes.general__shared__cccccc));
            // The row divider is inset 15 dp on the left and right, converted to pixels for the
            // current screen.
            this.listView.setRowDivider(new InsetDrawable(dv, ViewUtils.dipToPx(getContext(), 15.0f), 0, ViewUtils.dipToPx(getContext(), 15.0f), 0));
            View header = inflate(getContext(), LayoutIds.personal__notes_info_header_view, null);
            initHeaderView(header);
            this.listView.setHatBodyView(header);
            this.listView.setAdapter(getAdapter());
        }
        return this.listView;
    }

    private BaseListAdapter getAdapter() {
        // Each call makes a new adapter; getListView calls it once, when the list is first built.
        return new NotesInfoAdapter(this);
    }
}
