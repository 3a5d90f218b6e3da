/*
 * Robolectric tests for the smaller general widgets: the tab pager, the message edit dialog, the
 * book cover view, DkListView and the big face view. The image tests start a local HttpServer on a
 * free port that serves PNGs made by png. Those tests poll with waitFor, because the loads finish
 * on other threads and post their results to the main looper. heard records listener calls, and in
 * the cover test, server fetches too, so its contents show which path the code took.
 */
package com.evlerio.reader.ui.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evlerio.core.ui.ItemsAdapter;
import com.evlerio.reader.domain.account.User;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ViewIds;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity activity;
    /**
     * JUnit makes a new test object per test, so every test starts with this list empty.
     */
    private final List<String> heard = new ArrayList<String>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper until the condition holds, for work that other threads finish (image loads). */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 800 rounds of 25 ms, about 20 seconds, each one running the main looper so results
        // posted by other threads get applied; the final check is returned so the caller can
        // assert it.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /**
     * Encodes a blank RGB image of the given size; only the size matters, since the width tells
     * which source a cover came from, 60 for the local file and 30 for the online copy.
     */
    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void tabPagerShowsTheTappedTabsPageAndItsNewCount() {
        TabPagerView pager = new TabPagerView(activity);
        pager.setTitles(Arrays.asList("Messages", "Notices"), LayoutIds.general__shared__left_tab_view_2,
                LayoutIds.general__shared__right_tab_view_2, LayoutIds.personal__comment_tab_view_2);
        View first = new View(activity);
        View second = new View(activity);
        pager.setViews(Arrays.asList(first, second));
        pager.setOnSelectChangedListener(index -> heard.add("tab " + index));
        // Selecting in code shows the first page and hides the second without calling the
        // listener, since heard holds only "tab 1" after the click below.
        pager.setSelectIndex(0);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());

        ViewGroup titles = (ViewGroup) pager.getTitleView();
        // Tab title views follow the order of the titles, so child 1 is "Notices".
        assertEquals("Notices", ((TextView) titles.getChildAt(1).findViewById(ViewIds.general__shared__tab_view__text)).getText().toString());
        titles.getChildAt(1).performClick();
        assertEquals(List.of("tab 1"), heard);
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertTrue(titles.getChildAt(1).isSelected());
        // Tapping the shown tab again changes nothing.
        titles.getChildAt(1).performClick();
        assertEquals(1, heard.size());

        // The num view of tab 0 shows the new count when it is above zero and is hidden when the
        // count is set to 0.
        TextView count = (TextView) titles.getChildAt(0).findViewById(ViewIds.general__shared__tab_view__num);
        pager.setTabNewCount(0, 3);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("3", count.getText().toString());
        pager.setTabNewCount(0, 0);
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void messageEditDialogClosesOnlyWhenTheSubmitSucceeds() {
        MessageEditDialog dialog = new MessageEditDialog(activity);
        dialog.setText("old");
        // The listener gets the text and a result object; failing keeps the dialog open and toasts
        // the given message, and succeeding closes it.
        dialog.setOnSubmitListener((message, result) -> {
            heard.add(message);
            if (message.isEmpty()) {
                result.onFailed("Say something");
            } else {
                result.onSucceeded();
            }
        });
        dialog.show();
        settle();
        // findFirst searches depth first, so these are the first EditText and the first Button in
        // layout order.
        EditText edit = findFirst(dialog.getContentView(), EditText.class);
        Button submit = findFirst(dialog.getContentView(), Button.class);
        assertEquals("old", edit.getText().toString());

        edit.setText("");
        submit.performClick();
        settle();
        assertTrue(dialog.isShowing());
        // After a failure the submit button is enabled again, so the user can send a corrected
        // text.
        assertTrue(submit.isEnabled());
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("Say something", ((TextView) toast.findViewById(ResourceIds2.general__dktoast_view__textview)).getText().toString());

        edit.setText("thanks");
        submit.performClick();
        settle();
        assertFalse(dialog.isShowing());
        // Both submissions reached the listener in order, the empty one first.
        assertEquals(List.of("", "thanks"), heard);
    }

    @Test
    public void bookCoverShowsItsCoverFileElseTheOnlineCoverElseThePlaceholder() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final byte[] online = png(30, 40);
        server.createContext("/cover.png", exchange -> {
            // Each fetch is recorded, so an empty heard after the local case proves the file was
            // used without going online.
            heard.add("fetched");
            exchange.sendResponseHeaders(200, online.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(online);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
            // A name made from nanoTime keeps this file distinct from files left by earlier runs.
            File file = new File(activity.getCacheDir(), "cover-" + System.nanoTime() + ".png");
            java.nio.file.Files.write(file.toPath(), png(60, 80));

            // A saved cover file is shown without going online.
            BookCoverView local = new BookCoverView(activity);
            local.setCoverPath(file.getAbsolutePath());
            local.setOnlineCoverUri(url);
            local.loadCover();
            assertTrue(waitFor(local::isCoverReady));
            // Width 60 comes from the local PNG, not from the 30 px online one.
            assertEquals(60, local.getCoverDrawable().getCurrentDrawable().getIntrinsicWidth());
            assertEquals(View.GONE, local.placeholderView.getVisibility());
            assertTrue(heard.isEmpty());

            // A missing cover file falls through to the online cover.
            BookCoverView fallback = new BookCoverView(activity);
            // This file is never created, so the view has to fall back to the online url.
            fallback.setCoverPath(new File(activity.getCacheDir(), "missing.png").getAbsolutePath());
            fallback.setOnlineCoverUri(url);
            fallback.loadCover();
            assertTrue(waitFor(fallback::isCoverReady));
            assertEquals(30, fallback.getCoverDrawable().getCurrentDrawable().getIntrinsicWidth());
            // Exactly one fetch: the online cover was downloaded once for the fallback view.
            assertEquals(List.of("fetched"), heard);

            // With no cover at all the placeholder shows.
            BookCoverView none = new BookCoverView(activity);
            // Neither a path nor a url is set, so there is no load to wait for and a plain settle
            // is enough.
            none.loadCover();
            settle();
            assertEquals(View.VISIBLE, none.placeholderView.getVisibility());
            assertFalse(none.isCoverReady());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void listViewShowsItsItemsAdaptersRows() {
        DkListView list = new DkListView(activity);
        activity.setContentView(list);
        final List<String> books = Arrays.asList("Book A", "Book B", "Book C");
        list.setAdapter(new ItemsAdapter() {
            @Override
            public int getCount() {
                return books.size();
            }

            @Override
            public Object getItem(int i) {
                return books.get(i);
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                // A new TextView is made for every row, ignoring any recycled view.
                TextView text = new TextView(parent.getContext());
                text.setText(books.get(i));
                return text;
            }
        });
        // Three rounds of idling and laying out at 480 by 800 let the list attach the adapter and
        // build its rows.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
        }
        List<String> shown = new ArrayList<String>();
        // Only visible texts are collected, so equality with books shows that the three rows are
        // the only visible text and appear in order.
        collectTexts(list, shown);
        assertEquals(books, shown);
    }

    @Test
    public void faceShowsTheDefaultFaceWithoutAnIconAndTheUsersIconWithOne() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final byte[] icon = png(20, 20);
        server.createContext("/face.png", exchange -> {
            exchange.sendResponseHeaders(200, icon.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(icon);
            }
        });
        server.start();
        try {
            DkBigFaceView face = new DkBigFaceView(activity, null);
            User user = new User();
            user.mUserId = "42";
            // With an id but no icon url, the view is ready at once and shows the default face.
            face.setUser(user);
            assertTrue(face.isReady());
            assertNotNull(face.faceView.getDrawable());

            user.mIconUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/face.png";
            face.setUser(user);
            // With an icon url the load runs in the background, so the view is not ready right
            // after setUser; once it is, the drawable is Glide's, which shows the icon came
            // through Glide.
            assertFalse(face.isReady());
            assertTrue(waitFor(face::isReady));
            assertTrue(face.faceView.getDrawable() instanceof com.bumptech.glide.load.resource.drawable.GlideDrawable);

            // Measuring with UNSPECIFIED in both directions shows the view picks its own width, 90
            // dp, rather than taking it from its parent.
            face.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            assertEquals(DisplayUtils.dpToPx(activity, 90.0f), face.getMeasuredWidth());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Checks the view itself before its children, depth first, and returns null when nothing in
     * the tree matches.
     */
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only the TextView's own visibility is checked, so visible texts inside a hidden group are
     * still collected.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
