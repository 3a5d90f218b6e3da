/*
 * Callback that JobTriggerService passes to JobManager.triggerJobs. Running it ends the scheduler
 * job left open when onStartJob returned true.
 */
package com.evlerio.reader.domain.job;

import android.app.job.JobParameters;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.DkApp;

class TriggerServiceFinisher implements Runnable {
    final JobTriggerService service;
    final JobParameters parameters;

    TriggerServiceFinisher(JobTriggerService jobTriggerService, JobParameters jobParameters) {
        this.service = jobTriggerService;
        this.parameters = jobParameters;
    }

    @Override
    public void run() {
        // Passing false asks the system not to reschedule. The trigger's job id is then logged
        // when DkApp reports forCommunity.
        this.service.jobFinished(this.parameters, false);
        if (DkApp.get().forCommunity()) {
            Logger2.get().log(LogLevel.EVENT, "job", "a trigger service finished(id: %d)", Integer.valueOf(this.parameters.getJobId()));
        }
    }
}
