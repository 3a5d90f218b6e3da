/*
 * Covers the read-books history opened from the personal drawer, the highlighted numbers in the
 * reading statistics, and loading the history after the server refuses a token. Each test starts
 * the reader through PersonalDrawerTest.startReader. The history and token tests also sign in
 * against a stub reader server seeded with books. queryReadBooks asks DkUserReadBookManager
 * directly, so the server's count can be checked apart from the UI. find, windows and findText
 * search view trees across every window, and frames steps the main looper in 16 ms frames.
 */
package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.DkUserReadBookManager;
import com.evlerio.reader.domain.cloud.ReadBookListListener;
import com.evlerio.resources2.ResourceIds;
import com.evlerio.stubserver.ReaderServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ReadingHistoryTest {
    /**
     * From the drawer, "read books" lists the history grouped by month (books before July 2015 in
     * one group) under the reader's ranking; a long press selects a book and removing it deletes it
     * on the server.
     */
    @Test
    public void historyIsGroupedByMonthAndAnEntryIsRemoved() throws Exception {
        DkReaderActivity reader = PersonalDrawerTest.startReader();
        ReaderServer server = ReaderServer.start();
        String uid = AccountTestSupport.signIn("history" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // A ranking of 0.5 is expected to show as 50% in the ranking line.
        server.setReadingStats(uid, new JSONObject().put("ranking", 0.5));
        // Calendar months start at zero, so month 2 is March. The 2014 book falls in the "before"
        // group, and the two books in March 2024, an hour apart, form the other group.
        server.addReadBook(uid, "old", "Old Book", 0, "", seconds(2014, 2));
        server.addReadBook(uid, "march1", "First", 4, "Good", seconds(2024, 2));
        server.addReadBook(uid, "march2", "Second", 0, "", seconds(2024, 2) + 3600);

        // This is the same edge view that PersonalDrawerTest taps to open the drawer.
        View edge = ((ViewGroup) ((ViewGroup) reader.getMainPage().getContentView()).getChildAt(0)).getChildAt(1);
        long now = SystemClock.uptimeMillis();
        float y = ViewUtils.dpToPixels(reader, 40);
        // Down and up at x=5 and y=40dp with the same timestamp make a tap. The 40 frames of 16 ms
        // that follow let the drawer finish opening before its buttons are clicked.
        edge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        edge.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        frames(40);
        reader.findViewById(ResourceIds.personal__account_summary_view__my_read_books).performClick();
        ReadedBooksView[] found = {null};
        // The history view appears asynchronously. The lambda finds it and stores it in the
        // one-element array, because a lambda cannot assign a local variable, then waits until all
        // three books are loaded.
        AccountTestSupport.waitFor(() -> (found[0] = find(reader.getWindow().getDecorView(), ReadedBooksView.class)) != null
                && found[0].adapter.getItemCount() == 3);
        ReadedBooksAdapter adapter = found[0].adapter;
        assertEquals("Ranking: 50% of readers read less than you", found[0].rankingTotalView.getText().toString());
        assertNotNull(findText(found[0], "Read books (3)"));
        // Group 0 holds the two March 2024 books. Group 1 holds the older book, and its header
        // shows the "before" marker.
        assertEquals(2, adapter.getGroupCount());
        assertEquals(2, adapter.getGroupSize(0));
        FrameLayout parent = new FrameLayout(reader);
        View group = adapter.getGroupView(1, null, parent);
        assertEquals(View.VISIBLE, group.findViewById(com.evlerio.R.id.personal__readed_books_item_view__group_before).getVisibility());

        // Item 0 is "Second", an hour newer than "First", so items are listed newest first.
        View newest = adapter.getItemView(0, null, parent);
        assertEquals("Second", ((TextView) newest.findViewById(com.evlerio.R.id.personal__readed_books_item_view__title)).getText().toString());
        // One long press both starts selection and selects the pressed row, giving a count of 1.
        newest.performLongClick();
        assertEquals(1, adapter.getSelectedCount());
        // the selected row shows its box checked, the other one not
        assertTrue(((android.widget.CheckBox) adapter.getItemView(0, null, parent).findViewById(com.evlerio.R.id.bookshelf__book_action_view__edit)).isChecked());
        assertFalse(((android.widget.CheckBox) adapter.getItemView(1, null, parent).findViewById(com.evlerio.R.id.bookshelf__book_action_view__edit)).isChecked());
        // This only opens the confirmation. The Remove button is then found across all window
        // roots, taking the first match, and clicked.
        found[0].deleteSelected();
        View ok = null;
        for (View window : windows()) {
            ok = ok != null ? ok : findText(window, reader.getString(com.evlerio.R.string.general__shared__remove));
        }
        assertNotNull(ok);
        ok.performClick();
        // Once the adapter drops to two items, group 0 holds only "First". A fresh server query
        // that also returns two books shows the deletion reached the server.
        AccountTestSupport.waitFor(() -> adapter.getItemCount() == 2);
        assertTrue(adapter.getGroupCount() == 2 && adapter.getGroupSize(0) == 1);
        assertEquals(2, queryReadBooks());
    }

    /** Each line of the reading statistics shows its own number large and orange, not another word. */
    @Test
    public void statisticsHighlightTheirNumbers() throws Exception {
        PersonalDrawerTest.startReader();
        // highlighted returns the text under the first color span, so each check shows that the
        // span covers only the value, 5 or "2 hours".
        assertEquals("5", highlighted(PersonalView.formatHighlightedText(com.evlerio.R.string.personal__experience_view__readed_books, 20, 5L)));
        assertEquals("2 hours", highlighted(PersonalView.formatHighlightedText(
                com.evlerio.R.string.personal__experience_view__reading_time_latest_month, 24, "2 hours")));
    }

    private static String highlighted(android.text.Spanned text) {
        // Takes the first ForegroundColorSpan. The text must carry at least one, or the [0] index
        // throws.
        android.text.style.ForegroundColorSpan span = text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)[0];
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    /** When the server refuses the token, the history signs in again once and still loads. */
    @Test
    public void refusedTokenSignsInAgainForTheHistory() throws Exception {
        PersonalDrawerTest.startReader();
        ReaderServer server = ReaderServer.start();
        String uid = AccountTestSupport.signIn("renew" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addReadBook(uid, "a", "A", 0, "", seconds(2024, 1));
        server.addReadBook(uid, "b", "B", 0, "", seconds(2024, 2));
        // The token expires before the query, so getting 2 rather than -2 needs the sign-in retry
        // to succeed.
        server.expireToken(uid);
        assertEquals(2, queryReadBooks());
    }

    /** The number of read books the manager loads from the server, -2 when it fails. */
    private static int queryReadBooks() {
        // -1 means still waiting. The listener sets the count, or -2 on failure, through the
        // array, which the anonymous class can write to.
        int[] loaded = {-1};
        DkUserReadBookManager.get().queryReadBooks(false, new ReadBookListListener() {
            @Override
            public void onReadBooksLoaded(DkUserReadBookManager.ReadBook[] readBooks, boolean lastPage, boolean autodownload) {
                loaded[0] = readBooks.length;
            }

            @Override
            public void onReadBooksLoadFailed(String error) {
                loaded[0] = -2;
            }
        }, 0, 30);
        // Polls until either callback has run. A listener that never fires leaves the outcome to
        // waitFor.
        AccountTestSupport.waitFor(() -> loaded[0] != -1);
        return loaded[0];
    }

    private static long seconds(int year, int month) {
        // set() does not clear the milliseconds that getInstance took from the current time, but
        // dividing by 1000 drops them.
        Calendar date = Calendar.getInstance();
        // Noon on the 10th keeps the date inside its month whatever the time-zone offset, so the
        // month grouping stays stable.
        date.set(year, month, 10, 12, 0, 0);
        return date.getTimeInMillis() / 1000;
    }

    /** The first view of the class in the tree. */
    static <T extends View> T find(View view, Class<T> type) {
        // Pre-order depth-first search. It returns the first view that is an instance of the type,
        // subclasses included, or null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The root views of the windows shown (popups show in windows of their own). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // Reads WindowManagerGlobal's private mViews list by reflection. The copy keeps the loop
        // steady if windows change.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global));
    }

    private static View findText(View view, String text) {
        // Only shown TextViews with an exact text match count, so hidden labels in other windows
        // are skipped. Returns null when nothing matches.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void frames(int count) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Each frame moves the clock on by 16 ms and then runs at most 50 pending tasks. This cap
        // keeps a task that reposts itself from looping forever within one frame.
        for (int i = 0; i < count; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int j = 0; j < 50 && !looper.isIdle(); j++) {
                looper.runOneTask();
            }
        }
    }
}
