/*
 * Lists the user's recharge records and opens the detail screen for a tapped record. It extends
 * RecordFragment, which supplies the record list, session and activity, and gives it the layout
 * and a task adapter for recharge records. After setting up its list adapter and logging a view
 * event, it starts the first query; the base class calls startQuery for later ones.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.task.RechargeRecordTask;
import com.xiaomi.payment.task.RechargeRecordTask$Result$RechargeRecordItem;
import com.xiaomi.payment.ui.adapter.RechargeRecordAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class RechargeRecordFragment extends RecordFragment {

    /**
     * Filled by RechargeRecordTaskAdapter, which reaches this field through its fragment
     * reference.
     */
    RechargeRecordAdapter mAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new RechargeRecordAdapter(mActivity);
        mRecordList.setAdapter(mAdapter);
        mRecordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RecordDetailActivity.class);
                intent.putExtra("payment_session", mSession.getUuid());
                intent.putExtra("payment_account", mSession.getAccount());
                // Detail type 0 together with the clicked item's order id tells the detail screen
                // what to load; the item is cast from the list adapter's data at that position.
                intent.putExtra("payment_detail_type", 0);
                intent.putExtra("payment_detail_order_id",
                        ((RechargeRecordTask$Result$RechargeRecordItem) mAdapter.getItem(position)).mOrderId);
                startActivity(intent);
            }
        });
        // LinkedHashMap keeps the event parameters in insertion order, type before parent.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", "record");
        params.put("parent", "recharge");
        mSession.trackEvent(params);
        startQueryRecord();
    }

    @Override
    protected void startQuery() {
        startQueryRecord();
    }

    @Override
    protected int getContentRes() {
        return R.layout.mibi_record;
    }

    @Override
    protected RecordFragment$RecordTaskAdapter getRecordTaskAdapter() {
        return new RechargeRecordTaskAdapter(this, getActivity(), getTaskManager(), new RechargeRecordTask(getActivity(), getSession()));
    }
}
