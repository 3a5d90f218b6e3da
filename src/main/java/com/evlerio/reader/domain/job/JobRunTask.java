/*
 * Runs every overdue job in the manager's store. Under the manager's lock it loads each stored job
 * and queues one entry per missed interval for each active job. Outside the lock it then executes
 * the queued entries in order and saves each updated count. Finally it posts onFinished.
 */
package com.evlerio.reader.domain.job;

import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.ThreadUtils;
import com.evlerio.reader.DkApp;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class JobRunTask implements Runnable {
    final JobManager manager;
    final Runnable onFinished;

    JobRunTask(JobManager jobManager, Runnable runnable) {
        this.manager = jobManager;
        this.onFinished = runnable;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        LinkedList linkedList = new LinkedList();
        synchronized (this.manager) {
            for (String name : (List<String>) this.manager.mJobStore.keys()) {
                JobInfo info = this.manager.loadJob(name);
                if (info != null) {
                    if (this.manager.isJobActive(info)) {
                        // queue one run for every interval that has elapsed since the last execution
                        long max = Math.max(info.mIntervalTime, JobManager.MIN_INTERVAL);
                        // This is the slot of the next due run. With mInitialTime 1000, mExecCount
                        // 2 and a 500 ms step, time starts at 2000. At now 3100 the loop queues
                        // the job three times, for 2000, 2500 and 3000.
                        long time = info.mInitialTime + (info.mExecCount * max);
                        while (time < currentTimeMillis) {
                            linkedList.add(info);
                            time += max;
                        }
                    }
                }
            }
        }
        Iterator it = linkedList.iterator();
        while (it.hasNext()) {
            JobInfo jobInfo = (JobInfo) it.next();
            try {
                ((JobTask) jobInfo.mJobClass.newInstance()).exec(this.manager.mApp.getApplication(), jobInfo);
                // Only a run that did not throw raises mExecCount, so a failed slot stays due and
                // is queued again on the next pass.
                jobInfo.mExecCount++;
                this.manager.mJobStore.put(jobInfo.mJobName, jobInfo);
                if (DkApp.get().forCommunity()) {
                    Logger2.get().log(LogLevel.EVENT, "job", "a job is done(name: %s, exec: %d)", jobInfo.mJobName, Integer.valueOf(jobInfo.mExecCount));
                }
            } catch (Throwable th) {
                Logger2.get().log(LogLevel.ERROR, "job", String.format("fail to finish a job(name: %s, exec: %d)", new Object[]{jobInfo.mJobName, Integer.valueOf(jobInfo.mExecCount)}), th);
            }
        }
        ThreadUtils.post(this.onFinished);
    }
}
