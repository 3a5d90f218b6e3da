/*
 * Callback that JobManagerService passes to JobManager.execJobs. Running it ends the scheduler job
 * that onStartJob left open.
 */
package com.evlerio.reader.domain.job;

import android.app.job.JobParameters;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.DkApp;

class ManagerServiceFinisher implements Runnable {
    final JobManagerService service;
    final JobParameters parameters;

    ManagerServiceFinisher(JobManagerService jobManagerService, JobParameters jobParameters) {
        this.service = jobManagerService;
        this.parameters = jobParameters;
    }

    @Override
    public void run() {
        // False means the job is not rescheduled. The log entry is written only after the job is
        // released.
        this.service.jobFinished(this.parameters, false);
        if (DkApp.get().forCommunity()) {
            Logger2.get().logMessage(LogLevel.EVENT, "job", "the manager service finished");
        }
    }
}
