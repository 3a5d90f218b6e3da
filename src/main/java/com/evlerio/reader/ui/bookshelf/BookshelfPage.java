/*
 * Builds a white ListView as the page content and fills it from loadTitles once, in the
 * constructor. The adapter holds that list of titles, so later changes to the shelf do not show up
 * in it.
 */
package com.evlerio.reader.ui.bookshelf;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.resources.ColorRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The books page the personal center opens without a Mi account: the titles of the books on the
 * local shelf.
 */
public class BookshelfPage extends ManagedPage {
    /**
     * Protected so that subclasses can put their own adapter and click handling on the same list.
     */
    protected final ListView listView;

    public BookshelfPage(FeatureHolder context) {
        super(context);
        this.listView = new ListView(getContext());
        this.listView.setBackgroundColor(getContext().getResources().getColor(ColorRes.general__shared__ffffff));
        setContentView(this.listView);
        // loadTitles runs during construction, so a subclass override runs before that subclass's
        // fields are initialized.
        this.listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, loadTitles()));
    }

    /**
     * The titles the page lists.
     */
    protected List<String> loadTitles() {
        ArrayList<String> titles = new ArrayList<String>();
        BookshelfManager shelf = BookshelfHolder.get();
        // With no shelf manager the page shows an empty list instead of failing.
        if (shelf != null) {
            for (Book book : shelf.getBooks()) {
                titles.add(book.getTitle());
            }
        }
        return titles;
    }
}
