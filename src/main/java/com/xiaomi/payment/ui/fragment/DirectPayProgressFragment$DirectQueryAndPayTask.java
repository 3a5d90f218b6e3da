/*
 * Extends the shared query-and-pay adapter for the direct pay progress screen, telling the
 * fragment when each connection begins and ends.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.xiaomi.payment.base.TaskManager;
import com.xiaomi.payment.data.Session;

class DirectPayProgressFragment$DirectQueryAndPayTask extends BaseProgressFragment$QueryAndPayTaskAdapter {
    final /* synthetic */ DirectPayProgressFragment this$0;

    public DirectPayProgressFragment$DirectQueryAndPayTask(DirectPayProgressFragment directPayProgressFragment, Context context, Session session, TaskManager taskManager) {
        super(directPayProgressFragment, context, session, taskManager);
        this.this$0 = directPayProgressFragment;
    }

    @Override
    protected void onPreConnection() {
        // The base setup runs first, and only then is the fragment notified.
        super.onPreConnection();
        this.this$0.onQueryBegin();
    }

    @Override
    protected boolean onPostConnection() {
        // Does not call the base onPostConnection; it only notifies the fragment and returns true.
        this.this$0.onQueryEnd();
        return true;
    }
}
