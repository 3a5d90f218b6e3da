/*
 * Serves bookshelf item lists from the BookshelfHolder singleton, dropping temporary items
 * whenever the show-local-books setting is on, and moves books between groups. Changes are
 * announced to registered BookshelfDataListener objects. A lock counter lets callers pause
 * updates: runWhenResumed runs its action at once when unlocked, and otherwise holds it until
 * resumeUpdates brings the count to zero. The setting is cached in a Boolean, loaded from the
 * BOOKSHELF preferences on first read and written back on change.
 */
package com.evlerio.reader.ui.bookshelf;

import android.app.Activity;
import android.content.Context;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.app.PageHost;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.reader.domain.bookshelf.BookTag;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.reader.domain.bookshelf.OnFinishListener;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.resources.StringIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BookshelfManager implements PageHost {

    /**
     * Pause depth. It can drop below zero if resumes outnumber pauses, and any value of zero or
     * less counts as unlocked.
     */
    private int lockCount = 0;
    /**
     * Only one deferred action is held; a later runWhenResumed call made while paused replaces an
     * earlier one.
     */
    private Runnable pendingAction;
    private final List listeners = new LinkedList<>();
    /**
     * Loaded during construction, because isShowLocalBooks finds the field still null and reads
     * the preference.
     */
    private Boolean showLocalBooks = this.isShowLocalBooks();

    /**
     * Both arguments are ignored.
     */
    public BookshelfManager(FeatureHolder featureHolder, Activity activity) {
    }

    public List getBooks() {
        return BookshelfHolder.get().getBooks();
    }

    public void moveBooks(List list, BookInfo target) {
        if (list != null && list.size() > 0) {
            // Every element must be a Book, or the cast throws ClassCastException.
            Book[] books = new Book[list.size()];

            for (int bookInfo = 0; bookInfo < list.size(); ++bookInfo) {
                books[bookInfo] = (Book) list.get(bookInfo);
            }

            BookshelfHolder.get().moveBooks(books, target);
            BookInfo bookInfo1 = BookshelfHolder.get().getRootGroup();
            // When the target is not the root group, the root is updated from the target and
            // saved; listeners are notified in both cases.
            if (bookInfo1.getId() != target.getId()) {
                bookInfo1.update(target);
                bookInfo1.save();
            }

            this.notifyListeners();
        }
    }

    public List getRecentBooks() {
        // Requests 10 recent items with no tag filter, then drops temporary ones when the setting
        // is on.
        List list = BookshelfHolder.get().getRecentItems(10, (BookTag) null);
        return this.isShowLocalBooks() ? this.filterVisibleBooks(new LinkedList(list)) : list;
    }

    public List queryBooks(String keyString) {
        List list = new ArrayList<>(BookshelfHolder.get().searchItems(keyString));
        return this.isShowLocalBooks() ? this.filterVisibleBooks(list) : list;
    }

    /**
     * Synchronized with addListener and removeListener. A listener must not add or remove
     * listeners from onDataChanged, because the list's iterator may then throw
     * ConcurrentModificationException.
     */
    public synchronized void notifyListeners() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            BookshelfDataListener listener = (BookshelfDataListener) iterator.next();
            listener.onDataChanged();
        }

    }

    public List getShelfBooks() {
        ArrayList list = new ArrayList<>();
        List list1 = list;
        // Copied into a new list, so changing the result does not change the list returned by
        // getItems.
        list.addAll(BookshelfHolder.get().getRootGroup().getItems());
        return this.isShowLocalBooks() ? this.filterVisibleBooks(list1) : list1;
    }

    public void setShowLocalBooks(boolean show) {
        // An unchanged value does nothing; a change is committed to preferences before listeners
        // hear of it.
        if (this.showLocalBooks.booleanValue() != show) {
            this.showLocalBooks = Boolean.valueOf(show);
            ReaderEnv.get().setPrefBoolean(ReaderEnv.PrivatePref.BOOKSHELF, "Show_local_books", show);
            ReaderEnv.get().commitPrefs();
            this.notifyListeners();
        }
    }

    public boolean isShowLocalBooks() {
        if (this.showLocalBooks == null) {
            this.showLocalBooks = Boolean.valueOf(loadShowLocalBooks());
        }

        return this.showLocalBooks.booleanValue();
    }

    public static boolean loadShowLocalBooks() {
        return ReaderEnv.get().getPrefBoolean(ReaderEnv.PrivatePref.BOOKSHELF, "Show_local_books", false);
    }

    public void confirmDeleteRecentBook(Context context, Book book, OnFinishListener listener) {
        ConfirmDialog confirmDialog = new DeleteRecentBookDialog(this, context, book, listener);
        confirmDialog.setTitle(StringIds.bookshelf__general_shared__delete_recently_book);
        confirmDialog.setPrompt(StringIds.bookshelf__general_shared__delete_recently_book_prompt);
        confirmDialog.setCancelLabel(StringIds.general__shared__cancel);
        confirmDialog.setOkLabel(StringIds.general__shared__confirm);
        confirmDialog.show();
    }

    public List getGroupBooks(BookInfo bookInfo) {
        ArrayList list = new ArrayList<>();
        List arrayList;
        arrayList = list;
        // Flat groups contribute their books array, and other groups contribute their items.
        list.addAll(bookInfo.isFlat() ? Arrays.asList(bookInfo.getBooks()) : bookInfo.getItems());
        return this.isShowLocalBooks() ? this.filterVisibleBooks(arrayList) : arrayList;
    }

    public boolean pauseUpdates() {
        ++this.lockCount;
        return true;
    }

    public void resumeUpdates() {
        --this.lockCount;
        // Runs the pending action only once the count reaches zero or below, then clears it.
        // Example: pause twice, queue a and then b, resume once and nothing runs; resume again and
        // only b runs.
        if (this.lockCount <= 0 && this.pendingAction != null) {
            if (this.pendingAction != null) {
                this.pendingAction.run();
                this.pendingAction = null;
            }
        }

    }

    public void runWhenResumed(Runnable pendingAction) {
        // When unlocked, the action runs immediately on the caller's thread and is not stored.
        // While locked, passing null clears any pending action.
        if (this.lockCount <= 0) {
            if (pendingAction != null) {
                pendingAction.run();
            }
        } else {
            this.pendingAction = pendingAction;
        }

    }

    public synchronized void addListener(BookshelfDataListener listener) {
        this.listeners.add(listener);
    }

    public synchronized void removeListener(BookshelfDataListener listener) {
        // Removes one equal entry; addListener accepts duplicates, so a listener added twice needs
        // two removals.
        if (this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }
    }

    private List filterVisibleBooks(List list) {
        // Null or empty input is returned unchanged; otherwise a new list keeps the non-temporary
        // items in their original order.
        if (list != null && list.size() != 0) {
            List list1;
            ArrayList arrayList = new ArrayList<>();
            list1 = arrayList;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                BookshelfItem bookshelfItem = (BookshelfItem) iterator.next();
                if (!bookshelfItem.isTemporary()) {
                    arrayList.add(bookshelfItem);
                }
            }

            return list1;
        } else {
            return list;
        }
    }
}
