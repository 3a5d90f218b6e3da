/*
 * Tests the purchased-books page. One test builds BookshelfAccountPage directly in a bare activity
 * with a proxy ReaderFeature that records opened books; the other two reach the page through the
 * drawer of the full reader activity. Purchases come from a stub reader server whose "/files/"
 * context serves book content, and shelf books are made by importing text files and setting their
 * uuid. The checks cover the grouping (updates, gifts, then the rest newest first), opening a
 * shelf book, update all replacing only the file of the book with a target version, downloading a
 * bought book onto the shelf, and a toast when the store has no such book.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.reader.ui.personal.PersonalDrawerTest;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources2.ResourceIds;
import com.evlerio.resources3.ViewIds;
import com.evlerio.stubserver.ReaderServer;
import com.evlerio.stubserver.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The purchased books page of the personal center: update and gift groups, open a book, update all. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class PurchasedBooksPageTest {

    /**
     * Writes a text file under books/, imports it, runs the posted main-looper work, then sets the
     * uuid and flushes it, so the local book matches the purchase with that uuid.
     */
    private static Book shelfBook(Activity activity, String title, String uuid) throws Exception {
        File dir = new File(activity.getFilesDir(), "books");
        dir.mkdirs();
        File file = new File(dir, title + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("text of " + title).getBytes("UTF-8"));
        }
        BookshelfHolder.get().importFiles(Arrays.asList(file));
        shadowOf(Looper.getMainLooper()).idle();
        Book book = BookshelfHolder.get().findBookByFile(file);
        book.setBookUuid(uuid);
        book.flush();
        return book;
    }

    @Test
    public void groupsOpenAndUpdateAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        ReaderServer server = ReaderServer.start();
        final byte[] content = "the newest revision".getBytes("UTF-8");
        server.addContext("/files/", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        // A unique address gives a new account each run; its uid keys the purchases below.
        String uid = AccountTestSupport.signIn("reader" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addPurchase(uid, "book-1", "Alder", 1000, null, null, null);
        // Only this purchase has non-null values in the last three arguments, and the page's gift
        // group counts exactly one book.
        server.addPurchase(uid, "book-2", "Gift", 2000, "7", "Giver", "Enjoy");
        // The fourth argument orders the remaining books newest first: Cedar (4000) lists before
        // Alder (1000).
        server.addPurchase(uid, "book-3", "Birch", 3000, null, null, null);
        server.addPurchase(uid, "book-4", "Cedar", 4000, null, null, null);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Book birch = shelfBook(activity, "Birch", "book-3");
        // Target version "1" is what gives Birch an update; Cedar has none, so only Birch is in
        // the update group.
        birch.setTargetVersion("1");
        birch.flush();
        Book cedar = shelfBook(activity, "Cedar", "book-4");

        ControllerContext context = ManagedContext.from(activity);
        final List<Book> opened = new ArrayList<>();
        // The proxy records openBook calls that carry a Book; every method that returns boolean
        // answers false, and every other method returns null.
        context.registerLocalFeature((ReaderFeature) java.lang.reflect.Proxy.newProxyInstance(
                ReaderFeature.class.getClassLoader(), new Class[]{ReaderFeature.class}, (proxy, method, args) -> {
                    if (method.getName().equals("openBook") && args[0] instanceof Book) {
                        opened.add((Book) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
        BookshelfAccountPage page = new BookshelfAccountPage(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        shadowOf(Looper.getMainLooper()).idle();

        // Once synced: the update group title, the gift group title, then the other books newest first.
        ListView list = page.listView;
        // Four rows: the two group titles plus Cedar and Alder; Birch and the gift sit inside
        // their groups, not as rows of their own.
        AccountTestSupport.waitFor(() -> list.getAdapter().getCount() == 4);
        // getView with a null convertView builds a fresh title view; it is kept so the update all
        // button can be tapped later.
        View updateTitle = list.getAdapter().getView(0, null, list);
        assertEquals("Updates for 1 books", ((TextView) updateTitle.findViewById(ViewIds.bookshelf__update_book_group_title_view__count)).getText().toString());
        assertEquals("Gifts: 1 books", ((TextView) list.getAdapter().getView(1, null, list).findViewById(ViewIds.bookshelf__gift_book_group_title_view__text)).getText().toString());
        assertEquals("Cedar", ((TextView) list.getAdapter().getView(2, null, list).findViewById(ViewIds.bookshelf__purchased_book_item_view__first_line)).getText().toString());
        assertEquals("Alder", ((TextView) list.getAdapter().getView(3, null, list).findViewById(ViewIds.bookshelf__purchased_book_item_view__first_line)).getText().toString());

        // A book on the shelf opens.
        list.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList(cedar), opened);

        // Update all fetches the new revision of the book with an update, and only that book.
        View upgradeAll = updateTitle.findViewById(ViewIds.bookshelf__update_book_group_title_view__upgrade_all);
        upgradeAll.performClick();
        // The button is disabled as soon as it is tapped, before the download finishes.
        assertFalse(upgradeAll.isEnabled());
        AccountTestSupport.waitFor(() -> !birch.hasUpdate());
        assertEquals(BookState.NORMAL, birch.getBookState());
        // Birch's file now holds the served content, while Cedar's file keeps its imported text.
        assertEquals("the newest revision", new String(java.nio.file.Files.readAllBytes(birch.getBookFile().toPath()), "UTF-8"));
        assertEquals("text of Cedar", new String(java.nio.file.Files.readAllBytes(cedar.getBookFile().toPath()), "UTF-8"));
    }

    /** The row of the purchased page that shows the title, or null. */
    private static PurchasedBookItemView findRow(View view, String title) {
        // Matches a row by its first-line text, searching depth first with children in order.
        if (view instanceof PurchasedBookItemView && title.equals(((TextView) view.findViewById(ViewIds.bookshelf__purchased_book_item_view__first_line)).getText().toString())) {
            return (PurchasedBookItemView) view;
        }
        // The loop condition checks instanceof on every pass, so a view that is not a group ends
        // the search at once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            PurchasedBookItemView row = findRow(((android.view.ViewGroup) view).getChildAt(i), title);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    private static String actionText(PurchasedBookItemView row) {
        return ((TextView) row.findViewById(ResourceIds2.bookshelf__book_action_view_v4__text)).getText().toString();
    }

    /** Drawer → Purchased: a bought book not on the device shows Download; a tap downloads it onto the shelf. */
    @Test
    @Config(application = DkApp.class)
    public void boughtBookNotOnTheDeviceDownloadsOntoTheShelf() throws Exception {
        // This test runs with the full application set by its own Config, unlike the class
        // default.
        DkReaderActivity reader = PersonalDrawerTest.startReader();
        ReaderServer server = ReaderServer.start();
        String uuid = "bought-" + System.nanoTime();
        StoreServer.start().addBook(uuid, "Willow Lane", "Ann Lee", 1200, 900);
        final byte[] content = "the bought book".getBytes("UTF-8");
        server.addContext("/files/", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        String uid = AccountTestSupport.signIn("buyer" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addPurchase(uid, uuid, "Willow Lane", 1000, null, null, null);

        PersonalDrawerTest.openDrawer(reader);
        // The drawer's purchased entry opens the purchased page inside the reader's window.
        reader.findViewById(ResourceIds.personal__account_summary_view__my_purchased).performClick();
        View window = reader.getWindow().getDecorView();
        AccountTestSupport.waitFor(() -> findRow(window, "Willow Lane") != null);
        PurchasedBookItemView row = findRow(window, "Willow Lane");
        // Shows "Download" because no shelf book has this uuid yet.
        assertEquals("Download", actionText(row));

        ListView list = (ListView) row.getParent();
        // Clicks using the row's own list position; the id passed is 0.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // Waits until the book exists and has reached NORMAL, meaning its download is complete.
        AccountTestSupport.waitFor(() -> BookshelfHolder.findBook(uuid) != null && BookshelfHolder.findBook(uuid).getBookState() == BookState.NORMAL);
        Book book = BookshelfHolder.findBook(uuid);
        assertEquals("Willow Lane", book.getTitle());
        assertEquals("the bought book", new String(java.nio.file.Files.readAllBytes(book.getBookFile().toPath()), "UTF-8"));
        // The row is found again on each poll because the list may rebuild its views after the
        // download.
        AccountTestSupport.waitFor(() -> "Read".equals(actionText(findRow(window, "Willow Lane"))));
    }

    /** A bought book the store no longer describes stays off the shelf, and a toast says why. */
    @Test
    @Config(application = DkApp.class)
    public void boughtBookTheStoreLacksToastsWhy() throws Exception {
        DkReaderActivity reader = PersonalDrawerTest.startReader();
        ReaderServer server = ReaderServer.start();
        // The store is started with no book for this uuid, so it cannot describe the purchase.
        StoreServer.start();
        String uuid = "gone-" + System.nanoTime();
        String uid = AccountTestSupport.signIn("buyer" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addPurchase(uid, uuid, "Lost Pages", 1000, null, null, null);

        PersonalDrawerTest.openDrawer(reader);
        reader.findViewById(ResourceIds.personal__account_summary_view__my_purchased).performClick();
        View window = reader.getWindow().getDecorView();
        AccountTestSupport.waitFor(() -> findRow(window, "Lost Pages") != null);
        PurchasedBookItemView row = findRow(window, "Lost Pages");
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        AccountTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This book is not in the store", ((TextView) ShadowToast.getLatestToast().getView().findViewById(ResourceIds2.general__dktoast_view__textview)).getText().toString());
        // No shelf book is created for a purchase the store lacks.
        assertEquals(null, BookshelfHolder.findBook(uuid));
    }
}
