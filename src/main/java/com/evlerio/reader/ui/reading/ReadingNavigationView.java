/*
 * Builds the navigation panel's three lists as plain text rows in one vertical layout inside the
 * scroll view: table of contents, bookmarks, then notes. prepare fills them once, while refresh
 * and reload rebuild them from the reading view's document and the book's annotations. A tap on a
 * row jumps the reading view to the row's anchor. A long press on a bookmark or note passes the
 * whole list and the entry to the listener.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlerio.reader.R;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.bookshelf.Bookmark;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.ChapterNode;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation panel's lists: the book's table of contents, its bookmarks and its notes. A tap
 * jumps to the entry; a long press on a bookmark or note asks for its menu (jump, delete).
 */
public class ReadingNavigationView extends ScrollView {
    private final ReadingView readingView;
    private final NavigationActionListener listener;
    private final LinearLayout list;
    /**
     * False until the first reload, so the first build does not refresh the pages.
     */
    private boolean loaded;

    public ReadingNavigationView(Context context, ReadingView readingView, NavigationActionListener listener) {
        super(context);
        this.readingView = readingView;
        this.listener = listener;
        setBackgroundColor(0xfffaf8f2);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    /** Loads the lists the first time the panel opens. */
    public void prepare() {
        if (!loaded) {
            reload();
        }
    }

    /** Loads the lists again and tells the callback. */
    public void refresh(AsyncCallback<Void> callback) {
        reload();
        callback.onSuccess(null);
    }

    public void reload() {
        if (loaded) {
            // A bookmark or note was deleted from the lists: the page drops its mark.
            readingView.refreshPages();
        }
        // Set after the check above, so the first reload skips refreshPages and each later one
        // calls it.
        loaded = true;
        // The rows are rebuilt from scratch each time, so entries removed from the book's
        // annotations disappear.
        list.removeAllViews();
        header(R.string.reading__reading_view__toc);
        Document document = readingView.getDocument();
        // With no document, or one not ready yet, the contents header shows with no rows under it.
        Navigator toc = document == null || !readingView.isDocumentReady() ? null : document.getTableOfContents();
        if (toc != null) {
            for (Section section : toc.getSections()) {
                addSection(section, 0);
            }
        }

        header(R.string.reading__reading_more_view__bookmark);
        final List<BookNote> notes = readingView.getBook().getAnnotations();
        final List<BookNote> cards = new ArrayList<BookNote>();
        final List<BookNote> marks = new ArrayList<BookNote>();
        // Anything that is not a Bookmark counts as a note, so each annotation lands in exactly
        // one of the two lists.
        for (BookNote note : notes) {
            (note instanceof Bookmark ? marks : cards).add(note);
        }
        // Only bookmarks get a placeholder row, which has no target and so cannot be tapped. An
        // empty notes list leaves its header alone.
        if (marks.isEmpty()) {
            row(getContext().getString(R.string.reading__bookmark_empty_view__no_bookmark), 0, null, null);
        }
        for (final BookNote mark : marks) {
            row(mark.getText(), 0, mark.getStartAnchor(), new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The menu gets the whole bookmark list along with the one pressed.
                    listener.showBookmarkMenu(marks, (Bookmark) mark);
                    return true;
                }
            });
        }

        header(R.string.reading__addnotedlg_view__note);
        for (final BookNote note : cards) {
            // With no note text the row shows just the marked text. Otherwise the note follows on
            // a second line, for example "quote\nmy note".
            String text = TextUtils.isEmpty(note.getNoteText()) ? note.getText() : note.getText() + "\n" + note.getNoteText();
            row(text, 0, note.getStartAnchor(), new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.showAnnotationMenu(cards, note);
                    return true;
                }
            });
        }
    }

    /**
     * Adds the section before its sub-chapters, depth first, one indent level deeper each time, so
     * the rows follow reading order.
     */
    private void addSection(Section section, int level) {
        row(section.name, level, section.getStartPosition(), null);
        if (section instanceof ChapterNode) {
            for (ChapterNode sub : ((ChapterNode) section).getSubChapters()) {
                addSection(sub, level + 1);
            }
        }
    }

    private void header(int textId) {
        TextView view = new TextView(getContext());
        view.setText(textId);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextColor(0xff8a6d3b);
        view.setPadding(24, 24, 24, 8);
        list.addView(view);
    }

    /**
     * Either listener may be absent. A null target leaves the row without a tap action.
     */
    private void row(String text, int level, final Anchor target, View.OnLongClickListener onLongClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(0xff333333);
        // The left padding grows 32 px per level: level 0 gives 24, level 2 gives 88.
        view.setPadding(24 + level * 32, 12, 24, 12);
        if (target != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readingView.gotoAnchor(target);
                }
            });
        }
        if (onLongClick != null) {
            view.setOnLongClickListener(onLongClick);
        }
        list.addView(view);
    }
}
