/*
 * JobScheduler service that asks JobManager to trigger jobs, handing it a TriggerServiceFinisher
 * that ends this scheduler job.
 */
package com.evlerio.reader.domain.job;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.DkApp;

@TargetApi(21)
public class JobTriggerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        if (DkApp.get().forCommunity()) {
            Logger2.get().log(LogLevel.EVENT, "job", "a trigger service started(id: %d)", Integer.valueOf(jobParameters.getJobId()));
        }
        if (JobManager.get() != null) {
            JobManager.get().triggerJobs(new TriggerServiceFinisher(this, jobParameters));
            // The finisher calls jobFinished once the trigger work completes.
            return true;
        }
        // Without a JobManager no work was started, so false tells the system the job is already
        // finished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False asks the system not to reschedule a stopped job.
        return false;
    }
}
