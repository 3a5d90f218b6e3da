/*
 * Shows the recharge types passed in the arguments as a grid and returns the one the user taps to
 * the caller. handleArguments reads the serialized RechargeTypeTask.Result, doActivityCreated
 * copies its types into mAllPayTypes and binds them through a RechargeGridAdapter, and the item
 * click listener puts the chosen RechargeType in the result bundle with RESULT_OK and finishes.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.RechargeTypeTask;
import com.xiaomi.payment.ui.adapter.RechargeGridAdapter;
import com.xiaomi.payment.ui.decorator.Patternable;
import com.xiaomi.payment.ui.item.RechargeGridItem;

import java.util.ArrayList;

public class PayTypeGridFragment extends BaseProcessFragment implements Patternable {

    RechargeGridAdapter mGridAdapter;
    private GridView mGridView;
    private View mEmptyView;
    private RechargeTypeTask.Result mPayTypeResult;

    private ArrayList<RechargeType> mAllPayTypes = new ArrayList<RechargeType>();

    @Override
    public void doCreate(Bundle bundle) {
        super.doCreate(bundle);
        setTitle(R.string.mibi_direct_pay_group_title);
        // On devices other than pads the back control is hidden.
        if (!PaymentUtils.isPad()) {
            setShowBack(false);
        }
    }

    @Override
    public boolean handleArguments(Bundle bundle) {
        // Read before the base handling; it stays null when the key is absent, which
        // doActivityCreated treats like an empty list.
        mPayTypeResult = (RechargeTypeTask.Result) bundle.getSerializable("pay_type_result");
        return super.handleArguments(bundle);
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.mibi_recharge_grid, container, false);
        mGridView = (GridView) view.findViewById(R.id.gridview);
        mEmptyView = view.findViewById(R.id.empty);
        return view;
    }

    @Override
    public void doActivityCreated(Bundle bundle) {
        super.doActivityCreated(bundle);

        setBackButtonText(R.string.mibi_cancel);

        // With no result or an empty list only a toast appears; the grid gets no adapter or click
        // listener, so nothing can be chosen.
        if (mPayTypeResult == null || mPayTypeResult.mRechargeTypes.size() <= 0) {
            Toast.makeText(getActivity(),
                    getString(R.string.mibi_direct_pay_novalid_method), Toast.LENGTH_SHORT).show();
            return;
        }

        mGridView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        for (RechargeType type : mPayTypeResult.mRechargeTypes) {
            mAllPayTypes.add(type);
        }
        // An existing adapter is reused rather than replaced.
        if (mGridAdapter == null) {
            mGridAdapter = new RechargeGridAdapter(getActivity());
        }
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener(mOnItemClickListener);
        mGridAdapter.updateData(mAllPayTypes);

    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mGridAdapter != null) {
                // The cast relies on the adapter supplying RechargeGridItem views for each cell.
                RechargeGridItem item = (RechargeGridItem) view;
                RechargeType type = item.getRechargeType();

                Bundle bundle = new Bundle();
                // The caller reads the choice under "pay_type_chosen".
                bundle.putSerializable("pay_type_chosen", type);
                setResult(Activity.RESULT_OK, bundle);
                finish();
            }
        }
    };

}
