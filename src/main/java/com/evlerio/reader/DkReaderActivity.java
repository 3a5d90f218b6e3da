package com.evlerio.reader;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.cloud.DkUserTaskManager;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.ui.bookshelf.BookshelfController;
import com.evlerio.reader.ui.general.BasePage;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.reader.ui.personal.DrawerHost;
import com.evlerio.reader.ui.personal.PersonalDrawerView;
import com.evlerio.reader.ui.reading.ReadingController;
import com.evlerio.reader.ui.welcome.DkTipManager;
import com.evlerio.update.UpdateChecker;

import java.util.ArrayList;

/**
 * The reader's main activity: shows the splash, then the main window. It is the root of the
 * controller tree and, as ReaderFeature, the way pages open other pages, popups, links and books.
 */
public class DkReaderActivity extends Activity implements ReaderFeature, SplashController.SplashListener {
    /**
     * navigate only accepts this scheme, and the assistant cards link through it.
     */
    public static final String URI_SCHEME = "evlerio-reader";

    private FrameLayout window;
    private ControllerContext rootContext;
    private RootPage root;
    private SplashController splash;
    private Controller mainPage;
    private BookshelfController shelfPage;
    private Book readingBook;
    private PersonalDrawerView drawer;

    /**
     * The root controller: the main page at the bottom, pushed pages and popups over it.
     */
    private final class RootPage extends ManagedPage {
        /**
         * Pages pushed through pushPageSmoothly, in push order. A page leaves the list when it
         * detaches.
         */
        final ArrayList<Controller> pages = new ArrayList<Controller>();

        RootPage(ControllerContext context) {
            super(context);
        }

        @Override
        protected boolean onRequestDetach(Controller controller) {
            // Keeps the list in step when a page closes itself, not only through navigate.
            pages.remove(controller);
            return super.onRequestDetach(controller);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootContext = ManagedContext.from(this);
        window = new FrameLayout(this);
        setContentView(window);
        // Pages ask for tips (guides, task tips) through the TipShower feature; they show over the window.
        DkTipManager tips = new DkTipManager(this, window);
        tips.addTipProvider(DkUserTaskManager.getInstance());
        rootContext.registerLocalFeature(tips);

        root = new RootPage(rootContext);
        // The root is added before the splash, so the splash draws over it until it is dismissed.
        window.addView(root.getContentView(), matchParent());
        root.attachAsRoot();

        splash = new SplashController(this, this);
        window.addView(splash.getContentView(), matchParent());
        splash.attachAsRoot();
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * splash is set to null on dismissal, so this is false from then on.
     */
    public boolean isSplashShowing() {
        return splash != null;
    }

    public Controller getMainPage() {
        return mainPage;
    }

    @Override
    public void onDismiss(SplashController controller) {
        // Dismissals from any splash but the current one are ignored, so a second call does not
        // build the main window twice.
        if (splash != controller) {
            return;
        }
        // The splash is detached, removed and cleared before the main window is built, so
        // isSplashShowing is already false then.
        splash.detachAsRoot();
        window.removeView(splash.getContentView());
        splash = null;
        showMainWindow();
    }

    /**
     * Builds the main window's first page and shows it.
     */
    protected void showMainWindow() {
        mainPage = createMainPage();
        root.setContentView(mainPage.getContentView());
        root.addSubController(mainPage);
        root.activate(mainPage);
        // Learns whether a newer version is out; the about page offers it.
        new UpdateChecker(this).checkUpdate();
    }

    /**
     * The page the main window opens with.
     */
    protected Controller createMainPage() {
        // The bookshelf page fills the main window; the personal drawer lies over it, hidden
        // until opened, and is active only while it shows.
        final ManagedPage main = new ManagedPage(rootContext);
        FrameLayout frame = new FrameLayout(this);
        main.setContentView(frame);
        BookshelfController shelf = new BookshelfController(rootContext);
        // Kept so that navigating to the bookshelf can refresh it.
        shelfPage = shelf;
        frame.addView(shelf.getContentView(), matchParent());
        main.addSubController(shelf);
        main.activate(shelf);
        // A tap at the top of the left edge goes to the drawer, whose own tap rule opens it.
        View edge = new View(this);
        edge.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // drawer is assigned further down this method. Touches only come after that,
                    // so it is set by then.
                    drawer.onTapped(null, v, new PointF(event.getX(), event.getY()));
                }
                return true;
            }
        });
        // The strip is added after the shelf, so it lies over the shelf's top-left corner: 23 dp
        // wide and 65 dp high.
        frame.addView(edge, new FrameLayout.LayoutParams(ViewUtils.dpToPixels(this, 23.0F), ViewUtils.dpToPixels(this, 65.0F)));
        // The drawer's gestures see the touches on their way to its list, so a drag anywhere on it moves it.
        FrameLayout drawerContainer = new FrameLayout(this) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                // The drawer looks at each touch first. If it claims one, the list under it gets a
                // cancel.
                return drawer.onInterceptTouch(this, event) || super.onInterceptTouchEvent(event);
            }
        };
        drawer = new PersonalDrawerView(rootContext, drawerContainer, new DrawerHost() {
            @Override
            public void onDrawerOpening() {
                main.activate(drawer);
            }

            @Override
            public void onDrawerClosed() {
                main.deactivate(drawer);
            }
        });
        // Hidden until opened. The drawer is added below but not activated.
        drawerContainer.setVisibility(View.INVISIBLE);
        frame.addView(drawer.getContentView(), matchParent());
        main.addSubController(drawer);
        return main;
    }

    // ---- ReaderFeature ----

    @Override
    public boolean pushPageSmoothly(Controller page, Runnable onDone) {
        // When the root refuses the page, nothing is recorded and false is returned.
        if (!root.showPopup(page)) {
            return false;
        }
        root.pages.add(page);
        // a page hides and holds the touches of what lies under it (the shelf, the drawer)
        View view = page.getContentView();
        if (view != null) {
            // A page without its own background gets one, so what lies under it does not show
            // through.
            if (view.getBackground() == null) {
                view.setBackgroundColor(0xfff5f1e8);
            }
            // Clickable, so taps the page does not handle do not fall through to the views
            // beneath.
            view.setClickable(true);
        }
        if (onDone != null) {
            // onDone runs at once, since no animation is played.
            onDone.run();
        }
        return true;
    }

    @Override
    public boolean pushHalfPageSmoothly(Controller page, Runnable onDone) {
        // Half pages are shown as full pages here.
        return pushPageSmoothly(page, onDone);
    }

    @Override
    public boolean showPopup(Controller popup) {
        return root.showPopup(popup);
    }

    /**
     * "evlerio-reader://bookshelf" closes every page and popup over the main page; other routes
     * are handled by the features that registered for them.
     */
    @Override
    public boolean navigate(String uri, Object extra, boolean animated, Runnable onDone) {
        if (uri == null) {
            return false;
        }
        Uri parsed = Uri.parse(uri);
        if (!URI_SCHEME.equals(parsed.getScheme())) {
            return false;
        }
        if ("bookshelf".equals(parsed.getHost())) {
            // The list is cleared before the popups are dismissed, so the detach calls find
            // nothing to remove.
            root.pages.clear();
            root.dismissAllPopups();
            // the shelf shows again with what the pages saved meanwhile (its style)
            if (shelfPage != null) {
                shelfPage.refresh();
            }
            if (onDone != null) {
                onDone.run();
            }
            return true;
        }
        return false;
    }

    @Override
    public void openBook(String bookUuid, DocumentPosition position) {
        // With no shelf or an unknown uuid, nothing opens.
        BookshelfManager shelf = BookshelfHolder.get();
        Book book = shelf == null ? null : shelf.findBook(bookUuid);
        if (book != null) {
            openBook(book, position, null);
        }
    }

    @Override
    public void openBook(Book book) {
        openBook(book, null, null);
    }

    @Override
    public void openBook(Book book, DocumentPosition position, Runnable onOpened) {
        readingBook = book;
        pushPageSmoothly(new ReadingController(rootContext, book, position), onOpened);
    }

    @Override
    public Book getReadingBook() {
        return readingBook;
    }

    @Override
    public boolean isLinkTapDisabled() {
        return false;
    }

    @Override
    public Drawable getHeaderBackground() {
        return new ColorDrawable(0xfff5f1e8);
    }

    // ---- Activity ----

    @Override
    public void onBackPressed() {
        // While the splash shows, back goes only to the splash; the root never sees it.
        if (splash != null) {
            if (splash.dispatchBack()) {
                return;
            }
        } else if (root.dispatchBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        root.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // The splash is detached here when the activity ends before it was dismissed.
        if (splash != null) {
            splash.detachAsRoot();
            splash = null;
        }
        root.detachAsRoot();
        super.onDestroy();
    }
}
