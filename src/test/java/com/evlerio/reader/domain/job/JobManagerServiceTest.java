/*
 * Runs JobManagerService over three scheduled jobs: one due for several intervals, one that
 * throws, and one not yet started. It checks how often each job ran, then runs a second pass to
 * show nothing runs again. Runs are counted through one static counter that both passes share.
 * waitFor polls the shadow service's finished flag while idling the main looper.
 */
package com.evlerio.reader.domain.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evlerio.reader.DkApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobManagerServiceTest.TestApp.class)
public class JobManagerServiceTest {
    /** The app object without its start-up, so the job code finds DkApp.get(). */
    public static class TestApp extends DkApp {
        /**
         * The empty body skips DkApp's start-up while keeping the app object a DkApp.
         */
        @Override
        public void onCreate() {
        }
    }

    /**
     * The counter is static because the job classes are instantiated by the manager, not by the
     * test, and can only reach shared state.
     */
    static final AtomicInteger runs = new AtomicInteger();

    public static class CountingJob extends JobTask {
        @Override
        public void exec(Context context, JobInfo jobInfo) {
            runs.incrementAndGet();
        }
    }

    public static class FailingJob extends JobTask {
        @Override
        public void exec(Context context, JobInfo jobInfo) {
            throw new IllegalStateException("fails");
        }
    }

    /**
     * Polls at most 2000 times with a 10 ms sleep, about 20 s. It returns without failing when
     * time runs out, so callers assert the flag themselves.
     */
    private static void waitFor(JobManagerService service) throws InterruptedException {
        for (int i = 0; i < 2000 && !shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void serviceRunsEachElapsedIntervalOnceAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobManager.init(app);
        long now = System.currentTimeMillis();
        // The job starts 2·MIN_INTERVAL + 1 s in the past with interval 0, which counts as
        // MIN_INTERVAL. Intervals have begun at the start, at start + MIN_INTERVAL and at start +
        // 2·MIN_INTERVAL, giving 3 runs.
        JobManager.get().scheduleJob("counting", CountingJob.class, now - 2 * JobManager.MIN_INTERVAL - 1000, 0);
        JobManager.get().scheduleJob("failing", FailingJob.class, now - 1000, JobManager.MIN_INTERVAL);
        JobManager.get().scheduleJob("later", CountingJob.class, now + JobManager.MIN_INTERVAL, JobManager.MIN_INTERVAL);
        // The counter is reset after scheduling, because it is static and may hold runs from
        // earlier use in the same JVM.
        runs.set(0);

        JobManagerService service = Robolectric.buildService(JobManagerService.class).create().get();
        // onStartJob returns true while the jobs keep running after it returns, hence the wait for
        // the finished flag.
        assertTrue(service.onStartJob(null));
        waitFor(service);

        assertTrue(shadowOf(service).getIsJobFinished());
        // an interval below MIN_INTERVAL counts as MIN_INTERVAL: three intervals have begun
        assertEquals(3, runs.get());
        // The stored exec count matches the run counter, so each run was recorded with the job.
        assertEquals(3, JobManager.get().loadJob("counting").mExecCount);
        // a failed run stays due; a job not yet started does not run
        assertEquals(0, JobManager.get().loadJob("failing").mExecCount);
        assertEquals(0, JobManager.get().loadJob("later").mExecCount);

        // the next pass finds nothing new due for the counting job
        JobManagerService again = Robolectric.buildService(JobManagerService.class).create().get();
        again.onStartJob(null);
        waitFor(again);
        assertEquals(3, runs.get());
    }
}
