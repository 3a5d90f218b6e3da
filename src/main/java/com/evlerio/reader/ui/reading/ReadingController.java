package com.evlerio.reader.ui.reading;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.ui.general.ManagedPage;

/**
 * The reading screen: a page over the main window that shows one book. Its ReaderController (the
 * ReadingView that views and gestures in it query) opens the book and turns the pages; a tap in the
 * middle of the page shows the reading menu. Leaving the screen saves where reading stopped.
 */
public class ReadingController extends ManagedPage {
    final Book book;
    final ReaderController readingView;
    private final ReadingRootView rootView;
    private ReadingMenuView menu;
    private ReadingNavigationController navigation;

    public ReadingController(FeatureHolder context, Book book, DocumentPosition position) {
        super(context);
        this.book = book;
        this.readingView = new ReaderController(this, book, position);
        getContext().registerLocalFeature(this.readingView);
        rootView = new ReadingRootView(getContext(), readingView.getPageView());
        setContentView(rootView);
        readingView.openDocument();
    }

    public ReaderController getReadingView() {
        return readingView;
    }

    public Book getBook() {
        return book;
    }

    /** The page changed: the menu, if shown, tells the new page's state. */
    void onPageChanged() {
        if (menu != null) {
            menu.refresh();
        }
    }

    void showMenu() {
        if (menu == null) {
            menu = new ReadingMenuView(getContext(), readingView);
            showPopup(menu);
        }
    }

    /** Slides the navigation panel (contents, bookmarks, notes) in over the pages. */
    void showNavigation() {
        if (navigation == null) {
            navigation = new ReadingNavigationController(getContext(), rootView);
            addSubController(navigation);
            activate(navigation);
        }
        navigation.open();
    }

    void closeNavigation() {
        if (navigation != null) {
            navigation.close();
        }
    }

    boolean isNavigationOpened() {
        return navigation != null && navigation.isOpened();
    }

    void hideMenu() {
        if (menu != null) {
            dismissPopup(menu);
            menu = null;
        }
    }

    boolean isMenuShowing() {
        return menu != null;
    }

    @Override
    public boolean dismissPopup(com.evlerio.core.app.Controller popup) {
        if (popup == menu) {
            menu = null;
        }
        return super.dismissPopup(popup);
    }

    /** Back closes the menu first, then the reading screen. */
    @Override
    protected boolean onBack() {
        if (menu != null) {
            hideMenu();
            return true;
        }
        return super.onBack() || requestDetach();
    }

    @Override
    protected void onDeactive() {
        readingView.saveReadingProgress();
        super.onDeactive();
    }

    @Override
    protected void onDetachFromStub() {
        readingView.closeBook();
        super.onDetachFromStub();
    }
}
