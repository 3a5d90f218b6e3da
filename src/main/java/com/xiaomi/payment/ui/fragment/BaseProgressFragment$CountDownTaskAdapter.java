/*
 * Runs a CountDownTask for a given count and relays its start, progress and completion to the
 * fragment's count hooks. When a countdown completes, it starts the next query round. If
 * isRechargeAndPay() is true it uses the fragment's pay-and-query adapter, otherwise the plain
 * query adapter. Either adapter is created on first use, stored on the fragment and reused.
 */
package com.xiaomi.payment.ui.fragment;

import com.norlatix.common.base.TaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.CountDownTask;

class BaseProgressFragment$CountDownTaskAdapter extends TaskAdapter{
	final BaseProgressFragment progressFragment;
        /**
         * Set by start(int), sent to the task as "count", and reported to onCountBegin when the
         * task starts.
         */
        private int mCount;

        // Forward to the typed overloads below.
        @Override
        public void onProgressUpdate(Object progressRate) {
            // Assumes the task publishes Integer progress; any other type fails this cast.
            onProgressUpdate((Integer) progressRate);
        }

        @Override
        public void onTaskComplete(Object result) {
            onTaskComplete((Void) result);
        }
        
        public BaseProgressFragment$CountDownTaskAdapter(BaseProgressFragment baseprogressfragment, TaskManager taskManager) {
            super(taskManager, new CountDownTask());
            progressFragment = baseprogressfragment;
        }
        
        public void start(int count) {
            mCount = count;
            start();
        }
        
        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();
            parameters.add("count", mCount);

            return parameters;
        }
        
        public void onProgressUpdate(Integer progressRate) {
            progressFragment.onCountDown(progressRate);
        }
        
        @Override
        public void onTaskStart() {
            progressFragment.onCountBegin(mCount);
        }
        
        public void onTaskComplete(Void result) {
            // Reports the end as 0 before the query begins, whatever the last progress value was.
            progressFragment.onCountEnd(0);

            if (progressFragment.isRechargeAndPay()) {
                // Built only once and kept on the fragment, so every later round reuses the same
                // adapter and task.
                if (progressFragment.mQueryAndPayTaskAdapter == null) {
                    progressFragment.mQueryAndPayTaskAdapter = new BaseProgressFragment$QueryAndPayTaskAdapter(progressFragment, progressFragment.getActivity(), progressFragment.getSession(), progressFragment.getTaskManager());
                }
                // The gift card flags and amount are read from the fragment on each round, so the
                // values current at that time are the ones sent.
                progressFragment.mQueryAndPayTaskAdapter.start(progressFragment.mRechargeDenomMibi, progressFragment.mUseGiftcard, progressFragment.mUsePartnerGiftcard);
            } else {
                if (progressFragment.mQueryTaskAdapter == null) {
                    progressFragment.mQueryTaskAdapter = new BaseProgressFragment$QueryTaskAdapter(progressFragment, progressFragment.getActivity(), progressFragment.getSession(), progressFragment.getTaskManager());
                }
                progressFragment.mQueryTaskAdapter.start(progressFragment.mRechargeDenomMibi);
            }
        }}
