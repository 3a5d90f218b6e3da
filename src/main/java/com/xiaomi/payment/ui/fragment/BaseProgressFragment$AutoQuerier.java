/*
 * Steps through a fixed schedule of countdown lengths, one per query round. Each successful
 * query() starts a countdown for the current entry and increments the attempt counter, and
 * queryNext() then advances the index. Once the index reaches the array length, hasNext() is false
 * and query() and queryNext() start nothing and return false.
 */
package com.xiaomi.payment.ui.fragment;

public class BaseProgressFragment$AutoQuerier{
	final BaseProgressFragment progressFragment;

        private int mQueryCount;
        private int mQueryIndex;
        /**
         * Count handed to each countdown, used in order; a two-entry array such as {5, 10} allows
         * exactly two rounds.
         */
        private int[] mQueryInterval;
        
        private BaseProgressFragment$CountDownTaskAdapter mCountDownTaskAdapter;
        public BaseProgressFragment$AutoQuerier(
				BaseProgressFragment progressfragment,
				int[] interval) {
			progressFragment = progressfragment;
            
            mQueryCount = 0;
            mQueryIndex = 0;
            mQueryInterval = interval;
            
            mCountDownTaskAdapter = new BaseProgressFragment$CountDownTaskAdapter(progressFragment, progressFragment.getTaskManager());
             
        }
        
        public boolean hasNext() {
            return (mQueryIndex < mQueryInterval.length);
        }
        
        public int getQueryCount() {
            return mQueryCount;
        }
        
        public boolean queryNext() {
            if (query()) {
                // The index advances only after a countdown has started, so it never goes past the
                // array length.
                mQueryIndex++;
                
                return true;
            }
            
            return false;
        }
        
        public boolean query() {
            if (hasNext()) {
                int second = mQueryInterval[mQueryIndex];
                mCountDownTaskAdapter.start(second);
                // Counts started countdowns; calling query() alone repeats the current entry
                // without advancing, so the count can run ahead of the index.
                mQueryCount++;
                
                return true;
            }
            
            return false;
        }}
