package com.evlerio.reader.domain.micloud;

import android.content.Context;

import com.evlerio.reader.common.async.work.AsyncWorkManager;
import com.evlerio.reader.common.async.work.IAsyncWorkProgressListener;
import com.evlerio.reader.common.async.work.Work;
import com.evlerio.reader.common.async.work.WorkRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The transfers of one account and one type, kept and run two at a time. */
public class MiCloudSyncer extends AsyncWorkManager {
    MiCloudSyncer(Context context, String accountId, String type) {
        // Two fixed threads with an unbounded queue: a third transfer waits instead of being
        // refused, and idle core threads stay, since they are not allowed to time out.
        super(context, new MiCloudWorkStore(context, accountId, type),
                new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>()));
    }

    @Override
    protected WorkRunner createWorker(Work work) {
        // The store of this account and type holds only MiCloudWork.
        return new MiCloudRunner((MiCloudWork) work, getStore(), getContext());
    }

    /** Stops telling this listener about the work. */
    public void detach(Work work, IAsyncWorkProgressListener listener) {
        removeWorkListener(work, listener);
    }
}
