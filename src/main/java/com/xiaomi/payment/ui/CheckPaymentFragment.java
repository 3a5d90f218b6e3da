/*
 * Parses the order passed in the fragment arguments, logs a "preorder" analytics event, and hands
 * the order to a task adapter that checks it with the server. The fragment only inflates a layout
 * itself. The adapter reads mActivity, mLocalOrder, mQuick and mLocalMarketType directly from this
 * fragment, so they must be set before the check starts.
 */
package com.xiaomi.payment.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPaymentFragment extends BaseFragment {
    Activity mActivity;

    private CheckPaymentTaskAdapter mCheckPaymentTaskAdapter;
    String mLocalMarketType;
    String mLocalOrder;
    boolean mQuick;

    public CheckPaymentFragment() {
    }

    @Override
    protected boolean handleArguments(Bundle args) {
        // The order is a JSON string. startCheckOrder reads its "sender" key, and it is sent to
        // the server unchanged.
        this.mLocalOrder = args.getString("payment_order");
        this.mQuick = args.getBoolean("payment_quick");
        return super.handleArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mibi_create_order, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Captured before startCheckOrder, because the adapter's result handlers cast and finish
        // this activity.
        this.mActivity = getActivity();
        startCheckOrder();
    }

    private void startCheckOrder() {
        try {
            // If parsing fails, mLocalMarketType stays null and the event below simply omits
            // "scenario".
            this.mLocalMarketType = new JSONObject(this.mLocalOrder).getString("sender");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> event = new LinkedHashMap<>();
        event.put("type", "preorder");
        event.put("parent", "payment");
        if (!TextUtils.isEmpty(this.mLocalMarketType)) {
            event.put("scenario", this.mLocalMarketType);
        }
        this.mSession.trackEvent(event);
        // The adapter is created once and reused if onActivityCreated runs again.
        if (this.mCheckPaymentTaskAdapter == null) {
            this.mCheckPaymentTaskAdapter = new CheckPaymentTaskAdapter(this, this.mActivity, this.mSession, getTaskManager());
        }
        this.mCheckPaymentTaskAdapter.start(this.mLocalOrder);
    }
}
