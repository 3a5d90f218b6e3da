package com.evlerio.reader.ui.bookshelf;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.PopupDialog;
import com.evlerio.core.app.ConfirmCallback;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv$BookShelfType;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookCallback;
import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.reader.domain.bookshelf.BookKey;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.reader.domain.bookshelf.ItemChangeListener;
import com.evlerio.reader.domain.bookshelf.ItemsChangeListener;
import com.evlerio.reader.domain.bookshelf.OnFinishListener;
import com.evlerio.reader.ui.feature.ReaderUiFeature;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.reader.ui.general.ListMenuDialog;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.reader.ui.general.MenuItemListener;
import com.evlerio.resources3.ResourceIds;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The bookshelf page of the main window: the books and groups of the shelf database in a grid
 * (or a list, as the shelf type of the settings says), the recent-reading row above it (on the
 * whole shelf), and the edit mode (select, drag to another place, delete, move to a group, sort).
 * A tap opens a book through ReaderFeature (one still in the cloud once it is fetched) or a group in place. It is the shelf's ImportFeature,
 * so the adapter, the import screen and the shelf's popups find it as a feature.
 */
public class BookshelfController extends ManagedPage implements ImportFeature, ReaderUiFeature, ItemsChangeListener, ItemChangeListener {
    /**
     * These values match the order of the sort menu's items, because chooseSortOrder passes the
     * chosen index straight to sortBooks.
     */
    public static final int SORT_BY_NAME = 0;
    public static final int SORT_BY_AUTHOR = 1;
    public static final int SORT_BY_DATE = 2;

    final RunnablePoster poster;
    final BookshelfManager shelfManager;
    final BookshelfAdapter2 adapter;
    final GridView gridView;
    final BookshelfLayout bodyView;
    private final HeaderView headerView;
    private final TextView editButton;
    private final LinearLayout editBar;
    private final TextView emptyView;
    final RecentlyReadingView recentView;
    /**
     * A LinkedHashSet holds each book once and keeps the order of selection, which
     * getSelectedBooks returns.
     */
    private final LinkedHashSet<Book> selected = new LinkedHashSet<>();
    /**
     * Copy-on-write lists let a listener add or remove listeners while it is being called;
     * addIfAbsent keeps duplicates out.
     */
    private final CopyOnWriteArrayList<BookshelfStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<BookshelfEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };
    private BookInfo shelf;
    private boolean editMode = false;
    /** The cloud-only book tapped for reading: it opens once its download has brought it here. */
    private Book awaitedBook = null;

    public BookshelfController(ControllerContext context) {
        super(context);
        // Runnables posted this way run on the content view's thread.
        this.poster = new RunnablePoster() {
            @Override
            public void post(Runnable runnable) {
                getContentView().post(runnable);
            }
        };
        getContext().registerLocalFeature(this);
        this.shelfManager = new BookshelfManager(getContext(), getActivity());
        getContext().registerLocalFeature(shelfManager);
        this.shelf = BookshelfHolder.get().getRootGroup();

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xfff5f1e8);
        headerView = new HeaderView(getContext());
        headerView.setLeftTitle(ResourceIds.general__shared__bookshelf);
        TextView importButton = headerView.addRightButton(getString(ResourceIds.bookshelf__menu_view__import_book));
        importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImport();
            }
        });
        // The daily sign-in panel opens over the shelf, once.
        headerView.addRightButton(getString(ResourceIds.bookshelf__sign_in_view__sign)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the top popup is checked; a sign-in view that has another popup above it
                // does not stop a second one.
                if (!(getTopPopup() instanceof SignInView)) {
                    showPopup(new SignInView(getContext()));
                }
            }
        });
        editButton = headerView.addRightButton(getString(ResourceIds.bookshelf__menu_view__organize_shelf));
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(!editMode, null);
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        root.addView(headerView, new LinearLayout.LayoutParams(-1, -2));

        // The books read last: a tap opens one, a long tap offers to take it off this row.
        recentView = new RecentlyReadingView(getContext());
        recentView.setOnItemClickListener(new BookItemActionListener() {
            @Override
            public void onItemClick(Book book, View view) {
                ((ReaderFeature) getContext().queryFeature(ReaderFeature.class)).openBook(book);
            }

            @Override
            public void onItemLongClick(Book book, View view, RunnablePoster runnablePoster, final Runnable runnable) {
                shelfManager.confirmDeleteRecentBook(getContext(), book, new OnFinishListener() {
                    @Override
                    public void onFinish() {
                        runnable.run();
                    }

                    @Override
                    public void onFinishWithResult(boolean result) {
                        // The row is given back on either outcome, whatever the result.
                        runnable.run();
                    }
                });
            }
        });
        root.addView(recentView, new LinearLayout.LayoutParams(-1, -2));

        gridView = new GridView(getContext());
        bodyView = new BookshelfLayout(getContext(), gridView);
        FrameLayout body = bodyView;
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setVerticalSpacing(ViewUtils.dpToPixels(getContext(), 8.0f));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemTapped((BookshelfItem) adapter.getItem(position));
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                BookshelfItem item = (BookshelfItem) adapter.getItem(position);
                // Outside edit mode a long tap enters it and selects the item; a group selects all
                // of its books.
                if (!editMode) {
                    setEditMode(true, null);
                    selectBook(item);
                } else if (view instanceof DragItemView) {
                    // In edit mode a long press lifts the item to drag it to another place.
                    bodyView.startDrag((DragItemView) view);
                }
                // Consuming the long press keeps a click from following it.
                return true;
            }
        });
        // An empty shelf offers the add-book tile, which opens the import screen.
        LinearLayout emptyFrame = new LinearLayout(getContext());
        emptyFrame.setOrientation(LinearLayout.VERTICAL);
        emptyFrame.setGravity(android.view.Gravity.CENTER);
        AddBookView addBookView = new AddBookView(getContext());
        addBookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImport();
            }
        });
        emptyFrame.addView(addBookView, new LinearLayout.LayoutParams(ViewUtils.dpToPixels(getContext(), 90.0f), -2));
        emptyView = new TextView(getContext());
        emptyView.setText(ResourceIds.bookshelf__empty_view__shelf_wait_fill);
        emptyView.setTextColor(0xff888888);
        emptyView.setGravity(android.view.Gravity.CENTER);
        emptyView.setPadding(0, ViewUtils.dpToPixels(getContext(), 12.0f), 0, 0);
        emptyFrame.addView(emptyView, new LinearLayout.LayoutParams(-1, -2));
        body.addView(emptyFrame, new FrameLayout.LayoutParams(-1, -1));
        // The grid shows this frame in its place whenever the adapter has no items.
        gridView.setEmptyView(emptyFrame);
        // A height of 0 with weight 1 gives the body whatever space the header, recent row and
        // edit bar leave.
        root.addView(body, new LinearLayout.LayoutParams(-1, 0, 1.0f));

        editBar = new LinearLayout(getContext());
        editBar.setOrientation(LinearLayout.HORIZONTAL);
        editBar.setBackgroundColor(0xff3a3a3a);
        addEditButton(ResourceIds.general__shared__select_all, new Runnable() {
            @Override
            public void run() {
                // Select-all toggles: while fewer books are selected than the current group holds,
                // it selects them all; otherwise it clears the selection.
                selectAll(getSelectedCount() < shelf.getBooks().length, null);
            }
        });
        addEditButton(ResourceIds.bookshelf__organize_book_bottom_view__delete, new Runnable() {
            @Override
            public void run() {
                confirmDelete();
            }
        });
        addEditButton(ResourceIds.bookshelf__organize_book_bottom_view__move, new Runnable() {
            @Override
            public void run() {
                moveBooks(getSelectedBooks(), null, null);
            }
        });
        addEditButton(com.evlerio.R.string.bookshelf__organize_book_bottom_view__sort, new Runnable() {
            @Override
            public void run() {
                chooseSortOrder();
            }
        });
        editBar.setVisibility(View.GONE);
        root.addView(editBar, new LinearLayout.LayoutParams(-1, ViewUtils.dpToPixels(getContext(), 48.0f)));
        setContentView(root);

        // The adapter starts with the group's items; the listeners set earlier read it only when
        // they run, after this assignment.
        adapter = new BookshelfAdapter2(shelfManager.getGroupBooks(shelf), getContext());
        adapter.setListener(new BookshelfItemListener() {
            @Override
            public void onGroupBookAdded(BookInfo bookInfo, Object item) {
            }

            @Override
            public void onBookMoved(Object item, int pos) {
                // On the whole shelf a drag moves one item. In a group, the adapter's full order
                // is written back, and every item there is taken to be a Book.
                if (shelf.isRoot()) {
                    BookshelfHolder.get().reorder((BookshelfItem) item, pos);
                } else {
                    ArrayList<Book> books = new ArrayList<>();
                    for (int i = 0; i < adapter.getCount(); i++) {
                        books.add((Book) adapter.getItem(i));
                    }
                    BookshelfHolder.get().moveBooks(books.toArray(new Book[0]), shelf);
                }
            }

            @Override
            public void onBookReordered(List list, Object item, Object hoverItem, int pos) {
                BookshelfHolder.get().reorder((BookshelfItem) item, pos);
            }
        });
        gridView.setAdapter(adapter);
        bodyView.setAdapter(adapter);
    }

    private void addEditButton(int stringId, final Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(stringId);
        button.setTextColor(0xffffffff);
        button.setGravity(android.view.Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });
        editBar.addView(button, new LinearLayout.LayoutParams(0, -1, 1.0f));
    }

    // ---- page life

    @Override
    protected void onAttachToStub() {
        super.onAttachToStub();
        BookshelfHolder.get().addItemsChangeListener(this);
        BookshelfHolder.get().addItemChangeListener(this);
        // Changes made while the page was detached went unheard, so the page is shown again here.
        refresh();
    }

    @Override
    protected void onDetachFromStub() {
        BookshelfHolder.get().removeItemsChangeListener(this);
        BookshelfHolder.get().removeItemChangeListener(this);
        super.onDetachFromStub();
    }

    @Override
    protected void onActive(boolean firstTime) {
        super.onActive(firstTime);
        // The page is shown again on every activation, but the loaded-books event goes out only
        // the first time.
        refresh();
        if (firstTime) {
            for (BookshelfEventListener listener : eventListeners) {
                listener.onBooksLoaded(this, shelfManager.getBooks());
            }
        }
    }

    /** Back leaves edit mode first, then an open group. */
    @Override
    protected boolean onBack() {
        // Whatever the super class handles on back comes first.
        if (super.onBack()) {
            return true;
        }
        if (editMode) {
            setEditMode(false, null);
            return true;
        }
        if (!shelf.isRoot()) {
            openGroup(BookshelfHolder.get().getRootGroup(), false, null);
            return true;
        }
        return false;
    }

    /** The shelf changed in the database: shown again once no sub view holds updates. */
    @Override
    public void onItemsChanged() {
        // With no content view the change is dropped; onAttachToStub refreshes anyway.
        if (getContentView() != null) {
            getContentView().post(new Runnable() {
                @Override
                public void run() {
                    // Posted to the view's thread, and held while a sub view has updates paused.
                    shelfManager.runWhenResumed(refreshTask);
                }
            });
        }
    }

    /** A book's state changed (e.g. its download): shown again; the awaited book opens once it is here. */
    @Override
    public void onItemChanged(final BookshelfItem item, int column) {
        onItemsChanged();
        if (getContentView() != null) {
            getContentView().post(new Runnable() {
                @Override
                public void run() {
                    // Compared by identity, and only once the book is NORMAL. The field is cleared
                    // before the book opens, so it opens once.
                    if (item == awaitedBook && awaitedBook.getBookState() == BookState.NORMAL) {
                        awaitedBook = null;
                        ((ReaderFeature) getContext().queryFeature(ReaderFeature.class)).openBook((Book) item);
                    }
                }
            });
        }
    }

    /** Shows the current group's items again; an emptied group goes back to the whole shelf. */
    public void refresh() {
        // A removed group falls back to the whole shelf before anything reads it.
        if (!shelf.isRoot() && shelf.isRemoved()) {
            shelf = BookshelfHolder.get().getRootGroup();
        }
        // The shelf type of the settings: a list of rows or the grid of covers.
        gridView.setNumColumns(ReaderEnv.get().getBookShelfType() == ReaderEnv$BookShelfType.Simple ? 1 : 3);
        headerView.setHasBackButton(!shelf.isRoot());
        headerView.setLeftTitle(shelf.isRoot() ? getString(ResourceIds.general__shared__bookshelf) : shelf.getName());
        if (!selected.isEmpty()) {
            // Books that left the shelf drop out of the selection.
            selected.retainAll(BookshelfHolder.get().getBooks());
        }
        // The recent row shows only on the whole shelf.
        List recent = shelf.isRoot() ? shelfManager.getRecentBooks() : new ArrayList();
        recentView.setBooks(recent, true);
        recentView.setVisibility(recent.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setItems(shelfManager.getGroupBooks(shelf));
        for (BookshelfStateListener listener : stateListeners) {
            listener.onItemsChanged();
        }
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    void onItemTapped(BookshelfItem item) {
        if (editMode) {
            // In edit mode a tap on a group still opens it instead of selecting it.
            if (item instanceof BookInfo) {
                openGroup((BookInfo) item, true, null);
            } else if (isSelected(item)) {
                deselectBooks(item);
            } else {
                selectBooks(item);
            }
        } else if (item instanceof BookInfo) {
            openGroup((BookInfo) item, true, null);
        } else if (item instanceof Book && ((Book) item).getFileState() == -1) {
            // A book whose file is gone goes to the cleaner, which offers to remove it.
            new BookshelfCleaner(com.evlerio.core.app.FeatureHolder.from(getContext())).showInvalidBookDialog((Book) item);
        } else if (item instanceof Book && ((Book) item).getBookState() == BookState.CLOUD_ONLY) {
            downloadBook((Book) item);
        } else if (item instanceof Book && ((Book) item).getBookState() == BookState.PULLING) {
            // Only one book is awaited; tapping another book that is pulling replaces it.
            // onItemChanged opens it once it is NORMAL.
            awaitedBook = (Book) item;
        } else if (item instanceof Book) {
            ((ReaderFeature) getContext().queryFeature(ReaderFeature.class)).openBook((Book) item);
        }
    }

    /** Asks the transfer choice for a book still in the cloud, then fetches it; it opens once it is here. */
    void downloadBook(Book book) {
        BookKey key = new BookKey(book.getCloudKey(), book.getBookFile().getName(), book.getFileSize(), 0);
        CustomCloudItem cloudItem = new CustomCloudItem(key);
        cloudItem.setBook(book);
        ManifestSizeDialog.prompt(getContext(), book.getFileSize(), new FlowChargingChoiceListener(this, cloudItem, key, new BookCallback() {
            @Override
            public void onBookReady(Book ready) {
                // The book opens later, when a change event reports it NORMAL; a failure leaves
                // nothing awaited.
                awaitedBook = ready;
                onItemsChanged();
            }

            @Override
            public void onBookFailed(String errMessage) {
            }
        }));
    }

    void openImport() {
        ReaderFeature reader = (ReaderFeature) getContext().queryFeature(ReaderFeature.class);
        // A one-slot array lets the runnable reach the page built in the same statement, so the
        // page can detach itself.
        final ImportFileActivityView[] page = new ImportFileActivityView[1];
        page[0] = new ImportFileActivityView(getContext(), new Runnable() {
            @Override
            public void run() {
                page[0].requestDetach();
            }
        });
        reader.pushPageSmoothly(page[0], null);
    }

    private void confirmDelete() {
        // The selection is taken when the dialog opens; OK deletes exactly those books.
        final List books = getSelectedBooks();
        if (books.isEmpty()) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setTitle(ResourceIds.bookshelf__general_shared__delete_book);
        dialog.setOkLabel(ResourceIds.bookshelf__general_shared__delete);
        dialog.setCancelLabel(ResourceIds.general__shared__cancel);
        dialog.open(new ConfirmCallback() {
            @Override
            public void onOk(PopupDialog d) {
                deleteBooks(books, null, null);
            }

            @Override
            public void onCancel(PopupDialog d) {
            }
        });
    }

    private void chooseSortOrder() {
        ListMenuDialog menu = new ListMenuDialog(getContext());
        menu.addItem(ResourceIds.bookshelf__book_sort_view__list_name);
        menu.addItem(ResourceIds.bookshelf__book_sort_view__list_author);
        menu.addItem(ResourceIds.bookshelf__purchased_books_sort_view__date);
        menu.setOnItemSelectedListener(new MenuItemListener() {
            @Override
            public void onItemClick(int index) {
                // The menu index is the sort order, so the items must stay in SORT_BY_NAME,
                // AUTHOR, DATE order.
                sortBooks(true, index, null);
            }
        });
        menu.show();
    }

    // ---- ReaderUiFeature: the shelf holds its updates while a screen over it works on it

    @Override
    public void onSubViewActive() {
        // Updates pause while a screen over the shelf works on it.
        shelfManager.pauseUpdates();
    }

    @Override
    public void onSubViewDeactive() {
        shelfManager.resumeUpdates();
        // Resuming shows the shelf once, with everything that changed while paused.
        shelfManager.runWhenResumed(refreshTask);
    }

    // ---- ImportFeature

    @Override
    public int getSelectedCount() {
        return selected.size();
    }

    @Override
    public int getGroupSelectedCount(BookInfo bookInfo) {
        int count = 0;
        for (Book book : bookInfo.getBooks()) {
            if (selected.contains(book)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void openGroup(BookInfo bookInfo, boolean animated, Runnable onDone) {
        shelf = bookInfo;
        refresh();
        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public void selectBook(BookshelfItem bookshelfItem) {
        selectBooks(bookshelfItem);
    }

    @Override
    public BookInfo getShelf() {
        return shelf;
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public boolean isSelected(BookshelfItem bookshelfItem) {
        if (bookshelfItem instanceof BookInfo) {
            Book[] books = ((BookInfo) bookshelfItem).getBooks();
            // A group counts as selected only when it has books and all of them are selected; an
            // empty group never is.
            return books.length > 0 && getGroupSelectedCount((BookInfo) bookshelfItem) == books.length;
        }
        return selected.contains(bookshelfItem);
    }

    @Override
    public List getSelectedBooks() {
        // A copy, in the order the books were selected.
        return new ArrayList<>(selected);
    }

    @Override
    public void addStateListener(BookshelfStateListener listener) {
        stateListeners.addIfAbsent(listener);
    }

    @Override
    public void removeStateListener(BookshelfStateListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void addEventListener(BookshelfEventListener listener) {
        eventListeners.addIfAbsent(listener);
    }

    @Override
    public void removeEventListener(BookshelfEventListener listener) {
        eventListeners.remove(listener);
    }

    /** A popup of the shelf (menus, pickers) shows over it. */
    @Override
    public void addItemListener(ManagedView view) {
        showPopup(view);
    }

    @Override
    public void runOnReady(Runnable action) {
        // Runs the action at once; a null action is ignored.
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void deleteBooks(List books, Runnable onSuccess, Runnable onFailure) {
        // Null or empty input removes nothing and reports failure.
        if (books == null || books.isEmpty()) {
            if (onFailure != null) {
                onFailure.run();
            }
            return;
        }
        ArrayList<Book> removed = new ArrayList<>();
        for (Object book : books) {
            removed.add((Book) book);
        }
        // The books leave the selection and the shelf before the listeners hear of it.
        selected.removeAll(removed);
        BookshelfHolder.get().removeBooks(removed);
        for (BookshelfEventListener listener : eventListeners) {
            listener.onBooksRemoved(this, removed);
        }
        refresh();
        if (onSuccess != null) {
            onSuccess.run();
        }
    }

    /** Asks for the group to move the books to: the shelf, a group of it, or a new group. */
    @Override
    public void moveBooks(final List books, final Runnable onSuccess, final Runnable onFailure) {
        if (books == null || books.isEmpty()) {
            if (onFailure != null) {
                onFailure.run();
            }
            return;
        }
        // targets runs parallel to the menu: the groups in shelf order, then the shelf itself. The
        // new-group item comes last, so a menu index maps straight into targets; both lists must
        // be filled in the same order.
        final ArrayList<BookInfo> targets = new ArrayList<>();
        ListMenuDialog menu = new ListMenuDialog(getContext());
        menu.setTitle(getString(ResourceIds.bookshelf__category_selection_view__move_d_books_to, books.size()));
        for (BookshelfItem item : BookshelfHolder.get().getRootGroup().getItems()) {
            if (item instanceof BookInfo) {
                targets.add((BookInfo) item);
                menu.addItem(((BookInfo) item).getName());
            }
        }
        // The groups, then the shelf itself, then "new group".
        targets.add(BookshelfHolder.get().getRootGroup());
        menu.addItem(getString(ResourceIds.general__shared__bookshelf));
        final int newGroupIndex = menu.addItem(getString(ResourceIds.bookshelf__modify_book_category_view__create_new_group));
        menu.setOnItemSelectedListener(new MenuItemListener() {
            @Override
            public void onItemClick(int index) {
                if (index == newGroupIndex) {
                    moveToNewGroup(books, getString(ResourceIds.bookshelf__general_shared__new_category_name));
                } else {
                    // onSuccess follows whichever choice is made; closing the menu without a
                    // choice runs neither callback.
                    moveBooksTo(books, targets.get(index));
                }
                if (onSuccess != null) {
                    onSuccess.run();
                }
            }
        });
        menu.show();
    }

    /** Moves the books into the group and leaves edit mode. */
    void moveBooksTo(List books, BookInfo target) {
        // Moving clears the selection and leaves edit mode.
        shelfManager.moveBooks(books, target);
        selected.clear();
        setEditMode(false, null);
        refresh();
    }

    /** Makes a group of the books, named after the given name (numbered when it is taken). */
    BookInfo moveToNewGroup(List books, String name) {
        String groupName = name;
        int n = 2;
        // Only groups on the whole shelf are checked, with a case-sensitive match. If "Group" is
        // taken, "Group2" is tried, then "Group3", and so on.
        while (findGroup(groupName) != null) {
            groupName = name + n++;
        }
        BookInfo group = BookshelfHolder.get().createGroup(groupName, (Book[]) books.toArray(new Book[0]));
        selected.clear();
        setEditMode(false, null);
        refresh();
        return group;
    }

    private BookInfo findGroup(String name) {
        for (BookshelfItem item : BookshelfHolder.get().getRootGroup().getItems()) {
            if (item instanceof BookInfo && ((BookInfo) item).getName().equals(name)) {
                return (BookInfo) item;
            }
        }
        return null;
    }

    /** Puts books taken off the shelf back on it. */
    @Override
    public void restoreBooks(List books, Runnable onSuccess, Runnable onFailure) {
        boolean any = false;
        for (Object book : books) {
            // any is true once at least one book is added; the changes are committed once, after
            // the loop.
            any |= BookshelfHolder.get().addBook("", (Book) book);
        }
        // With no book added, onFailure runs even though the commit has run.
        BookshelfHolder.get().commitChanges();
        Runnable done = any ? onSuccess : onFailure;
        if (done != null) {
            done.run();
        }
    }

    /** Orders the current group's items by name, author or date added (newest first). */
    @Override
    public void sortBooks(boolean refresh, int order, Runnable onDone) {
        // On the whole shelf the groups are sorted with the books; inside a group only its books
        // are sorted.
        List<BookshelfItem> items = new ArrayList<>(shelf.isRoot() ? shelf.getItems() : Arrays.<BookshelfItem>asList(shelf.getBooks()));
        Collections.sort(items, comparatorOf(order));
        // Updates pause so each reorder does not show the shelf again; finally resumes them even
        // when a reorder throws.
        shelfManager.pauseUpdates();
        try {
            if (shelf.isRoot()) {
                for (int i = 0; i < items.size(); i++) {
                    // Each item is given its index in the sorted list.
                    BookshelfHolder.get().reorder(items.get(i), i);
                }
            } else {
                Book[] books = new Book[items.size()];
                BookshelfHolder.get().moveBooks(items.toArray(books), shelf);
            }
        } finally {
            shelfManager.resumeUpdates();
        }
        if (refresh) {
            refresh();
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    private static Comparator<BookshelfItem> comparatorOf(final int order) {
        // A Chinese collator orders titles by collation rules rather than by char code. It is made
        // once for each comparator.
        final Collator collator = Collator.getInstance(Locale.CHINESE);
        return new Comparator<BookshelfItem>() {
            @Override
            public int compare(BookshelfItem a, BookshelfItem b) {
                switch (order) {
                    case SORT_BY_AUTHOR:
                        return collator.compare(authorOf(a), authorOf(b));
                    case SORT_BY_DATE:
                        // b before a, so the newest item comes first.
                        return Long.compare(addedTimeOf(b), addedTimeOf(a));
                    // Any order value other than author or date sorts by name.
                    default:
                        return collator.compare(nameOf(a), nameOf(b));
                }
            }
        };
    }

    private static String nameOf(BookshelfItem item) {
        return item instanceof Book ? ((Book) item).getTitle() : ((BookInfo) item).getName();
    }

    private static String authorOf(BookshelfItem item) {
        return item instanceof Book ? ((Book) item).getAuthorLine() : "";
    }

    private static long addedTimeOf(BookshelfItem item) {
        if (item instanceof Book) {
            return ((Book) item).getAddedTime();
        }
        // A group's date is its newest book's. An empty group gets 0, which puts it after any item
        // with a later time.
        long newest = 0;
        for (Book book : ((BookInfo) item).getBooks()) {
            newest = Math.max(newest, book.getAddedTime());
        }
        return newest;
    }

    @Override
    public void setEditMode(boolean editMode, Runnable onDone) {
        // Setting the current mode changes nothing, but onDone still runs.
        if (this.editMode != editMode) {
            this.editMode = editMode;
            if (!editMode) {
                // Leaving edit mode drops the selection.
                selected.clear();
            }
            editBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
            editButton.setText(editMode ? getString(ResourceIds.general__shared__ok) : getString(ResourceIds.bookshelf__menu_view__organize_shelf));
            adapter.notifyDataChanged();
            for (BookshelfStateListener listener : stateListeners) {
                listener.onModeChanged();
            }
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public void selectAll(boolean select, Runnable onDone) {
        if (select) {
            // Adds the current group's books and keeps books selected elsewhere.
            selected.addAll(Arrays.asList(shelf.getBooks()));
        } else {
            selected.clear();
        }
        adapter.notifyDataChanged();
        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public void selectBooks(BookshelfItem... items) {
        for (BookshelfItem item : items) {
            if (item instanceof BookInfo) {
                selected.addAll(Arrays.asList(((BookInfo) item).getBooks()));
            } else if (item instanceof Book) {
                selected.add((Book) item);
            }
        }
        adapter.notifyDataChanged();
    }

    @Override
    public void selectBooks(Book... books) {
        // The cast makes the call go to the BookshelfItem overload; without it this method would
        // call itself.
        selectBooks((BookshelfItem[]) books);
    }

    @Override
    public void deselectBooks(BookshelfItem... items) {
        for (BookshelfItem item : items) {
            if (item instanceof BookInfo) {
                selected.removeAll(Arrays.asList(((BookInfo) item).getBooks()));
            } else {
                // Anything that is not a group is removed as it is, Book or not.
                selected.remove(item);
            }
        }
        adapter.notifyDataChanged();
    }

    @Override
    public void deselectBooks(Book... books) {
        deselectBooks((BookshelfItem[]) books);
    }

    @Override
    public void removeBooks(Book... books) {
        deleteBooks(Arrays.asList(books), null, null);
    }

    /** Puts the files on the shelf; files already there or of types it cannot read are skipped. */
    @Override
    public void importFiles(List files, Runnable onSuccess, Runnable onFailure) {
        // Every element of files must be a File.
        List<Book> added = BookshelfHolder.get().importFiles(new ArrayList<java.io.File>(files));
        refresh();
        // When no file is added, onFailure runs, even after the shelf has been shown again.
        Runnable done = added.isEmpty() ? onFailure : onSuccess;
        if (done != null) {
            done.run();
        }
    }
}
