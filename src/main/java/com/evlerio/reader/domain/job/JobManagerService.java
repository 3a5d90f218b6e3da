/*
 * JobScheduler service that asks JobManager to execute stored jobs, passing a
 * ManagerServiceFinisher that calls jobFinished for these parameters once it is run.
 */
package com.evlerio.reader.domain.job;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.DkApp;

@TargetApi(21)
public class JobManagerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        if (DkApp.get().forCommunity()) {
            Logger2.get().logMessage(LogLevel.EVENT, "job", "the manager service started");
        }
        if (JobManager.get() != null) {
            JobManager.get().execJobs(new ManagerServiceFinisher(this, jobParameters));
        }
        // Returning true keeps the scheduler job open after this method returns, until the
        // finisher releases it.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
