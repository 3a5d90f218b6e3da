/*
 * Exercises the app singleton's start-up task queues, its activity tracking and the reader
 * environment's stored preferences under Robolectric. Nothing queued runs until the main looper
 * idles, and that is when the app becomes ready. The activity test drives plain activities through
 * ActivityController and records both listener callbacks and running-state changes, then compares
 * them with the expected order. The preferences test writes through the shared environment,
 * commits, and reads back through a fresh DkReaderEnv built with the same name.
 */
package com.evlerio.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;

import com.evlerio.core.app.AppRunningStateListener;
import com.evlerio.core.app.ManagedApp;
import com.evlerio.core.app.ManagedApp$RunningState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DkAppRulesTest {

    /**
     * Before ready, pre-ready tasks run first, then the ready ones, each in the order queued (also
     * those queued while the queue runs); once ready, a task runs at once.
     */
    @Test
    public void readyQueuesRunPreReadyFirstInOrder() {
        DkApp app = DkApp.get();
        final List<String> order = new ArrayList<String>();
        assertFalse(app.isReady());
        // This ready task queues a pre-ready task while the queue is running; that task must still
        // run before ready2.
        app.runWhenReady(new Runnable() {
            public void run() {
                order.add("ready1");
                DkApp.get().runPreReady(new Runnable() {
                    public void run() {
                        order.add("pre2");
                    }
                });
            }
        });
        app.runPreReady(new Runnable() {
            public void run() {
                order.add("pre1");
            }
        });
        app.runWhenReady(new Runnable() {
            public void run() {
                order.add("ready2");
            }
        });
        // Queuing alone runs nothing, because the app is not ready yet.
        assertTrue(order.isEmpty());

        // Idling makes the app ready and drains both queues: pre1 was queued after ready1 yet runs
        // first, and pre2, queued from inside ready1, runs before ready2.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.isReady());
        assertEquals(List.of("pre1", "ready1", "pre2", "ready2"), order);

        app.runWhenReady(new Runnable() {
            public void run() {
                order.add("now");
            }
        });
        // Once the app is ready, runWhenReady runs the task before it returns.
        assertEquals("now", order.get(order.size() - 1));
    }

    /**
     * Activities are tracked through their lifecycle: listeners hear each step, the top activity
     * is the newest unfinished one, the running state follows, and only a reader activity counts
     * as "the reader is running".
     */
    @Test
    public void activityLifecycleIsTrackedAndForwarded() {
        DkApp app = DkApp.get();
        final List<String> events = new ArrayList<String>();
        // The expected list below has no config or save entries, because no step here saves state
        // or changes configuration.
        app.addAppListener(new DkAppListener() {
            public void onActivityCreate(Activity activity, Bundle state) {
                events.add("create");
            }

            public void onActivityConfigurationChanged(Activity activity, Configuration config) {
                events.add("config");
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                events.add("save");
            }

            public void onActivityResume(Activity activity) {
                events.add("resume");
            }

            public void onActivityPause(Activity activity) {
                events.add("pause");
            }

            public void onActivityDestroy(Activity activity) {
                events.add("destroy");
            }
        });
        final List<ManagedApp$RunningState> states = new ArrayList<ManagedApp$RunningState>();
        app.addOnRunningStateChangedListener(new AppRunningStateListener() {
            public void onRunningStateChanged(ManagedApp a, ManagedApp$RunningState from, ManagedApp$RunningState to) {
                states.add(to);
            }
        });

        // setup creates, starts and resumes the activity, so the running state goes BACKGROUND,
        // then FOREGROUND.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), app.getTopActivity());
        assertEquals(ManagedApp$RunningState.FOREGROUND, app.getRunningState());
        // A plain Activity is not a reader activity, so this stays false.
        assertFalse(app.isActivityRunning());

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // second is still resumed while first pauses, so the state stays FOREGROUND and nothing
        // new is recorded.
        first.pause();
        assertSame(second.get(), app.getTopActivity());
        second.get().finish();
        // second is finishing but not yet destroyed; the top falls back to first even though first
        // is paused.
        assertSame(first.get(), app.getTopActivity());

        // Pausing second leaves no resumed activity (BACKGROUND); destroying it leaves first still
        // tracked.
        second.pause().stop().destroy();
        // Destroying the last tracked activity gives UNDERGROUND and clears the top activity.
        first.stop().destroy();
        assertNull(app.getTopActivity());
        assertEquals(List.of(ManagedApp$RunningState.BACKGROUND, ManagedApp$RunningState.FOREGROUND,
                ManagedApp$RunningState.BACKGROUND, ManagedApp$RunningState.UNDERGROUND), states);
        // Order: first's create and resume, second's create and resume, the pauses of first then
        // second, then the destroys of second then first.
        assertEquals(List.of("create", "resume", "create", "resume", "pause", "pause", "destroy", "destroy"), events);
    }

    /**
     * Private preferences keep each part's values apart, survive a new environment over the same
     * files, and so do the settings and the device id.
     */
    @Test
    public void preferencesRoundTrip() {
        ReaderEnv env = ReaderEnv.get();
        // The same key is written under PERSONAL and READING below, and each part must keep its
        // own value.
        env.setPrefString(ReaderEnv.PrivatePref.PERSONAL, "mi_push_token", "token-1");
        env.setPrefBoolean(ReaderEnv.PrivatePref.BOOKSHELF, "Show_local_books", true);
        env.setPrefInt(ReaderEnv.PrivatePref.READING, "comment_color", 0xff00ff00);
        env.setPrefLong(ReaderEnv.PrivatePref.BOOKSHELF, "last_serial_update_date", 1234L);
        env.setPrefString(ReaderEnv.PrivatePref.READING, "mi_push_token", "other part");
        env.setBookShelfType(ReaderEnv$BookShelfType.Simple);
        env.setBookshelfItemStyle(ReaderEnv$BookshelfItemStyle.SIMPLE);
        // Commits the writes so the fresh environment built next can read them from the same
        // files.
        env.commitPrefs();
        String deviceId = env.getDeviceId();

        // A second environment with the same name reads back what the first one wrote.
        ReaderEnv again = new DkReaderEnv(DkApp.get(), "DKReaderLite");
        assertEquals("token-1", again.getPrefString(ReaderEnv.PrivatePref.PERSONAL, "mi_push_token", ""));
        assertEquals("other part", again.getPrefString(ReaderEnv.PrivatePref.READING, "mi_push_token", ""));
        assertTrue(again.getPrefBoolean(ReaderEnv.PrivatePref.BOOKSHELF, "Show_local_books", false));
        // The boolean was written under BOOKSHELF only, so PERSONAL returns the default.
        assertFalse(again.getPrefBoolean(ReaderEnv.PrivatePref.PERSONAL, "Show_local_books", false));
        assertEquals(0xff00ff00, again.getPrefInt(ReaderEnv.PrivatePref.READING, "comment_color", 0));
        assertEquals(1234L, again.getPrefLong(ReaderEnv.PrivatePref.BOOKSHELF, "last_serial_update_date", 0));
        assertEquals(ReaderEnv$BookShelfType.Simple, again.getBookShelfType());
        assertEquals(ReaderEnv$BookshelfItemStyle.SIMPLE, again.getBookshelfItemStyle());
        // The device id read through the fresh environment matches the first one.
        assertEquals(deviceId, again.getDeviceId());
        assertTrue(deviceId.startsWith("D101"));
    }
}
