package com.xiaomi.payment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/** Waits the wallet tests share: background work, and the screen a screen starts. */
public final class WalletTestSupport {
    private WalletTestSupport() {
    }

    /** Runs the main looper until the condition holds, for up to about 20 s of real time. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        // 2000 rounds of 10 ms each. When time runs out it returns without failing; callers assert
        // afterwards.
        for (int i = 0; i < 2000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads time to post their results to the main looper.
            Thread.sleep(10);
        }
    }

    /** The activity the screen started next, built as Android would build it. */
    public static Activity next(Activity from) throws Exception {
        // An array, so that the lambda can store the intent it found.
        final Intent[] started = {null};
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("nothing started from " + from, started[0]);
        Activity activity = Robolectric.buildActivity(
                Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class),
                started[0]).setup().get();
        // Lets work the new screen posted while starting run before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
