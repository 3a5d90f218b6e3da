/*
 * Job body that JobRunTask creates by reflection for each queued run.
 */
package com.evlerio.reader.domain.job;

import android.content.Context;

public abstract class JobTask {
    public abstract void exec(Context context, JobInfo jobInfo);
}
