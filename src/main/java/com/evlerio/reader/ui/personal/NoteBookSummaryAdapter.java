/*
 * Binds ReadingNoteSummaryView's noteBooks list to rows, one row per notebook, and reads the
 * owner's field directly. NoteBookLoadListener fills that list, and both load hooks ask the owner
 * to load again. A null list is the cleared state and counts as zero rows. Each row shows either
 * an online cover with the author, or a file-type icon with the format, plus the note count and
 * the last date.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.reader.common.FileTypeRecognizer;
import com.evlerio.reader.domain.cloud.DkCloudNoteBookInfo;
import com.evlerio.reader.ui.general.BaseListAdapter;
import com.evlerio.reader.ui.general.BookCoverView;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.reader.ui.general.EmptyView;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

class NoteBookSummaryAdapter extends BaseListAdapter {
    final ReadingNoteSummaryView owner;

    NoteBookSummaryAdapter(ReadingNoteSummaryView owner) {
        this.owner = owner;
    }

    @Override
    protected boolean onLoadMore() {
        // Always returns true after asking for more notebooks with false.
        ReadingNoteSummaryView.loadNoteBooks(this.owner, false);
        return true;
    }

    @Override
    protected void onLoadPage(int pageIndex) {
        // The page index is ignored; loading any page makes the same call as loading more.
        ReadingNoteSummaryView.loadNoteBooks(this.owner, false);
    }

    @Override
    public Object getItem(int position) {
        return getNoteBook(position);
    }

    public DkCloudNoteBookInfo getNoteBook(int position) {
        // Returns null instead of throwing when the list is null or the position is past its end.
        return (this.owner.noteBooks == null || this.owner.noteBooks.size() <= position) ? null : (DkCloudNoteBookInfo) this.owner.noteBooks.get(position);
    }

    @Override
    protected void clearItems() {
        // Clearing sets the list to null rather than emptying it, which getCount and getNoteBook
        // treat as zero rows.
        this.owner.noteBooks = null;
    }

    @Override
    public int getCount() {
        return this.owner.noteBooks == null ? 0 : this.owner.noteBooks.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup root) {
        // Any non-null recycled view is reused without checking its layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.owner.getContext()).inflate(LayoutIds.personal__book_reading_note_summary_view, root, false);
        }
        DkCloudNoteBookInfo note = getNoteBook(position);
        BookCoverView cover = (BookCoverView) convertView.findViewById(ViewIds.personal__reading_note_item_view__cover);
        TextView title = (TextView) convertView.findViewById(ViewIds.personal__reading_note_item_view__title);
        TextView info = (TextView) convertView.findViewById(ViewIds.personal__reading_note_item_view__info);
        // Evlerio notebooks load their cover from a URL and clear the cover's book name. The
        // author line is shown only when the author is non-empty.
        if (note.isEvlerioBookNote()) {
            cover.setOnlineCoverUri(note.getBookCoverUrl());
            cover.setBookName("");
            title.setText(note.getTitle());
            if (TextUtils.isEmpty(note.getBookAuthor())) {
                info.setVisibility(8);
            } else {
                info.setVisibility(0);
                info.setText(note.getBookAuthor());
            }
            cover.loadCover();
        } else {
            // Other notebooks use an icon for the file type recognised from their format string,
            // and always show the format text.
            FileTypeRecognizer.FileType fileType = ReadingNoteSummaryView.recognizeFileType(this.owner, note.getBookFormat());
            cover.setCoverForegroundDrawable(this.owner.getResources().getDrawable(FileTypeRecognizer.getIconResId(fileType)));
            title.setText(note.getTitle());
            info.setVisibility(0);
            info.setText(String.format(this.owner.getContext().getString(ResourceIds.general__shared__file_format), new Object[]{note.getBookFormat()}));
        }
        ((TextView) convertView.findViewById(ViewIds.personal__reading_note_item_view__count)).setText(String.valueOf(note.getNoteCount()));
        ((TextView) convertView.findViewById(ViewIds.personal__reading_note_item_view__date)).setText(String.format(this.owner.getContext().getString(ResourceIds.personal__reading_note_item_view__date), new Object[]{DisplayUtils.formatDate(this.owner.getContext(), note.getLastDate().getTime())}));
        return convertView;
    }

    @Override
    public View getEmptyView(View emptyView, ViewGroup root) {
        EmptyView emptyView2 = new EmptyView(this.owner.getContext());
        emptyView2.setImage(DrawableIds.personal__no_note_icon);
        emptyView2.setLine1(ResourceIds.personal__reading_notes_view__empty);
        emptyView2.setLine2(ResourceIds.personal__reading_notes_view__description);
        // -1 is 0xFFFFFFFF, opaque white, as the background of the empty view.
        emptyView2.getView().setBackgroundColor(-1);
        return emptyView2.getView();
    }
}
