package com.evlerio.reader.domain.easteregg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.R;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfTestAccess;
import com.evlerio.reader.ui.reading.EasterEggView;
import com.evlerio.stubserver.ReaderServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EasterEggHuntTest {
    /**
     * Reading a book signed in, the hunt asks the server 20 s after the book opens, finds the egg
     * put out for the account in that book and the reading screen shows it in the easter-egg dialog;
     * stopping the hunt there turns it off, and closing the book keeps the time left until the next hunt.
     */
    @Test
    public void huntFindsTheEggWhileReading() throws Exception {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        // Waits for the splash to close, moving the main looper on 100 ms per step for at most
        // 1000 steps.
        for (int i = 0; i < 1000 && activity.isSplashShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        ReaderServer server = ReaderServer.start();
        String uid = AccountTestSupport.signIn("egg" + System.nanoTime() + "@example.org", "pw").getAccountId();
        server.addEasterEgg(uid, "egg-1", Long.MAX_VALUE, 300000);

        File file = new File(activity.getFilesDir(), "egg.txt");
        Files.write(file.toPath(), "第一章\n雨一直下着。\n".getBytes(StandardCharsets.UTF_8));
        Book book = BookshelfTestAccess.open(activity, new File(activity.getFilesDir(), "shelf/egg.db")).importFile(file);
        activity.openBook(book);
        // At 19 s the 20 s mark has not been reached, so the server must not have recorded a find
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertNull(server.getEggFoundIn(uid, "egg-1"));

        // Two more seconds reach 21 s, past the point where the hunt asks the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AccountTestSupport.waitFor(() -> find(EasterEggView.class) != null);
        assertEquals(book.getBookUuid(), server.getEggFoundIn(uid, "egg-1"));
        // the reader stops the hunt from the egg's close choices
        ((ViewGroup) find(EasterEggView.class)).getChildAt(1).performClick();
        find(EasterEggView.class).findViewById(R.id.reading__close_easteregg_view__close_none).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(find(EasterEggView.class));
        // The default is true, so false means the choice was written to the preference.
        assertFalse(ReaderEnv.get().getPrefBoolean(ReaderEnv.PrivatePref.READING, "easteregg_enable", true));

        activity.onBackPressed();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JSONObject record = new JSONObject(ReaderEnv.get().getPrefString(ReaderEnv.PrivatePref.READING, "easteregg_record", "{}"));
        assertTrue(record.optBoolean("ready"));
        assertTrue(record.optLong("hit_time") > 0);
        // More than 250000 ms must remain until the next hunt.
        assertTrue(record.optLong("hunt_interval") > 250000);
    }

    /** The shown view of this class in any window of the app (dialogs show in windows of their own). */
    private static View find(Class<?> type) {
        // Dialogs have windows of their own, so every root view is searched, not just the
        // activity's.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View found = find(WindowManagerGlobal.getInstance().getRootView(name), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, Class<?> type) {
        // isShown excludes views that are hidden or whose window is gone.
        if (type.isInstance(v) && v.isShown()) {
            return v;
        }
        // A view that is not a group starts the loop at -1, so it is skipped. Children are walked
        // from last to first.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
