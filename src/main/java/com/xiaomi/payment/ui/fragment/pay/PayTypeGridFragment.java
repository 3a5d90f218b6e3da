/*
 * Shows the payment channels from a recharge-type result passed in the arguments as a grid, and
 * starts the next step when one is tapped. Tapping the MIBI type opens a balance-payment order
 * fragment in this process. Any other type is stored in mTypeChosen and handed to a translucent
 * activity hosting a transit fragment, together with this fragment's own arguments and the process
 * id. Both paths use request code 0. Their results come back through doFragmentResult or
 * doActivityResult, which forward the code and data to this fragment's caller and finish unless
 * the step was cancelled. Each tap also uploads an analytics event.
 */
package com.xiaomi.payment.ui.fragment.pay;


import com.xiaomi.payment.platform.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.TaskListener;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.decorator.AutoSave;
import com.norlatix.common.ui.TranslucentActivity;
import com.norlatix.common.ui.animation.IAnimatorFactory;
import com.norlatix.common.ui.animation.PopupAnimatorFactory;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.CheckPaymentTask$Result;
import com.xiaomi.payment.task.RechargeTypeTask$Result;
import com.xiaomi.payment.task.UploadAnalyticsTask;
import com.xiaomi.payment.ui.adapter.RechargeGridAdapter;
import com.xiaomi.payment.ui.item.RechargeGridItem;

import java.util.ArrayList;

/**
 * 以网格的形式显示所支持的支付渠道
 * 
 */
public class PayTypeGridFragment extends BaseProcessFragment implements AutoSave {
    /**
     * Recharge-type result read from the "pay_type_result" argument; doActivityCreated passes it
     * straight to showPayType, and its mRechargeTypes list fills the grid.
     */
    private RechargeTypeTask$Result mPayTypeResult;
    @AutoSave.AutoSavable
    RechargeType mTypeChosen;
    /**
     * Raw list that initGridAdapterData rebuilds from the recharge types and then hands to the
     * adapter.
     */
    private ArrayList mShowTypes = new ArrayList();

    protected TextView mTitleText;
    private GridView mGridView;
    private View mEmptyView;

    protected CheckPaymentTask$Result mOrderInfo;

    @Override
    protected IAnimatorFactory onCreateAnimatorFactory() {
        return new PopupAnimatorFactory();
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mPayTypeResult = (RechargeTypeTask$Result) arguments.getSerializable("pay_type_result");
        mOrderInfo = (CheckPaymentTask$Result) arguments.getSerializable("payment_check_order_result");
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mibi_recharge_grid, container, false);
        mTitleText = (TextView) v.findViewById(R.id.title);
        mGridView = (GridView) v.findViewById(R.id.gridview);
        mEmptyView = v.findViewById(R.id.empty);
        return v;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setShowActionBar(false);
        mTitleText.setText(R.string.mibi_direct_pay_group_title);
        setBackButtonText(R.string.mibi_cancel);
        // Runs after doInflateView, so mGridView and mEmptyView are already bound when the grid is
        // filled.
        showPayType(mPayTypeResult);
    }

    private void showPayType(final RechargeTypeTask$Result typeResult) {
        // When the list is empty nothing here changes: grid and empty view keep their layout
        // visibility, and the toast from initGridAdapterData is the only feedback.
        if (initGridAdapterData(typeResult)) {
            mGridView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            // The adapter is created once and reused if showPayType runs again.
            if (mGridAdapter == null) {
                mGridAdapter = new RechargeGridAdapter(getActivity());
            }
            mGridView.setAdapter(mGridAdapter);
            mGridView.setOnItemClickListener(mOnItemClickListener);
            mGridAdapter.updateData(mShowTypes);
        }
    }

    private boolean initGridAdapterData(RechargeTypeTask$Result typeResult) {
        // mShowTypes is cleared first, so calling this again rebuilds the list without duplicates;
        // a null typeResult or null mRechargeTypes throws here.
        mShowTypes.clear();
        for (RechargeType pm : typeResult.mRechargeTypes) {
            mShowTypes.add(pm);
        }
        if (mShowTypes.isEmpty()) {
            // no valid pay method
            Toast.makeText(getActivity(), getString(R.string.mibi_direct_pay_novalid_method),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    RechargeGridAdapter mGridAdapter;
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mGridAdapter != null) {
                // Assumes the adapter's item views are RechargeGridItem instances; the type is
                // read from the tapped view rather than from the position.
                RechargeGridItem item = (RechargeGridItem) view;
                RechargeType pm = item.getRechargeType();
                // TextUtils.equals tolerates null, so a type whose mType is null takes the
                // other-pay branch.
                if (TextUtils.equals("MIBI", pm.mType)) {
                    startMibiPay();
                } else {
                    mTypeChosen = pm;
                    startOtherPay();
                }

                // The event is sent for both branches after navigation starts; the null listener
                // means the upload's outcome is ignored.
                SortedParameter parameter = new SortedParameter();
                parameter.add("eventType", "chooseRechargeType");
                parameter.add("rechargeType", pm.mType);
                UploadAnalyticsTask eventTask = new UploadAnalyticsTask(
                        getActivity(), mSession);
                eventTask.setParams(parameter);
                getTaskManager().addAndStartTask(eventTask, (TaskListener) null);
            }
        }
    };

    protected void startOtherPay() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), TranslucentActivity.class);
        // Writes into this fragment's own arguments bundle, so the transit fragment receives the
        // original order arguments plus the process id and chosen type.
        Bundle fragmentArguments = getArguments();
        fragmentArguments.putString("processId", mProcessId);
        fragmentArguments.putSerializable("pay_type_chosen", mTypeChosen);
        intent.putExtra("fragment", RechargeAndPayTransitFragment.class.getName());
        intent.putExtra("payment_fragment_arguments", fragmentArguments);
        startActivityForResult(intent, 0);
    }

    protected void startMibiPay() {
        Bundle fragmentArguments = getArguments();
        fragmentArguments.putSerializable("payment_check_order_result", mOrderInfo);
        fragmentArguments.putString("processId", mProcessId);
        // payResultContinueReturn is set only on this balance-payment path.
        fragmentArguments.putBoolean("payResultContinueReturn", true);

        startFragmentForResult(MibiPaymentOrderFragment.class, fragmentArguments,
                0, null);
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        Log.v(toString(), this + ".doFragmentResult, requestCode = " + requestCode + ","
                + "resultCode = " + resultCode);
        // The child's result code and data are forwarded unchanged; a cancel leaves this grid open
        // so another channel can be chosen.
        setResult(resultCode, data);
        if (resultCode != Activity.RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v(toString(), this + ".doActivityResult, requestCode = " + requestCode + ","
                + "resultCode = " + resultCode);
        super.doActivityResult(requestCode, resultCode, data);
        // Starts from the returned extras when there are any, so the chosen type is added
        // alongside them; with no extras an empty bundle carries just the type.
        Bundle bundle = new Bundle();
        if (data != null && data.getExtras() != null) {
            bundle = data.getExtras();
        }
        bundle.putSerializable("pay_type_chosen", mTypeChosen);

        setResult(resultCode, bundle);
        if (resultCode != Activity.RESULT_CANCELED) {
            finish();
        }
    }
}
