/*
 * Builds a list dialog for one highlight and routes the chosen row to a callback made from this
 * menu and the action handler. Rows are added in a fixed order, and the listener maps positions
 * back by that same order, so the two must change together.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.R;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.ui.general.ListMenuDialog;
import com.evlerio.reader.ui.general.MenuItemListener;

/**
 * The menu of a highlight on the page: its four colours, then delete.
 */
class AnnotationMenu {
    final ListMenuDialog dialog;
    final BookNote annotation;
    final ReaderController reader;

    AnnotationMenu(ReaderController reader, BookNote annotation, AnnotationActionHandler handler) {
        this.reader = reader;
        this.annotation = annotation;
        this.dialog = new ListMenuDialog(reader.getContext());
        this.dialog.addItem(R.string.reading__annotation_menu__yellow);
        this.dialog.addItem(R.string.reading__annotation_menu__green);
        this.dialog.addItem(R.string.reading__annotation_menu__blue);
        this.dialog.addItem(R.string.reading__annotation_menu__pink);
        this.dialog.addItem(R.string.reading__navigation_view__delete_annotation);
        // The callback gets this menu and the handler, and carries out each choice.
        final AnnotationMenuCallback callback = new ChapterPanelActions(this, handler);
        this.dialog.setOnItemSelectedListener(new MenuItemListener() {
            @Override
            public void onItemSelected(int index) {
                switch (index) {
                    case 0: callback.onMarkStatus0(); break;
                    case 1: callback.onMarkStatus1(); break;
                    case 2: callback.onMarkStatus2(); break;
                    case 3: callback.onMarkStatus3(); break;
                    // Index 4, the delete row, and any other index remove the highlight.
                    default: callback.onRemove(); break;
                }
            }
        });
    }

    void show() {
        this.dialog.show();
    }
}
