/*
 * Shows a grid of recharge types and opens the entry screen for the one the user picks. On
 * activity creation, if no process id is held, StartProcessTaskAdapter fetches one; its success
 * stores the id and then runs RechargeTypeTaskAdapter. That task's result fills two lists: a short
 * favorite list ending in a "more" entry, and the full list. One of them is bound to a single
 * shared grid adapter. Both task adapters toggle the same progress, error and retry views, and the
 * retry button restarts the whole chain.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskListener;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.TranslucentActivity;
import com.norlatix.common.ui.animation.IAnimatorFactory;
import com.norlatix.common.ui.animation.PopupAnimatorFactory;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.Recharge;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.RechargeTypeTask;
import com.xiaomi.payment.task.RechargeTypeTask$Result;
import com.xiaomi.payment.task.StartProcessTask;
import com.xiaomi.payment.task.StartProcessTask$Result;
import com.xiaomi.payment.task.UploadAnalyticsTask;
import com.xiaomi.payment.ui.RechargeMethodEntryActivity;
import com.xiaomi.payment.ui.adapter.RechargeGridAdapter;
import com.xiaomi.payment.ui.item.RechargeGridItem;

import java.util.ArrayList;

public class RechargeGridFragment extends BaseRechargeFragment {
    /**
     * Created on first use and shared by the favorite and full lists, so switching lists only
     * replaces its data.
     */
    RechargeGridAdapter mGridAdapter;

    GridView mGridView;
    ProgressBar mProgressBar;
    protected TextView mTitleText;
    TextView mProgressText;
    TextView mErrorText;
    ImageView mErrorIcon;
    View mEmptyView;
    Button mRetryButton;
    /**
     * Set only on phones when at least one favorite exists, which also appends the "more" entry;
     * the type task's success handler reads it to choose which list to bind.
     */
    boolean mIsShowFavorite;

    /**
     * Holds up to two server-marked favorites plus, on phones, the local "more" entry;
     * mAllRecharges holds every returned type in server order.
     */
    private ArrayList mFavoriteRecharges = new ArrayList();
    private ArrayList mAllRecharges = new ArrayList();

    /**
     * Both task adapters are created on first use and reused, so a retry restarts the same adapter
     * instance.
     */
    private RechargeGridFragment.StartProcessTaskAdapter mStartProcessTaskAdapter;
    private RechargeGridFragment.RechargeTypeTaskAdapter mAdapter;

    @Override
    protected IAnimatorFactory onCreateAnimatorFactory() {
        return new PopupAnimatorFactory();
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view looked up here is later toggled by the task adapters or showError, so all
        // must be bound before doActivityCreated starts the first task.
        View ret = inflater.inflate(R.layout.mibi_recharge_grid, container, false);

        mTitleText = (TextView) ret.findViewById(R.id.title);
        mGridView = (GridView) ret.findViewById(R.id.gridview);
        mProgressBar = (ProgressBar) ret.findViewById(R.id.progress);
        mProgressText = (TextView) ret.findViewById(R.id.progress_text);
        mErrorText = (TextView) ret.findViewById(R.id.error);
        mErrorIcon = (ImageView) ret.findViewById(R.id.error_icon);
        mEmptyView = ret.findViewById(R.id.empty);
        mRetryButton = (Button) ret.findViewById(R.id.button_retry);

        return ret;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // The title depends on whether this flow recharges and then pays, or only recharges.
        int titleResId = isRechargeAndPay() ? R.string.mibi_direct_pay_group_title : 
                R.string.mibi_payment_recharge_group_title;
        // On phones the layout title stands in for the action bar; on pads the action bar shows
        // the title with a cancel back button, and the layout title is hidden.
        if (!Utils.isPad()) {
            setShowActionBar(false);
            mTitleText.setText(titleResId);
        } else {
            setShowActionBar(true);
            mTitleText.setVisibility(View.GONE);
            setBackButtonText(R.string.mibi_cancel);
            setTitle(titleResId);
        }
        mRetryButton.setOnClickListener(mRetryButtonListener);
        // Assigned before startRecharge because startRechargeType hands mActivity to the type
        // adapter.
        mActivity = (BaseActivity) getActivity();
        addFlag("FLAG_RECHARGE");
        startRecharge();
    }

    /**
     * Entry point for both the first load and the retry button: with no process id the process is
     * started first, and its success calls startRechargeType; with an id, types are fetched
     * directly.
     */
    final void startRecharge() {
        if (TextUtils.isEmpty(mProcessId)) {
            startProcess();
        } else {
            startRechargeType();
        }
    }

    private void startProcess() {
        if (mStartProcessTaskAdapter == null) {
            mStartProcessTaskAdapter = new RechargeGridFragment.StartProcessTaskAdapter(this, getActivity(), mSession,
                    getTaskManager());
        }
        mStartProcessTaskAdapter.start();
    }

    final void startRechargeType() {
        if (mAdapter == null) {
            mAdapter = new RechargeGridFragment.RechargeTypeTaskAdapter(this, mActivity, getSession(),
                    getTaskManager());
        }
        // The price and the channel string are stored by the adapter so that onPrepareParameters
        // can send them with the request.
        mAdapter.start(mPrice, RechargeManager.getChannels(getActivity()));
    }

    /**
     * Example: server types [A fav, B, C fav, D fav] give favorites A and C (D is skipped once the
     * limit is reached) and an all-list of A, B, C, D; on a phone the favorites then become A, C,
     * more.
     */
    final void initRechargeAdapterData(RechargeTypeTask$Result result) {
        // At most two favorite types are shown before the "more" entry
        int favCount = 0;
        for (RechargeType type : (ArrayList<RechargeType>) result.mRechargeTypes) {
            if (type.mFavorite && favCount < 2) {
                favCount += 1;
                mFavoriteRecharges.add(type);
            }

            mAllRecharges.add(type);
        }

        // The "more" entry is a local placeholder that the click listener recognizes only by its
        // type string "more".
        if (!Utils.isPad() && !mFavoriteRecharges.isEmpty()) {
            RechargeType type = new RechargeType();
            type.mFavorite = true;
            type.mTitle = getResources().getString(R.string.mibi_recharge_grid_item_more);
            type.mType = "more";
            type.mLocalIconRes = R.drawable.mibi_ic_dialog_more_recharge;
            mFavoriteRecharges.add(type);
            mIsShowFavorite = true;
        }
    }

    final void buildFavoriteRechargeAdapter(Context context) {
        if (mGridAdapter == null) {
            mGridAdapter = new RechargeGridAdapter(context);
        }
        // The buildFavoriteRechargeAdapter and buildAllRechargeAdapter methods rebind the same
        // adapter and click listener; only the list handed to updateData differs.
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener(mOnItemClickListener);
        mGridAdapter.updateData(mFavoriteRecharges);
    }

    final void buildAllRechargeAdapter(Context context) {
        if (mGridAdapter == null) {
            mGridAdapter = new RechargeGridAdapter(context);
        }
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener(mOnItemClickListener);
        mGridAdapter.updateData(mAllRecharges);
    }

    final void startRecharge(RechargeType type) {
        // Only the type's first recharge method is used, and its channel selects the Recharge; the
        // type must carry at least one method.
        RechargeMethod method = (RechargeMethod) type.mRechargeMethods.get(0);
        Recharge recharge = RechargeManager.get().getRecharge(method.mChannel);
        // Values are written into this fragment's own argument bundle, so whatever it already
        // holds is passed along to the next screen.
        Bundle arguments = getArguments();
        arguments.putString("processId", mProcessId);
        arguments.putSerializable("payment_recharge_method", method);
        arguments.putString("currencyUnit", type.mCurrencyUnit);
        // The false flag here mirrors the true passed by startRechargeAndPay when asking for the
        // entry fragment.
        arguments.putSerializable("payment_class", recharge.getEntryFragment(false));
        startRechargeFragment(arguments, null, RechargeMethodEntryActivity.class);
    }

    final void startRechargeAndPay(RechargeType type) {
        RechargeMethod method = (RechargeMethod) type.mRechargeMethods.get(0);
        Recharge recharge = RechargeManager.get().getRecharge(method.mChannel);
        Bundle arguments = getArguments();
        arguments.putString("processId", mProcessId);
        arguments.putSerializable("payment_recharge_method", method);
        arguments.putSerializable("payment_class", recharge.getEntryFragment(true));
        // When the recharge can show recharge-and-pay progress, the price is passed and a
        // translucent activity hosts it; otherwise the method entry activity is used with the
        // currency unit, as in plain recharge.
        if (recharge.canShowRechargePayProgress()) {
            arguments.putLong("payment_denomination_mibi", mPrice);
            startRechargeFragment(arguments, null, TranslucentActivity.class);
        } else {
            arguments.putString("currencyUnit", type.mCurrencyUnit);
            startRechargeFragment(arguments, null, RechargeMethodEntryActivity.class);
        }
    }

    /**
     * Progress views are left untouched here, so callers hide them themselves.
     */
    protected void showError(String error) {
        mGridView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mErrorText.setText(error);
        mErrorText.setVisibility(View.VISIBLE);
        mErrorIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        // Only result codes 0 and 1005 from a child fragment are forwarded as this fragment's
        // result; the fragment stays open.
        if (resultCode == 0 || resultCode == 1005) {
            setResult(resultCode, data);
        }
    }

    @Override
    public void doJumpBackResult(int resultCode, Bundle data) {
        super.doJumpBackResult(resultCode, data);
        // Codes 1000, 1002, 1003 and 1004 set the result and finish; 1001 sets it without
        // finishing; any other code is ignored.
        if (resultCode == 1000) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 1001) {
            setResult(resultCode, data);
        } else if (resultCode == 1002) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 1004) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 1003) {
            setResult(resultCode, data);
            finish();
        }
    }

    private View.OnClickListener mRetryButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The chain restarts from startRecharge, so if a process id was already obtained, only
            // the type fetch is repeated.
            startRecharge();
        }
    };

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            if (mGridAdapter == null) {
                return;
            }
            // The cast relies on the grid adapter supplying RechargeGridItem views.
            RechargeGridItem item = (RechargeGridItem) view;
            RechargeType type = item.getRechargeType();
            // Choosing "more" swaps the full list into the same grid in place, and no analytics
            // event is sent for it.
            if (TextUtils.equals("more", type.mType)) {
                buildAllRechargeAdapter(view.getContext());
            } else {
                if (isRechargeAndPay()) {
                    startRechargeAndPay(type);
                } else {
                    startRecharge(type);
                }
                // The analytics event is sent after the next screen is launched, with no listener,
                // so its outcome is not observed.
                SortedParameter parameter = new SortedParameter();
                parameter.add("eventType", "chooseRechargeType");
                parameter.add("rechargeType", type.mType);
                UploadAnalyticsTask task = new UploadAnalyticsTask(getActivity(), mSession);
                task.setParams(parameter);
                getTaskManager().addAndStartTask(task, (TaskListener) null);
            }
        }
    };

    /**
     * Keeps an explicit reference to the fragment so its callbacks can drive the fragment's views
     * and continue the load chain.
     */
    class StartProcessTaskAdapter extends BasePaymentTaskAdapter {
        final RechargeGridFragment fragment;

        public StartProcessTaskAdapter(RechargeGridFragment fragment, Context context, Session session, TaskManager manager) {
            super(context, manager, new StartProcessTask(context, session));
            this.fragment = fragment;
        }

        /**
         * Switches to the loading state and hides any earlier error and retry button.
         */
        protected void onPreConnection() {
            fragment.mGridView.setVisibility(View.GONE);
            fragment.mEmptyView.setVisibility(View.VISIBLE);
            fragment.mProgressBar.setVisibility(View.VISIBLE);
            fragment.mProgressText.setVisibility(View.VISIBLE);
            fragment.mErrorIcon.setVisibility(View.GONE);
            fragment.mErrorText.setVisibility(View.GONE);
            fragment.mRetryButton.setVisibility(View.GONE);
        }

        protected void handleSuccess(BasePaymentTask$Result result) {
            // The new process id is stored and registered as a flag, then control chains straight
            // into the type fetch.
            fragment.mProcessId = ((StartProcessTask$Result) result).mProcessId;
            fragment.addFlag(fragment.mProcessId);
            fragment.startRechargeType();
        }

        protected void handleError(String errorString, int code, BaseErrorHandleTask$Result result) {
            // This adapter has no onPostConnection override, so the progress views are hidden here
            // before the error is shown.
            fragment.mProgressText.setVisibility(View.GONE);
            fragment.mProgressBar.setVisibility(View.GONE);
            fragment.showError(errorString);
        }

        protected void handleNetworkError(int errorType, int errorCode, BasePaymentTask$Result result) {
            // The retry button is offered only for network errors, after the base class has
            // handled them.
            super.handleNetworkError(errorType, errorCode, result);
            fragment.mRetryButton.setVisibility(View.VISIBLE);
        }
    }

    class RechargeTypeTaskAdapter extends BasePaymentTaskAdapter {
        private long mPrice;
        private String mChannels;
        final RechargeGridFragment fragment;

        public RechargeTypeTaskAdapter(RechargeGridFragment fragment, Context context, Session session, TaskManager manager) {
            super(context, manager, new RechargeTypeTask(context, session));
            this.fragment = fragment;
        }


        /**
         * Records the price and channels for onPrepareParameters, then runs the task.
         */
        public void start(long price, String channels) {
            mPrice = price;
            mChannels = channels;
            start();
        }

        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("processId", fragment.mProcessId);
            parameter.add("chargeFee", mPrice);
            parameter.add("channels", mChannels);
            parameter.add("isShrinked", false);
            return parameter;
        }

        protected void onPreConnection() {
            fragment.mGridView.setVisibility(View.GONE);
            fragment.mEmptyView.setVisibility(View.VISIBLE);
            fragment.mProgressBar.setVisibility(View.VISIBLE);
            fragment.mProgressText.setVisibility(View.VISIBLE);
            fragment.mErrorIcon.setVisibility(View.GONE);
            fragment.mErrorText.setVisibility(View.GONE);
            fragment.mRetryButton.setVisibility(View.GONE);
        }

        protected boolean onPostConnection() {
            // Hides the progress views once the request returns, ahead of any success or error
            // display.
            fragment.mProgressText.setVisibility(View.GONE);
            fragment.mProgressBar.setVisibility(View.GONE);
            return true;
        }

        protected void handleError(String errorString, int code, BaseErrorHandleTask$Result result) {
            fragment.showError(errorString);
        }

        protected void handleProcessExpiredErrorCode(String errorString, BasePaymentTask$Result result) {
            // An expired process shows a dialog instead of the inline error view.
            fragment.showProcessErrorDialog();
        }

        protected void handleNetworkError(int errorType, int errorCode, BasePaymentTask$Result result) {
            super.handleNetworkError(errorType, errorCode, result);
            fragment.mRetryButton.setVisibility(View.VISIBLE);
        }

        protected void handleSuccess(BasePaymentTask$Result paymentResult) {
            RechargeTypeTask$Result result = (RechargeTypeTask$Result) paymentResult;
            // An empty type list is shown as a no-valid-method error rather than an empty grid.
            if (result.mRechargeTypes.size() > 0) {
                fragment.mGridView.setVisibility(View.VISIBLE);
                fragment.mEmptyView.setVisibility(View.GONE);
                fragment.initRechargeAdapterData(result);
                // The full list is chosen when the server asks to show all, when no favorite row
                // was built, when there are at most three types, or in recharge-and-pay; for
                // example, four types with two favorites on a phone in recharge-only mode show A,
                // C, more.
                if (result.mShowAll || !fragment.mIsShowFavorite || result.mRechargeTypes.size() <= 3 || fragment.isRechargeAndPay()) {
                    fragment.buildAllRechargeAdapter(mContext);
                } else {
                    fragment.buildFavoriteRechargeAdapter(mContext);
                }
            } else {
                fragment.showError(fragment.getString(R.string.mibi_recharge_novalid_method));
            }
        }
    }
}
