/*
 * Checks the wallet's lock pattern store and the observer that decides when to ask for the
 * pattern. The pattern is saved and enabled for one session and stays off for another user's
 * session; only the exact cell list matches, including after a string round trip. The observer
 * asks before any tick, stops asking after startTick, and asks again after a screen-off broadcast
 * or once its saved start time is more than five minutes old. Disabling the pattern removes the
 * saved copy.
 */
package com.xiaomi.payment.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.norlatix.common.CommonApplicationDelegate;
import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.component.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet's lock pattern: set for one user, checked, and asked for again once the screen went
 * off or five minutes passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockPatternTest {

    @Test
    public void patternIsKeptPerUserAndAskedAgainAfterScreenOffOrFiveMinutes() {
        Application app = RuntimeEnvironment.getApplication();
        PaymentApp.init(app);
        // Points the shared delegate at this test's application.
        CommonApplicationDelegate.sContext = app;
        Session session = Session.newSession(new Account("2002", "com.xiaomi"), null);
        Session other = Session.newSession(new Account("3003", "com.xiaomi"), null);
        List<LockPatternView.Cell> pattern = Arrays.asList(LockPatternView.Cell.of(0, 0),
                LockPatternView.Cell.of(1, 1), LockPatternView.Cell.of(2, 2), LockPatternView.Cell.of(2, 1));

        assertFalse(MibiLockPatternUtils.isMibiLockPatternEnabled(session));
        MibiLockPatternUtils.saveMibiLockPattern(session, pattern);
        MibiLockPatternUtils.setMibiLockPatternEnabled(session, true);
        assertTrue(MibiLockPatternUtils.isMibiLockPatternEnabled(session));
        assertFalse(MibiLockPatternUtils.isMibiLockPatternEnabled(other));
        assertTrue(MibiLockPatternUtils.checkMibiLockPattern(session, pattern));
        // The first three cells of the four-cell pattern are rejected.
        assertFalse(MibiLockPatternUtils.checkMibiLockPattern(session, pattern.subList(0, 3)));
        // Converting to a string and back keeps the pattern equal.
        assertTrue(MibiLockPatternUtils.checkMibiLockPattern(session,
                MibiLockPatternUtils.stringToPattern(MibiLockPatternUtils.patternToString(pattern))));

        LockPatternObserver.onCreate();
        assertTrue("asked before any check", LockPatternObserver.checkPattern());
        // startTick marks a successful check, so the next check does not ask.
        LockPatternObserver.startTick();
        assertFalse(LockPatternObserver.checkPattern());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Runs the main looper so the screen-off broadcast reaches the observer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("asked again after screen off", LockPatternObserver.checkPattern());

        LockPatternObserver.startTick();
        Bundle state = new Bundle();
        LockPatternObserver.saveInstance(state);
        // Moves the saved start time back 300 001 ms, one millisecond past five minutes, before
        // restoring it.
        state.putLong("last_start_time", state.getLong("last_start_time") - 5 * 60 * 1000 - 1);
        LockPatternObserver.restoreInstance(state);
        assertTrue("asked again after five minutes", LockPatternObserver.checkPattern());
        LockPatternObserver.onDestroy();

        MibiLockPatternUtils.setMibiLockPatternEnabled(session, false);
        // Turning the pattern off also removes the saved pattern.
        assertFalse(MibiLockPatternUtils.savedMibiLockPatternExists(session));
    }
}
