/*
 * Interface of the bookshelf feature that other shelf code looks up through FeatureHolder. It
 * covers edit mode and selection state, group opening and shelf sorting. It also covers bulk
 * delete, move, restore and import of books, which report through success and failure callbacks,
 * plus registration of state and event listeners. BookshelfAdapter2 reads isEditMode, isSelected
 * and getGroupSelectedCount to mark its item views.
 */
package com.evlerio.reader.ui.bookshelf;

import com.evlerio.core.app.PageHost;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;

import java.util.List;

public interface ImportFeature extends PageHost {


    int getSelectedCount();

    /**
     * In edit mode, BookshelfAdapter2 shows this value on a group's item view.
     */
    int getGroupSelectedCount(BookInfo bookInfo);

    void openGroup(BookInfo bookInfo, boolean animated, Runnable onDone);

    void selectBook(BookshelfItem bookshelfItem);

    BookInfo getShelf();


    boolean isEditMode();

    /**
     * BookshelfAdapter2 uses this to show 1 or 0 on a book's item view in edit mode.
     */
    boolean isSelected(BookshelfItem bookshelfItem);

    List getSelectedBooks();

    void addStateListener(BookshelfStateListener listener);

    void addEventListener(BookshelfEventListener listener);

    void addItemListener(ManagedView view);

    void runOnReady(Runnable action);

    void deleteBooks(List books, Runnable onSuccess, Runnable onFailure);

    void moveBooks(List books, Runnable onSuccess, Runnable onFailure);

    void restoreBooks(List books, Runnable onSuccess, Runnable onFailure);

    void sortBooks(boolean refresh, int order, Runnable onDone);

    void setEditMode(boolean editMode, Runnable onDone);

    void selectAll(boolean selected, Runnable onDone);

    void selectBooks(BookshelfItem... bookshelfItems);

    void selectBooks(Book... books);



    void removeStateListener(BookshelfStateListener listener);

    void removeEventListener(BookshelfEventListener listener);

    void removeBooks(Book... books);

    void deselectBooks(BookshelfItem... bookshelfItems);

    void deselectBooks(Book... books);

    /** Puts the files on the shelf, then runs onSuccess, or onFailure when none could be added. */
    void importFiles(List files, Runnable onSuccess, Runnable onFailure);
}
