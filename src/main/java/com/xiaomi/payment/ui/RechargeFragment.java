package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BasePreferenceFragment;
import com.xiaomi.payment.component.CommonPreference;
import com.xiaomi.payment.data.Client;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.recharge.RechargeType;

/**
 * Lists the recharge methods offered for the activity's price; picking one opens
 * RechargeMethodEntryActivity for that method.
 */
public class RechargeFragment extends BasePreferenceFragment {

    RechargeActivity mActivity;

    RechargeTypeTaskAdapter mAdapter;

    ListView mListView;

    ImageView mErrorIcon;

    TextView mErrorText;

    View mEmptyView;

    ProgressBar mProgressBar;

    TextView mProgressText;

    Button mRetryButton;

    /**
     * Retry reruns the adapter with the parameters stored by the last start(price, carrier,
     * channels), so it must not be tapped before onActivityCreated has run.
     */
    private View.OnClickListener mRetryButtonListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            mAdapter.start();
        }
    };

    Preference.OnPreferenceClickListener mOnPreferenceClickListener = new Preference.OnPreferenceClickListener() {

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Only preferences with a key carry a RechargeType extra; keyless ones report the
            // click as unhandled.
            if (!TextUtils.isEmpty(preference.getKey())) {
                // Safe cast only because every keyed preference here is a CommonPreference whose
                // extra was set to its RechargeType.
                RechargeType rechargeType = (RechargeType) ((CommonPreference) preference)
                        .getExtra();
                startRecharge(rechargeType);
                return true;
            } else
                return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so layout params from the container are not applied.
        View contentView = inflater.inflate(R.layout.mibi_recharge, null);

        mListView = (ListView) contentView.findViewById(android.R.id.list);
        mProgressBar = (ProgressBar) contentView.findViewById(R.id.progress);
        mProgressText = (TextView) contentView.findViewById(R.id.progress_text);
        mErrorText = (TextView) contentView.findViewById(R.id.error);
        mErrorIcon = (ImageView) contentView.findViewById(R.id.error_icon);
        mEmptyView = contentView.findViewById(R.id.empty);
        mRetryButton = (Button) contentView.findViewById(R.id.button_retry);
        mRetryButton.setOnClickListener(mRetryButtonListener);

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity = (RechargeActivity) getActivity();

        // The adapter is kept across repeated onActivityCreated calls so one task instance is
        // reused; the query still reruns each time.
        if (null == mAdapter) {
            mAdapter = new RechargeTypeTaskAdapter(this, mActivity, getSession(), getTaskManager());
        }

        // Price, trade id and market fields come from the host activity, which must be a
        // RechargeActivity.
        mAdapter.start(mActivity.getPrice(), Client.CARRIER_NAME,
                RechargeManager.getChannels(getActivity()));
    }

    @Override
    protected String getName() {
        return "main";
    }

    @Override
    protected String getParentName() {
        return "recharge";
    }

    final void startRecharge(RechargeType rechargeType) {
        Intent intent = new Intent(mActivity, RechargeMethodEntryActivity.class);
        // The session is passed by UUID so the next activity can look up the same session.
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_recharge_type", rechargeType);
        mActivity.startRechargeActivity(intent);
    }
}
