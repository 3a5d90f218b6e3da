/*
 * Receives actions from the ReadingNavigationView and turns them into popups and menus for the
 * ReadingNavigationController it holds. A text selection becomes a note-share popup shown through
 * ReaderFeature. Bookmarks and notes each get a two-item list menu whose picks go to
 * BookmarkMenuListener or AnnotationMenuListener, which read the controller back through this
 * handler.
 */
package com.evlerio.reader.ui.reading;

import android.text.TextUtils;

import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.bookshelf.Bookmark;
import com.evlerio.reader.ui.account.NoteSharePopup;
import com.evlerio.reader.ui.general.ListMenuDialog;
import com.evlerio.resources3.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class NavigationActionHandler implements NavigationActionListener {
    final ReadingNavigationController navigation;

    NavigationActionHandler(ReadingNavigationController controller) {
        this.navigation = controller;
    }

    @Override
    public void showSelectionPopup(List rangeBeginList, List rangeEndList) {
        // Pairs each begin with its end. The end list must be at least as long as the begin list,
        // since it is read at every begin index.
        HashMap menuRange = new HashMap();
        for (int i = 0; i < rangeBeginList.size(); i++) {
            // Skips null ends and any end that is the same object as the one before it. Example:
            // ends [e1, e1, e2] keep indexes 0 and 2 only. A repeated begin key keeps the later
            // end.
            if (rangeEndList.get(i) != null && (i < 1 || rangeEndList.get(i) != rangeEndList.get(i - 1))) {
                menuRange.put(rangeBeginList.get(i), rangeEndList.get(i));
            }
        }
        NoteSharePopup menu = new NoteSharePopup(this.navigation.getContext(), this.navigation.readingFeature.getBook(), menuRange, new ArrayList(rangeBeginList));
        ((ReaderFeature) this.navigation.getContext().queryFeature(ReaderFeature.class)).showPopup(menu);
    }

    @Override
    public void showBookmarkMenu(List navigationCards, Bookmark bookmark) {
        ListMenuDialog bookMarkMenu = new ListMenuDialog(this.navigation.getContext());
        // Items are added in the order jump then delete, which is the order BookmarkMenuListener
        // relies on: position 0 jumps, anything else deletes.
        bookMarkMenu.addItem(ResourceIds.reading__navigation_view__jump);
        bookMarkMenu.addItem(ResourceIds.reading__navigation_view__delete_bookmark);
        bookMarkMenu.setOnItemSelectedListener(new BookmarkMenuListener(this, bookmark));
        bookMarkMenu.show();
    }

    @Override
    public void showAnnotationMenu(List navigationCards, BookNote annotation) {
        ListMenuDialog annotationMenu = new ListMenuDialog(this.navigation.getContext());
        annotationMenu.addItem(ResourceIds.reading__navigation_view__jump);
        // Only the delete label depends on whether the note has text; either way the item sits at
        // position 1 and AnnotationMenuListener removes the note.
        if (TextUtils.isEmpty(annotation.getNoteText())) {
            annotationMenu.addItem(ResourceIds.reading__navigation_view__delete_annotation);
        } else {
            annotationMenu.addItem(ResourceIds.reading__navigation_view__delete_note);
        }
        annotationMenu.setOnItemSelectedListener(new AnnotationMenuListener(this, annotation));
        annotationMenu.show();
    }
}
