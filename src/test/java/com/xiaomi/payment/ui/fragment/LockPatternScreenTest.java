/*
 * Drives the wallet's lock pattern screen by dispatching touch events onto its 3 by 3 pattern
 * view. The test opens PatternActivity in choose mode (type 1) and confirm mode (type 0) for the
 * same account. A pattern of three dots is rejected as too short; a four-dot pattern drawn twice
 * is saved and enables the lock pattern for the session. In confirm mode, a wrong pattern is drawn
 * five times: each of the first four shows the tries left, and the fifth brings up the account
 * login layout after a delay.
 */
package com.xiaomi.payment.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norlatix.common.CommonApplicationDelegate;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.R;
import com.xiaomi.payment.data.MibiLockPatternUtils;
import com.xiaomi.payment.ui.PatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The wallet's lock pattern screens: choosing a pattern (drawn twice), and confirming it, where the
 * fifth wrong try hands over to the account password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockPatternScreenTest {

    /** Drags a finger over the dots, given as row and column pairs. */
    private static void draw(View view, int... cells) {
        // The view is split into three columns and three rows; a dot's touch point is the centre
        // of its cell, so (row 2, col 1) lands at x 1.5w, y 2.5h.
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i += 2) {
            // The first pair starts the gesture and the rest extend it; at least one pair must be
            // given.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (cells[i + 1] + 0.5f) * w,
                    (cells[i] + 0.5f) * h, 0));
        }
        // Lifting the finger ends the gesture, and idling lets the screen handle the result before
        // the header is read.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PatternActivity open(Account account, int type) {
        Intent intent = new Intent().putExtra("payment_account", account).putExtra("payment_pattern_type", type);
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class, intent).setup().get();
        // Idles once more so anything the screen posts during setup has run before the test draws.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String header(Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_text)).getText().toString();
    }

    @Test
    public void patternIsChosenTwiceThenFiveWrongTriesAskForThePassword() {
        Application app = RuntimeEnvironment.getApplication();
        PaymentApp.init(app);
        CommonApplicationDelegate.sContext = app;
        Account account = new Account("4004", "com.xiaomi");

        PatternActivity choose = open(account, 1);
        View pattern = choose.findViewById(R.id.lock_pattern);
        // Three dots in the top row: the header shows the too-short message and nothing is
        // recorded.
        draw(pattern, 0, 0, 0, 1, 0, 2);
        assertEquals(app.getString(R.string.mibi_lockpattern_recording_incorrect_too_short), header(choose));
        // A four-dot pattern is accepted, and the screen asks for it again to confirm.
        draw(pattern, 0, 0, 1, 1, 2, 2, 2, 1);
        assertEquals(app.getString(R.string.mibi_lockpattern_need_to_confirm), header(choose));
        draw(pattern, 0, 0, 1, 1, 2, 2, 2, 1);
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The second matching drawing finishes the screen with RESULT_OK and leaves the lock
        // pattern enabled for its session.
        assertTrue(MibiLockPatternUtils.isMibiLockPatternEnabled(choose.getSession()));

        PatternActivity confirm = open(account, 0);
        pattern = confirm.findViewById(R.id.lock_pattern);
        for (int tries = 1; tries <= 4; tries++) {
            // The top row plus the middle-right dot is not the saved pattern, so each try counts
            // as wrong; after try n the header must show 5 - n tries left, e.g. "4 tries left"
            // after the first.
            draw(pattern, 0, 0, 0, 1, 0, 2, 1, 2);
            assertTrue(header(confirm), header(confirm).contains((5 - tries) + " tries left"));
        }
        assertEquals(View.GONE, confirm.findViewById(R.id.layout_login).getVisibility());
        draw(pattern, 0, 0, 0, 1, 0, 2, 1, 2);
        assertEquals(app.getString(R.string.mibi_lockpattern_too_many_failed_confirmation_attempts_header),
                header(confirm));
        // The login layout is still gone right after the fifth try; it appears only after the main
        // looper has run through the following second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.layout_login).getVisibility());
        assertEquals(5, MibiLockPatternUtils.getWrongConfirmAttempts(confirm.getSession()));
        // The screen stays open for the password instead of closing.
        assertFalse(confirm.isFinishing());
    }
}
