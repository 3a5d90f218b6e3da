/*
 * Retry click handler for record lists that reruns the subclass's startQuery on the given
 * RecordFragment.
 */
package com.xiaomi.payment.ui;

import android.view.View;

class RecordRetryListener implements View.OnClickListener {
    
    final RecordFragment fragment;
    
    RecordRetryListener(RecordFragment fragment1)
    {
        this.fragment = fragment1;
    }
    
    @Override
    public void onClick(View view){
        this.fragment.startQuery();
    }
}
