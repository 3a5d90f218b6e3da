package com.evlerio.reader.ui.bookshelf;

import android.view.View;
import android.widget.AdapterView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.sys.OptionalValue;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.common.async.callback.AsyncCallback;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.reader.domain.bookshelf.ItemChangeListener;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.cloud.DkCloudPurchasedBook;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.ManifestCallback;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.domain.store.StoreService;
import com.evlerio.reader.ui.general.DkToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The books page the personal center opens with a Mi account: the account's purchased books,
 * with the books that have an update and the gifts in their own groups. A book on the shelf
 * opens on a tap, one not on the device downloads onto the shelf; "update all" fetches the
 * newest revision of every book with an update.
 */
public class BookshelfAccountPage extends BookshelfPage implements PurchasedBookshelfFeature, ItemChangeListener {
    private final PurchasedBookListAdapter adapter;
    /** Shows each row's action again. */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            adapter.notifyItemsChanged();
        }
    };
    /**
     * The list starts out newest purchase first.
     */
    private PurchasedSortType sortType = PurchasedSortType.DATE;

    public BookshelfAccountPage(FeatureHolder context) {
        super(context);
        getContext().registerLocalFeature(this);
        this.adapter = new PurchasedBookListAdapter(getContext());
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the title rows first, so a tap on a title row (negative row)
                // does nothing.
                int row = position - adapter.getTitleRowCount();
                if (row >= 0) {
                    openBook((DkCloudPurchasedBook) adapter.getNormalItem(row));
                }
            }
        });
        // Runs before the sync callback is registered, so the page is never empty while the sync
        // runs.
        reload(null, null);
        DkUserPurchasedBooksManager manager = DkUserPurchasedBooksManager.get();
        if (manager != null) {
            // The list shown at once is the cached one; it is listed again once synced.
            manager.loadBooksAfterSync(new AsyncCallback<Object>() {
                @Override
                public void onSuccess(Object value) {
                    reload(null, null);
                }

                // A failed sync leaves the cached list showing.
                @Override
                public void onError(int code, String message) {
                }
            });
        }
    }

    /**
     * A shelf book that already has a download task does nothing on a tap; it is neither
     * downloaded again nor opened.
     */
    final void openBook(DkCloudPurchasedBook purchased) {
        Book book = BookshelfHolder.get().findBook(purchased.getBookUuid());
        if (book == null) {
            // the store describes the book, which comes onto the shelf as cloud-only and downloads
            StoreService.get().fetchBookDetail(purchased.getBookUuid(), false, new BookDetailCallback() {
                @Override
                public void onFetchBookDetailOk(DkStoreItem detail) {
                    Book added = BookshelfHolder.get().addStoreItem(detail);
                    // When the store item cannot be added to the shelf, nothing downloads.
                    if (added != null) {
                        downloadBook(added);
                    }
                }

                @Override
                public void onFetchBookDetailError(String error) {
                    DkToast.makeText(getContext(), error, 1).show();
                }
            });
        } else if (book.getBookState() == BookState.CLOUD_ONLY) {
            downloadBook(book);
        } else if (!book.hasDownloadTask()) {
            ((ReaderFeature) getContext().queryFeature(ReaderFeature.class)).openBook(book);
        }
    }

    /** Asks for the transfer choice, then downloads the book by its purchase's order. */
    private void downloadBook(Book book) {
        ArrayList<Book> books = new ArrayList<Book>();
        books.add(book);
        // The same refresh is passed twice, so the rows' actions are shown again on both of those
        // callbacks.
        ManifestSizeDialog.prompt(getContext(), book.getFileSize(), new DownloadChoiceListener(this, this.refresh, books, this.refresh));
    }

    @Override
    protected void onAttachToStub() {
        super.onAttachToStub();
        // Shelf changes are heard only while attached; the listener is removed before the super
        // call on detach.
        BookshelfHolder.get().addItemChangeListener(this);
    }

    @Override
    protected void onDetachFromStub() {
        BookshelfHolder.get().removeItemChangeListener(this);
        super.onDetachFromStub();
    }

    @Override
    public void onItemChanged(BookshelfItem item, int target) {
        this.refresh.run();
    }

    @Override
    public PurchasedSortType getSortType() {
        return this.sortType;
    }

    @Override
    public void setSortType(PurchasedSortType sortType) {
        this.sortType = sortType;
        reload(null, null);
    }

    /**
     * Lists the account's purchased books again in the current order; the books given are not
     * used to filter the list.
     */
    @Override
    public void reload(Runnable onDone, List books) {
        // With no purchase manager the list is empty rather than null.
        List<DkCloudPurchasedBook> purchased = new ArrayList<DkCloudPurchasedBook>();
        DkUserPurchasedBooksManager manager = DkUserPurchasedBooksManager.get();
        if (manager != null) {
            purchased.addAll(manager.getPurchasedBooks());
        }
        // NAME sorts titles in ascending String order; any other type sorts by purchase time with
        // b before a, so a book bought at 2000 s comes before one bought at 1000 s.
        Collections.sort(purchased, new Comparator<DkCloudPurchasedBook>() {
            @Override
            public int compare(DkCloudPurchasedBook a, DkCloudPurchasedBook b) {
                return sortType == PurchasedSortType.NAME ? a.getTitle().compareTo(b.getTitle())
                        : Long.compare(b.getPurchaseTimeInSeconds(), a.getPurchaseTimeInSeconds());
            }
        });
        this.adapter.setBooks(purchased);
        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public void clearSelection() {
        this.adapter.deselectAll();
    }

    @Override
    public void selectAll() {
        this.adapter.selectAll();
    }

    @Override
    public void selectBook(DkCloudPurchasedBook book) {
        // indexOf matches by equals; the book is marked in group 0, at its index in the adapter's
        // list.
        int index = this.adapter.books.indexOf(book);
        if (index >= 0) {
            this.adapter.setItemSelected(0, index, true);
        }
    }

    /**
     * Fetches the current manifest of each book with an update and downloads that revision into
     * the shelf copy.
     */
    @Override
    public void downloadAll() {
        // The loop runs over a copy, so the callbacks may change updateBooks while it runs.
        for (Object item : new ArrayList(this.adapter.updateBooks)) {
            final DkCloudPurchasedBook purchased = (DkCloudPurchasedBook) item;
            DkCloudStorage.get().fetchBookUpdate(purchased.getOrderUuid(), purchased.getBookUuid(), new ManifestCallback() {
                @Override
                public void onManifestReady(String bookUuid, String orderUuid, DkCloudBookManifest manifest) {
                    Book book = BookshelfHolder.get().findBook(bookUuid);
                    if (book != null) {
                        // The target version is set before the file fetch starts.
                        book.setTargetVersion(manifest.getRevision());
                        BookshelfHolder.get().fetchStoreFile(book, manifest, new OptionalValue());
                    }
                    // The rows are shown again even when the book is not on the shelf.
                    adapter.notifyItemsChanged();
                }
            });
        }
    }
}
