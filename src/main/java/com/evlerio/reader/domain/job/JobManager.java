package com.evlerio.reader.domain.job;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.evlerio.core.sys.TaskRunner2;

/**
 * Runs the app's periodic jobs. Jobs are kept in a store; the system's job scheduler starts
 * JobManagerService, which runs every job whose next run is due, once per elapsed interval.
 */
public class JobManager {
    /** The shortest interval a job may run at. */
    public static final long MIN_INTERVAL = 15 * 60 * 1000;
    /**
     * Fixed scheduler id for the manager service; no other job the app schedules may use it.
     */
    static final int MANAGER_JOB_ID = 0x4a4f4201;
    static final int TRIGGER_JOB_ID = 0x4a4f4202;

    /**
     * Null until init, so get() returns null before then.
     */
    private static JobManager instance = null;

    final JobApp mApp;
    final JobStore mJobStore;

    private JobManager(Application app) {
        mApp = new JobApp(app);
        mJobStore = new JobStore(app);
    }

    public static synchronized void init(Application app) {
        // Only the first init builds the manager and schedules the service; later calls do
        // nothing.
        if (instance == null) {
            instance = new JobManager(app);
            instance.scheduleService();
        }
    }

    public static JobManager get() {
        return instance;
    }

    /** Adds a job, or changes its class and times; its run count carries over. */
    public synchronized void scheduleJob(String name, Class<? extends JobTask> jobClass, long initialTime, long intervalTime) {
        JobInfo info = loadJob(name);
        // A rescheduled job keeps its run count; a new one starts at 0.
        int execCount = info == null ? 0 : info.mExecCount;
        info = new JobInfo(name, jobClass, initialTime, intervalTime);
        info.mExecCount = execCount;
        // Replaces any record under the same name.
        mJobStore.put(name, info);
    }

    public synchronized void cancelJob(String name) {
        mJobStore.remove(name);
    }

    public synchronized JobInfo loadJob(String name) {
        String text = mJobStore.get(name);
        // Null for an unknown name or an unreadable record.
        return text == null ? null : JobInfo.fromJson(text);
    }

    /** A job runs when its class is a JobTask and its first run time has come. */
    boolean isJobActive(JobInfo info) {
        // A loaded class that is not a JobTask never runs.
        return info.mJobClass != null && JobTask.class.isAssignableFrom(info.mJobClass)
                && info.mInitialTime <= System.currentTimeMillis();
    }

    /** Runs the due jobs on a worker thread, then posts the finisher. */
    public void execJobs(Runnable finisher) {
        TaskRunner2.scheduleTask(new JobRunTask(this, finisher));
    }

    /** Makes sure the manager service is scheduled and runs the jobs that are due now. */
    public void triggerJobs(Runnable finisher) {
        // Scheduling first brings back a service job the system no longer holds.
        scheduleService();
        execJobs(finisher);
    }

    private void scheduleService() {
        Application app = mApp.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Already pending: scheduling the same id again would replace it and restart its period.
        if (scheduler == null || scheduler.getPendingJob(MANAGER_JOB_ID) != null) {
            return;
        }
        // Runs every MIN_INTERVAL, 900,000 ms. Not persisted, so after a reboot init must schedule
        // it again.
        scheduler.schedule(new android.app.job.JobInfo.Builder(MANAGER_JOB_ID, new ComponentName(app, JobManagerService.class))
                .setPeriodic(MIN_INTERVAL)
                .setPersisted(false)
                .build());
    }

    /** The application the jobs run in. */
    static final class JobApp {
        private final Application app;

        JobApp(Application app) {
            this.app = app;
        }

        Application getApplication() {
            return app;
        }
    }
}
