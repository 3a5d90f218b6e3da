/*
 * Drives DkWebListView with a fake paged adapter through first loading, paging on scroll, a failed
 * first page with retry, and pull to refresh. PagedAdapter counts each request at once but answers
 * it later on the main looper, like a network callback. The list therefore stays in a loading
 * state until settle runs the looper. settle also measures and lays out the list at 480 by 800,
 * which lets the inner ListView build rows and notice when a scroll reaches its end. The requests
 * counter shows how many pages were asked for.
 */
package com.evlerio.reader.ui.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evlerio.core.ui.PullDownRefreshView.RefreshState;
import com.evlerio.reader.ui.general.DkWebListView.ListState;
import com.evlerio.resources.ResourceIds2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebListTest {
    /** Serves "pages" of numbered rows from a fixed total, answering on the main looper like a web callback. */
    static class PagedAdapter extends BaseListAdapter {
        /**
         * Rows received so far; its size also serves as the offset of the next page.
         */
        final List<String> rows = new ArrayList<String>();
        final int total;
        /**
         * When set, the next answer fails once and clears the flag, so a retry succeeds.
         */
        boolean failNext;
        /**
         * Counts every call to serve, failed ones included, at the moment of the request rather
         * than of the answer.
         */
        int requests;

        PagedAdapter(int total) {
            this.total = total;
        }

        /**
         * Answers with up to 30 rows starting at from, then reports whether more remain. With a
         * total of 70 the pages are rows 0-29, 30-59 and 60-69, and after the third page
         * rows.size() is 70, so onLoadingDone gets false.
         */
        private void serve(final int from) {
            requests++;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failNext) {
                    failNext = false;
                    onLoadingError();
                    return;
                }
                // Math.min cuts the last page short at the total instead of running past it.
                for (int i = from; i < Math.min(total, from + 30); i++) {
                    rows.add("row " + i);
                }
                onLoadingDone(rows.size() < total);
            });
        }

        @Override
        protected void clearItems() {
            // Emptying rows makes the next request start again at row 0, since loadMoreItems takes
            // its offset from rows.size().
            rows.clear();
        }

        @Override
        protected boolean loadFirstItems() {
            serve(0);
            return true;
        }

        @Override
        protected void loadMoreItems(int count) {
            // The requested count is ignored; the page always starts after the rows already held.
            serve(rows.size());
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public Object getListItem(int i) {
            return rows.get(i);
        }

        @Override
        public View getItemView(int i, View view, ViewGroup parent) {
            // Reuses a recycled TextView when it is given one; the fixed 100 px height makes 30
            // rows, 3000 px, overflow the 800 px list, so reaching the end takes scrolling.
            TextView text = view instanceof TextView ? (TextView) view : new TextView(parent.getContext());
            text.setText(rows.get(i));
            text.setHeight(100);
            return text;
        }
    }

    private static void settle(View view) {
        // Five rounds, because one layout can trigger a load-more whose answer is posted, and that
        // answer in turn needs another idle and layout to show.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 480, 800);
        }
    }

    @Test
    public void listLoadsFirstPageAndMorePagesAsTheUserScrolls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DkWebListView list = new DkWebListView(activity);
        activity.setContentView(list);
        PagedAdapter adapter = new PagedAdapter(70);
        list.setAdapter(adapter);
        list.refresh();
        // refresh sends the first request at once, but its answer is still queued, so the list is
        // in its first-loading state until the looper runs.
        assertEquals(ListState.FIRST_LOADING, list.getListState());
        settle(list);
        assertEquals(30, adapter.getCount());
        assertEquals(ListState.MORE_TO_LOAD, list.getListState());
        // Rows shown on screen are the adapter's item views.
        View first = ((ListView) list.innerListView.getChildAt(0)).getChildAt(2);
        assertEquals("row 0", ((TextView) first).getText().toString());

        // Scrolling to the end asks for the remaining pages until the server has no more.
        for (int i = 0; i < 20 && list.getListState() != ListState.LOADING_COMPLETE; i++) {
            ((ListView) list.innerListView.getChildAt(0)).scrollListBy(10000);
            settle(list);
        }
        assertEquals(70, adapter.getCount());
        assertEquals(ListState.LOADING_COMPLETE, list.getListState());
        // Three requests, at offsets 0, 30 and 60; the third reports nothing more to load, so
        // scrolling stops asking.
        assertEquals(3, adapter.requests);
    }

    @Test
    public void failedFirstPageShowsRetryWhichReloads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DkWebListView list = new DkWebListView(activity);
        activity.setContentView(list);
        PagedAdapter adapter = new PagedAdapter(5);
        // The first request fails; the retry's request then brings all 5 rows in one page, and
        // since 5 is not below 5 the list ends complete.
        adapter.failNext = true;
        list.setAdapter(adapter);
        list.refresh();
        settle(list);
        assertEquals(ListState.ERROR, list.getListState());
        View retry = list.findViewById(ResourceIds2.general__dk_web_error_view__refresh);
        assertNotNull(retry);
        // performClick returns true only when a click listener actually ran.
        assertTrue(retry.performClick());
        settle(list);
        assertEquals(ListState.LOADING_COMPLETE, list.getListState());
        assertEquals(5, adapter.getCount());
    }

    /**
     * Sends a down at the first y, one move per further y 10 ms apart, and an up at the last y,
     * all at x 240, the middle of the 480 px width.
     */
    private static void drag(View view, float... ys) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 240, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * ys.length, MotionEvent.ACTION_UP, 240, ys[ys.length - 1], 0));
    }

    @Test
    public void pullingTheListDownFarEnoughReloadsItAndAShortPullDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DkWebListView list = new DkWebListView(activity);
        activity.setContentView(list);
        PagedAdapter adapter = new PagedAdapter(5);
        list.setAdapter(adapter);
        list.refresh();
        settle(list);
        // Only the refresh call has asked for a page so far.
        assertEquals(1, adapter.requests);

        // A pull shorter than the refresh header springs back without reloading.
        drag(list, 100, 130, 140);
        assertEquals(RefreshState.NO_REFRESH, list.getRefreshView().getRefreshState());
        assertEquals(0.0f, list.innerListView.getTranslationY(), 0.0f);
        assertEquals(1, adapter.requests);

        // The long pull is sent step by step so the state can be checked before the release: 400
        // px below the start reaches release-to-refresh, and lifting starts the refresh.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 240, 150, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 240, 500, 0));
        assertEquals(RefreshState.RELEASE_TO_REFRESH, list.getRefreshView().getRefreshState());
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 240, 500, 0));
        assertEquals(RefreshState.REFRESHING, list.getRefreshView().getRefreshState());
        // The refresh request goes out as soon as the finger lifts, before any settle runs its
        // answer.
        assertEquals(2, adapter.requests);

        // The new first page ends the refresh and the list slides back.
        settle(list);
        // The answer ends the refresh, but the list is still sliding back at this point.
        assertEquals(RefreshState.REFRESH_DONE, list.getRefreshView().getRefreshState());
        // Another 600 ms lets the slide-back finish, after which the state returns to no-refresh
        // and the offset is zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(RefreshState.NO_REFRESH, list.getRefreshView().getRefreshState());
        assertEquals(0.0f, list.innerListView.getTranslationY(), 0.0f);
        // The count is 5, not 10, which shows the refresh cleared the old rows before loading the
        // first page again.
        assertEquals(5, adapter.getCount());
    }
}
