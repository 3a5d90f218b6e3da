/*
 * Exercises the tip shower, looked up as a feature of the reader activity's managed context, and
 * the web access consent dialog. A shown tip is added to the activity's content root as an extra
 * child, so tip visibility is read off that root's child count. The book open counter that gates
 * tips is written straight into the "env" shared preferences. Consent is judged by whether the
 * host activity is finishing and by the app-wide web access flag; the decline case runs first and
 * expects the flag still off.
 */
package com.evlerio.reader.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * Advances the main looper by 600 ms of simulated time so posted dismissals and other delayed
     * work finish.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * commit() writes synchronously, so the next showTip call sees the new count.
     */
    private static void setBookOpenTimes(Context context, int times) {
        context.getSharedPreferences("env", Context.MODE_PRIVATE).edit().putInt("book_open_times", times).commit();
    }

    /** A guide tip waits for the sixth book open, shows once over the main window, goes on a tap, and a taught gesture skips its tip. */
    @Test
    public void guideTipsShowOnceAfterFiveBookOpens() {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        TipShower tips = ManagedContext.from(activity).queryFeature(TipShower.class);
        // The first child of the content frame is the root of the activity's own layout; its child
        // count before any tip is the baseline.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int views = root.getChildCount();

        // At five opens the tip is still held back and no child is added.
        setBookOpenTimes(activity, 5);
        tips.showTip(activity, DkTipManager.UserInput.DO_BOOK_MARK);
        assertEquals(views, root.getChildCount());

        setBookOpenTimes(activity, 6);
        tips.showTip(activity, DkTipManager.UserInput.DO_BOOK_MARK);
        assertEquals(views + 1, root.getChildCount());
        // The tip is the view appended after the baseline children, and its first child holds the
        // message text.
        View tip = root.getChildAt(views);
        TextView text = (TextView) ((ViewGroup) tip).getChildAt(0);
        assertEquals(activity.getString(StringIds.user_guide__do_book_mark), text.getText().toString());

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) dismisses the tip, and settle lets the removal run.
        tip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        settle();
        assertEquals(views, root.getChildCount());

        // Once dismissed, the tip is recorded as shown, so asking again adds nothing; GuideStore
        // reads that record.
        tips.showTip(activity, DkTipManager.UserInput.DO_BOOK_MARK);
        assertEquals(views, root.getChildCount());
        assertTrue(new GuideStore().isShown(DkTipManager.UserInput.DO_BOOK_MARK));

        // Neither call adds a view: after the gesture input has been reported, the navigation tip
        // is not shown.
        tips.showTip(activity, DkTipManager.UserInput.SHOW_BOOK_NAVIGATION_GESTURE);
        tips.showTip(activity, DkTipManager.UserInput.SHOW_BOOK_NAVIGATION);
        assertEquals(views, root.getChildCount());

        // RESTORE_ALL_GUIDES clears the shown records, so the navigation tip appears again.
        tips.showTip(activity, DkTipManager.UserInput.RESTORE_ALL_GUIDES);
        tips.showTip(activity, DkTipManager.UserInput.SHOW_BOOK_NAVIGATION);
        assertEquals(views + 1, root.getChildCount());
    }

    /** Declining web access closes the activity; allowing with "don't ask again" keeps the consent. */
    @Test
    public void webAccessConsent() {
        Activity declined = Robolectric.buildActivity(Activity.class).setup().get();
        WebAccessDialog dialog = new WebAccessDialog(declined);
        dialog.show();
        settle();
        // The common dialog's button frame holds the buttons in the order the next comment gives.
        ViewGroup buttons = (ViewGroup) dialog.findViewById(ResourceIds2.general__common_dialog_view__button_frame);
        // allow, quit, cancel
        assertEquals(declined.getString(StringIds.welcome__web_access_view__cancel), ((TextView) buttons.getChildAt(1)).getText().toString());
        // Index 1 is the cancel button, as its label check shows, and clicking it is the decline
        // path.
        buttons.getChildAt(1).performClick();
        settle();
        // Declining finishes the host activity and leaves web access off.
        assertTrue(declined.isFinishing());
        assertFalse(DkApp.get().isWebAccessEnabled());

        Activity allowed = Robolectric.buildActivity(Activity.class).setup().get();
        WebAccessDialog again = new WebAccessDialog(allowed);
        // A one-element array lets the anonymous listener set a flag that the test reads
        // afterwards.
        final boolean[] confirmed = {false};
        again.setConfirmListener(new WebAccessListener() {
            public void onConfirmed() {
                confirmed[0] = true;
            }
        });
        again.show();
        settle();
        ((ViewGroup) again.findViewById(ResourceIds2.general__common_dialog_view__button_frame)).getChildAt(0).performClick();
        settle();
        assertTrue(confirmed[0]);
        assertFalse(allowed.isFinishing());
        // Allowing keeps the activity open, calls the confirm listener and turns on the app-wide
        // flag.
        assertTrue(DkApp.get().isWebAccessEnabled());
    }
}
