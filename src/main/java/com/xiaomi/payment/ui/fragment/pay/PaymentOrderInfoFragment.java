/*
 * Abstract order-confirmation screen: it reads the order title and price from the checked-order
 * argument, and its pay button starts a risk-check task through CheckRiskTaskAdapter. The adapter
 * drives the pay button's progress state, shows errors in mErrorInfoText and routes server error
 * codes to handleRiskCheckError. That method may swap the pay button for a call button, open the
 * password or SMS verification fragments with request code 1, or show a bind-phone dialog. A
 * successful check, or a verification step returning RESULT_OK, goes to the subclass's
 * handleRiskCheckSuccess. doFragmentResult maps request-code-0 pay results onto the codes reported
 * to the caller, showing toasts and finishing on final outcomes.
 */
package com.xiaomi.payment.ui.fragment.pay;


import com.xiaomi.payment.platform.R;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.component.ProgressButton;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.animation.IAnimatorFactory;
import com.norlatix.common.ui.animation.PopupAnimatorFactory;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask$Result;
import com.xiaomi.payment.task.CheckPaymentTask$Result;
import com.xiaomi.payment.task.CheckRiskTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

/**
 * 确认订单信息并支付的界面，这是一个虚基类，由它的子类来继续具体的支付
 * 
 */
public abstract class PaymentOrderInfoFragment extends BaseProcessFragment {
    protected TextView mTitleText;
    protected ViewStub mBalancePayStub;
    protected ViewStub mOtherPayStub;
    protected TextView mErrorInfoText;
    protected Button mCallButton;
    /**
     * Shows progress during the risk check; handleRiskCheckError with code 9 hides it and shows
     * mCallButton instead.
     */
    protected ProgressButton mPayButton;

    // order info
    protected CheckPaymentTask$Result mOrderInfo;
    /**
     * Stays 0, with the title null, when the arguments hold no order result; it is the price
     * passed to PaymentSuccessFragment.
     */
    protected long mOrderPrice;
    protected String mOrderTitle;
    protected TaskManager mTaskManager;

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    }

    @Override
    protected IAnimatorFactory onCreateAnimatorFactory() {
        return new PopupAnimatorFactory();
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mibi_payment, null);
        mTitleText = (TextView) v.findViewById(R.id.title);
        mBalancePayStub = (ViewStub) v.findViewById(R.id.mibi_pay_stub);
        mOtherPayStub = (ViewStub) v.findViewById(R.id.other_pay_stub);
        mErrorInfoText = (TextView) v.findViewById(R.id.error_info);
        mCallButton = (Button) v.findViewById(R.id.button_call);
        // Phones dial the service directly, while pads show a dialog with the number instead.
        if (!Utils.isPad()) {
            mCallButton.setOnClickListener(mPhoneCallClickListener);
        } else {
            mCallButton.setOnClickListener(mPadCallClickListener);
        }
        mPayButton = (ProgressButton) v.findViewById(R.id.button_pay);
        mPayButton.setOnClickListener(mPayClickListener);
        return v;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mOrderInfo = (CheckPaymentTask$Result) arguments.getSerializable("payment_check_order_result");
        if (mOrderInfo != null) {
            mOrderTitle = mOrderInfo.mOrderTitle;
            mOrderPrice = mOrderInfo.mOrderPrice;
        }
        // mTaskManager is captured here, so startCheckRisk must not run before handleArguments.
        mTaskManager = getTaskManager();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape on a non-pad device hides the title, and ORIENTATION_UNDEFINED leaves it
        // as it is. For example, a pad rotated to landscape falls to the second branch and keeps
        // the title visible.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !Utils.isPad()) {
            mTitleText.setVisibility(View.GONE);
        } else if (newConfig.orientation != Configuration.ORIENTATION_UNDEFINED) {
            mTitleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when it takes over the flow by opening a verification fragment or a dialog, and
     * false for code 9 and unknown codes. Both verification fragments use request code 1, so their
     * outcome returns through the first branch of doFragmentResult.
     */
    protected boolean handleRiskCheckError(int errorCode, BaseCheckRiskAndPayTask$Result riskInfo) {
        if (errorCode == 9) {
            mCallButton.setVisibility(View.VISIBLE);
            mPayButton.setVisibility(View.GONE);
            return false;
        } else if (errorCode == 1985) {
            startFragmentForResult(PaymentCheckPasswordFragment.class,
                    null, 1, null);
            return true;
        } else if (errorCode == 7001) {
            // show sms verify page
            Bundle args = new Bundle();
            args.putString("processId", mProcessId);
            args.putString("payment_phone_num", riskInfo.mPhoneNum);
            startFragmentForResult(PaymentVerifySMSCodeFragment.class,
                    args, 1, null);
            return true;
        } else if (errorCode == 7002) {
            showNeedBindPhoneDialog(riskInfo.mBindPhoneUrl);
            return true;
        } else {
            return false;
        }
    }

    private void showNeedBindPhoneDialog(final String bindPhoneUrl) {
        String title = getString(R.string.mibi_title_bind_phone);
        String message = getString(R.string.mibi_summary_bind_phone);
        String positiveBtnText = getString(R.string.mibi_button_bind_phone);
        showSimpleAlertDialog(title, message, positiveBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String fallbackUrl = MibiConstants.getAccountBaseUrl("/upgradeUser");
                // The server-provided URL wins; an empty or null one falls back to the account
                // base URL with the "/upgradeUser" path.
                String url = (!TextUtils.isEmpty(bindPhoneUrl)) ? bindPhoneUrl : fallbackUrl;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
    }

    /**
     * The message is the summary string followed by a fixed phone number; the only button just
     * dismisses the dialog.
     */
    final void showCustomerServicePhoneDialog() {
        String title = getString(R.string.mibi_title_custom_service_phone);
        String message = new StringBuilder().append(getString(R.string.mibi_summary_custom_service_phone))
                .append("400-000-0000").toString();
        showSimpleAlertDialog(title, message, getString(R.string.mibi_button_custom_service_phone),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private View.OnClickListener mPhoneCallClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utils.dialService(getActivity());
        }
    };

    private View.OnClickListener mPadCallClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            showCustomerServicePhoneDialog();
        }
    };
    private View.OnClickListener mPayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startCheckRisk();
        }
    };

    public static class CheckRiskTaskAdapter
            extends BasePaymentTaskAdapter {

        /**
         * The adapter is static and reaches the fragment only through this field, using its views
         * and process id from each callback.
         */
        final PaymentOrderInfoFragment fragment;
        public CheckRiskTaskAdapter(PaymentOrderInfoFragment fragment, Context context, Session session,
                TaskManager taskManager) {
            super(context, taskManager, new CheckRiskTask(context, session));
            this.fragment = fragment;
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            // The risk-check request carries only the process id.
            params.add("processId", fragment.mProcessId);
            return params;
        }

        @Override
        protected void onPreConnection() {
            // Hides any earlier error and spins the pay button while the request runs;
            // onPostConnection stops the progress again.
            fragment.mErrorInfoText.setVisibility(View.INVISIBLE);
            fragment.mPayButton.startProgress();
        }

        @Override
        protected boolean onPostConnection() {
            fragment.mErrorInfoText.setVisibility(View.INVISIBLE);
            fragment.mPayButton.stopProgress();
            return true;
        }

        @Override
        protected void handleAccountFrozenErrorCode(String errorDes,
                BasePaymentTask$Result result) {
            super.handleAccountFrozenErrorCode(errorDes, result);
            // Account-frozen responses reuse error code 9, so they also replace the pay button
            // with the call button.
            fragment.handleRiskCheckError(9, (BaseCheckRiskAndPayTask$Result) result);
        }

        @Override
        protected boolean handleServerErrorCode(String errorDes, int errorCode,
                BasePaymentTask$Result result) {
            // Whatever handleRiskCheckError returns is passed back to the base adapter unchanged.
            return fragment.handleRiskCheckError(errorCode, (BaseCheckRiskAndPayTask$Result) result);
        }

        @Override
        protected void handleError(String errorDes, int errorCode,
                BaseErrorHandleTask$Result result) {
            fragment.mErrorInfoText.setVisibility(View.VISIBLE);
            fragment.mErrorInfoText.setText(errorDes);
            // markError records the code and message as result 1001, so if this fragment finishes
            // later the caller sees that error.
            fragment.markError(errorCode, errorDes, null);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String errorDes,
                BasePaymentTask$Result result) {
            fragment.showProcessErrorDialog();
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result result) {
            fragment.handleRiskCheckSuccess((BaseCheckRiskAndPayTask$Result) result);
        }

    }

    /**
     * A new adapter and task are built on every tap of the pay button.
     */
    protected void startCheckRisk() {
        CheckRiskTaskAdapter checkRiskTaskAdapter = new CheckRiskTaskAdapter(this,
                getActivity(), mSession, mTaskManager);
        checkRiskTaskAdapter.start();
    }

    /**
     * Receives null when a password or SMS verification step succeeds, so implementations must
     * accept a null result.
     */
    protected abstract void handleRiskCheckSuccess(BaseCheckRiskAndPayTask$Result result);
    protected abstract void startPay();

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                handleRiskCheckSuccess(null);
            } else if (resultCode == 1003) {
                int errorCode = data.getInt("payment_error");
                BaseCheckRiskAndPayTask$Result checkResult = (BaseCheckRiskAndPayTask$Result) data
                        .getSerializable("payment_risk_result");
                handleRiskCheckError(errorCode, checkResult);
            }
        } else if (requestCode == 0) {
            // Request code 0 carries pay results; errorHasShown suppresses a second toast when the
            // child has already displayed its error.
            boolean errorHasShown = false;
            if (data != null) {
                errorHasShown = data.getBoolean("errorHasShown", false);
            }
            // Cancel, 1005 and 1001 set a result without finishing, so the order screen stays
            // open; 1005 is reported to the caller as 1001.
            if (resultCode == Activity.RESULT_CANCELED) {
                setResult(Activity.RESULT_CANCELED);
            } else if (resultCode == 1005) {
                if (!errorHasShown) {
                    Toast.makeText(getActivity(), getString(R.string.mibi_error_recharge_process_fail),
                            Toast.LENGTH_SHORT).show();
                }
                setResult(1001, data);
            } else if (resultCode == 1001) {
                if (!errorHasShown) {
                    Toast.makeText(getActivity(), getString(R.string.mibi_error_recharge_result_fail),
                            Toast.LENGTH_SHORT).show();
                }
                setResult(1001, data);
            } else if (resultCode == 1000) {
                setResult(1000, data);
                finish();
            } else if (resultCode == 1002) {
                Toast.makeText(getActivity(), getString(R.string.mibi_error_recharge_result_uncertain),
                        Toast.LENGTH_SHORT).show();
                setResult(1002);
                finish();
            } else if (resultCode == 1003) {
                Toast.makeText(getActivity(), getString(R.string.mibi_error_recharge_success_pay_fail),
                        Toast.LENGTH_SHORT).show();
                setResult(1002);
                finish();
            } else if (resultCode == 1004) {
                // display the success ui
                Bundle args = new Bundle();
                args.putLong("price", mOrderPrice);
                args.putString("bannerPicUrl", data.getString("bannerPicUrl"));
                args.putSerializable("paySuccessBannerData", data.getSerializable("paySuccessBannerData"));
                startFragment(PaymentSuccessFragment.class, args, null, PaymentCommonActivity.class);
                setResult(1000, data);
                finish();
            }
        }
    }

    protected void markError(int errorCode, String errorDes, String errorRet) {
        Bundle bundle = new Bundle();
        bundle.putInt("payment_error", errorCode);
        bundle.putString("payment_error_des", errorDes);
        // errorRet is added only when non-empty; handleError passes null, so its bundle holds just
        // the code and the description.
        if (!TextUtils.isEmpty(errorRet)) {
            bundle.putString("result", errorRet);
        }
        setResult(1001, bundle);
    }

}
