/*
 * Builds the share text once, in the constructor, by matching each selected begin anchor against
 * the book's annotations. It shows the text in a simple popup whose button hands it to ShareHelper
 * and then closes the popup.
 */
package com.evlerio.reader.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.R;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.ui.general.ManagedPage;

import java.util.List;
import java.util.Map;

/**
 * A popup that shares the notes chosen in the reading navigation: their quoted text (and the
 * reader's note) with the book's title, through ShareHelper. Notes are named by the anchors they
 * begin at, each with the anchor it ends at.
 */
public class NoteSharePopup extends ManagedPage {
    private final String message;

    public NoteSharePopup(FeatureHolder context, Book book, Map rangeEnds, List rangeBegins) {
        super(context);
        // The text starts with the title in 《》 brackets, for example 《Title》, followed by lines
        // for each matched note.
        StringBuilder text = new StringBuilder("《").append(book.getTitle()).append("》");
        List<BookNote> notes = book.getAnnotations();
        for (Object begin : rangeBegins) {
            for (BookNote note : notes) {
                // A note matches when it starts at the selected anchor and ends at the end
                // recorded for that anchor. A begin with no entry in rangeEnds matches nothing. A
                // begin listed twice adds its notes twice.
                if (begin.equals(note.getStartAnchor()) && rangeEnds.get(begin) != null && rangeEnds.get(begin).equals(note.getEndPosition())) {
                    text.append("\n").append(note.getText());
                    // The reader's own note, when non-empty, follows on an indented line under the
                    // quoted text.
                    if (!note.getNoteText().isEmpty()) {
                        text.append("\n  ").append(note.getNoteText());
                    }
                }
            }
        }
        message = text.toString();

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xfffaf8f2);
        TextView preview = new TextView(getContext());
        preview.setText(message);
        preview.setTextColor(0xff333333);
        // Padding is in raw pixels, not scaled by density.
        preview.setPadding(24, 24, 24, 24);
        content.addView(preview);
        Button share = new Button(getContext());
        share.setText(R.string.reading__add_note_view__share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareHelper(NoteSharePopup.this).share(getContext(), message, null);
                // The popup detaches right after handing the text to ShareHelper.
                requestDetach();
            }
        });
        content.addView(share);
        setPopupContentView(content);
    }

    public String getMessage() {
        return message;
    }
}
