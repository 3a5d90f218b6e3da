/*
 * Receives taps and long presses on book views; long presses also get a RunnablePoster and a
 * Runnable.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.Book;

public interface BookItemActionListener {
    void onItemClick(Book book, View view);

    void onItemLongClick(Book book, View view, RunnablePoster runnablePoster, Runnable runnable);
}
