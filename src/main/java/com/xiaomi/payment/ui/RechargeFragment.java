/*
 * Shows the recharge methods available for the current price as a two-group preference list and
 * opens the recharge flow for the chosen one. When the activity is ready, the fragment starts a
 * nested task adapter with the price, carrier and channels; the adapter also reads the market
 * type, verify value and trade id from the hosting activity. While the request runs, the adapter
 * switches the layout's list, progress, error and retry views. On success it builds a
 * PreferenceScreen whose items carry their RechargeType, and a click or a single available type
 * leads to startRecharge.
 */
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
import android.content.Context;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.RechargeTypeTask;
import com.xiaomi.payment.task.RechargeTypeTask$Result;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import java.util.ArrayList;
import braneto.preference.MiuiPreferenceUtils;

public class RechargeFragment extends BasePreferenceFragment {

    /**
     * Set in onActivityCreated; the adapter reads market data from it and startRecharge launches
     * through it, so neither may run before that point.
     */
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
     * Calls the no-argument start, so a retry reruns the request with the price, carrier and
     * market values stored by the last three-argument start.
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
            // Only preferences with a non-empty key launch a recharge; returning false for an
            // empty key leaves the click unconsumed. The cast assumes every keyed preference on
            // this screen is a CommonPreference whose extra is a RechargeType, as
            // buildRechargePreference sets them.
            if (!TextUtils.isEmpty(preference.getKey())) {
                RechargeType rechargeType = (RechargeType) ((CommonPreference) preference)
                        .getExtra();
                startRecharge(rechargeType);
                return true;
            } else
                return false;
        }
    };

    /**
     * Only finds and keeps the views; the adapter toggles them later through these fields, so the
     * adapter must not start before this has run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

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

        // Keeps an adapter that already exists, but each call to this method still starts a new
        // query.
        if (null == mAdapter) {
            mAdapter = new RechargeTypeTaskAdapter(this, mActivity, getSession(), getTaskManager());
        }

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

    /**
     * The intent carries the session uuid rather than the session, so the started activity can
     * find the same session, plus the serialized RechargeType chosen.
     */
    final void startRecharge(RechargeType rechargeType) {
        Intent intent = new Intent(mActivity, RechargeMethodEntryActivity.class);
        intent.putExtra("payment_session", mSession.getUuid());
        intent.putExtra("payment_recharge_type", rechargeType);
        mActivity.startRechargeActivity(intent);
    }

    /**
     * Static so it holds no implicit fragment reference; it reaches the fragment's views and
     * activity only through the explicit fragment field.
     */
    static class RechargeTypeTaskAdapter extends BasePaymentTaskAdapter {

        final RechargeFragment fragment;

        private long mPrice;

        private String mCarrier;

        private String mTradeId;

        private String mMarketType;

        private String mMarketVerify;

        private String mChannels;

        public RechargeTypeTaskAdapter(RechargeFragment fragment,
                                       Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new RechargeTypeTask(context, session));
            this.fragment = fragment;
        }

        /**
         * The market type, verify value and trade id are read from the activity on every call, so
         * they reflect the activity's state at query time, not when the adapter was built.
         */
        public void start(long price, String carrier, String channels) {
            mPrice = price;
            mCarrier = carrier;
            mMarketType = fragment.mActivity.getMarketType();
            mMarketVerify = fragment.mActivity.getMarketVerify();
            mTradeId = fragment.mActivity.getTradeID();
            mChannels = channels;
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("chargeFee", mPrice);
            parameter.add("carrier", mCarrier);
            parameter.add("package", Client.PACKAGE);
            parameter.add("os", Client.OS);
            parameter.add("miuiVersion", Client.MIUI_VERSION);
            parameter.add("tradeId", mTradeId);
            parameter.add("marketType", mMarketType);
            parameter.add("channels", mChannels);
            // Every other parameter is always added, even when null; verify is sent only when
            // non-empty.
            if (!TextUtils.isEmpty(mMarketVerify)){
                parameter.add("verify", mMarketVerify);
            }
            return parameter;
        }

        @Override
        protected void onPreConnection() {
            // Hides the list and shows the empty container in its loading state, clearing any
            // error text, icon or retry button left by an earlier failed attempt.
            fragment.mListView.setVisibility(View.GONE);
            fragment.mEmptyView.setVisibility(View.VISIBLE);

            fragment.mProgressBar.setVisibility(View.VISIBLE);
            fragment.mProgressText.setVisibility(View.VISIBLE);
            fragment.mErrorIcon.setVisibility(View.GONE);
            fragment.mErrorText.setVisibility(View.GONE);
            fragment.mRetryButton.setVisibility(View.GONE);
        }

        @Override
        protected boolean onPostConnection() {
            // Only the progress views are hidden here; the list and error views are left for the
            // success or error handlers to set.
            fragment.mProgressText.setVisibility(View.GONE);
            fragment.mProgressBar.setVisibility(View.GONE);
            return true;
        }

        // The base's handlers pass the task's result on to the typed ones below.
        @Override
        protected void handleError(String location, int errorCode, BaseErrorHandleTask$Result result) {
            handleError(location, errorCode, (RechargeTypeTask$Result) result);
        }

        protected void handleNetworkError(int errorType, int errorCode, BasePaymentTask$Result result) {
            handleNetworkError(errorType, errorCode, (RechargeTypeTask$Result) result);
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            handleSuccess((RechargeTypeTask$Result) result);
        }

        /**
         * Shows the location argument as the error text; the error code and result are not used.
         * The empty container stays visible with no retry button.
         */
        protected void handleError(String location, int errorCode,
                                   RechargeTypeTask$Result result) {
            showError(location);
        }

        /**
         * After the base handling, the retry button is shown; this is the only path that makes it
         * visible.
         */
        protected void handleNetworkError(int errorType, int errorCode,
                                          RechargeTypeTask$Result result) {
            super.handleNetworkError(errorType, errorCode, result);
            fragment.mRetryButton.setVisibility(View.VISIBLE);
        }

        protected void showError(String error) {
            fragment.mErrorText.setText(error);
            fragment.mErrorText.setVisibility(View.VISIBLE);
            fragment.mErrorIcon.setVisibility(View.VISIBLE);
        }

        /**
         * With no types, the list stays hidden from onPreConnection and the empty container shows
         * the no-valid-method message in place of the progress views.
         */
        protected void handleSuccess(RechargeTypeTask$Result result) {

            if (result.mRechargeTypes.size() > 0) {
                fragment.mListView.setVisibility(View.VISIBLE);
                fragment.mEmptyView.setVisibility(View.GONE);
                fragment.setPreferenceScreen(buildRechargePreference(result));
            } else {
                showError(fragment.getString(R.string.mibi_recharge_novalid_method));
            }
        }

        private PreferenceScreen buildRechargePreference(RechargeTypeTask$Result result) {
            ArrayList<RechargeType> rechargeTypes = result.mRechargeTypes;

            // Splits the types into favorites and others while keeping their server order within
            // each group.
            ArrayList<RechargeType> favoritesRechargeTypes = new ArrayList<RechargeType>();
            ArrayList<RechargeType> otherRechargeType = new ArrayList<RechargeType>();
            for (RechargeType rechargeType : rechargeTypes) {
                if (rechargeType.mFavorite) {
                    favoritesRechargeTypes.add(rechargeType);
                } else {
                    otherRechargeType.add(rechargeType);
                }
            }

            // build pref

            PreferenceScreen preferenceScreen = fragment.getPreferenceManager()
                    .createPreferenceScreen(fragment.mActivity);

            if (!favoritesRechargeTypes.isEmpty()) {
                PreferenceCategory preferenceCategory = new PreferenceCategory(fragment.mActivity);
                preferenceCategory.setTitle(R.string.mibi_recharge_group_favorite);
                preferenceScreen.addPreference(preferenceCategory);

                // Each preference keeps its RechargeType as the extra, which the shared click
                // listener reads back to start the recharge.
                for (RechargeType rechargeType : favoritesRechargeTypes) {
                    CommonPreference preference = new CommonPreference(fragment.mActivity);
                    preference.setKey(rechargeType.mKey);
                    preference.setTitle(rechargeType.mTitle);
                    preference.setSubTitle(rechargeType.mTitleHint);
                    preference.setIcon(rechargeType.mLocalIconRes);
                    preference.setExtra(rechargeType);
                    preference.setOnPreferenceClickListener(fragment.mOnPreferenceClickListener);
                    preferenceCategory.addPreference(preference);
                }
                // Called after all items are added, so that the category's items can have their
                // positions set.
                MiuiPreferenceUtils.updatePosition(preferenceCategory);
            }

            if (!otherRechargeType.isEmpty()) {
                PreferenceCategory preferenceCategory = new PreferenceCategory(fragment.mActivity);
                // The second category gets the others title only when a favorites group sits above
                // it; with no favorites it has an empty title.
                if (!favoritesRechargeTypes.isEmpty()) {
                    preferenceCategory.setTitle(R.string.mibi_recharge_group_others);
                } else {
                    preferenceCategory.setTitle("");
                }
                preferenceScreen.addPreference(preferenceCategory);

                for (RechargeType rechargeType : otherRechargeType) {
                    CommonPreference preference = new CommonPreference(fragment.mActivity);
                    preference.setKey(rechargeType.mKey);
                    preference.setTitle(rechargeType.mTitle);
                    preference.setSubTitle(rechargeType.mTitleHint);
                    preference.setIcon(rechargeType.mLocalIconRes);
                    preference.setExtra(rechargeType);
                    preference.setOnPreferenceClickListener(fragment.mOnPreferenceClickListener);
                    preferenceCategory.addPreference(preference);
                }

                MiuiPreferenceUtils.updatePosition(preferenceCategory);
            }


            // With exactly one type the recharge starts at once, before the screen is even set;
            // the screen is still built and returned, so returning here shows that one item.
            if (result.mRechargeTypes.size() == 1) {
                fragment.startRecharge(result.mRechargeTypes.get(0));
            }

            return preferenceScreen;
        }
    }
}
