/*
 * Counts down from the "count" parameter, sleeping one second per step and reporting the seconds
 * left. Cancellation is checked before each sleep, and a count of 0 or less reports nothing.
 */
package com.xiaomi.payment.task;

import android.os.SystemClock;

import com.norlatix.common.base.Task;
import com.norlatix.common.data.SortedParameter;

/**
 * Waits "count" seconds, reporting the seconds left after each one.
 */
public class CountDownTask extends Task {

    public CountDownTask() {
        super(Void.class);
    }

    @Override
    protected void doInBackground(SortedParameter parameter, Object outResult) {
        for (int left = parameter.getInt("count"); left > 0 && !isCancelled(); ) {
            SystemClock.sleep(1000);
            updateProgress(--left);
        }
    }
}
