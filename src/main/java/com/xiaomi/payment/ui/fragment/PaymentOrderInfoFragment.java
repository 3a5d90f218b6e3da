/*
 * Drives an order confirmation screen: it reads the process id and order check result from its
 * arguments, shows the order title and price, and runs a risk-check task when the pay button is
 * tapped. A successful check goes to the subclass through handleRiskCheckSuccess. Server error
 * codes go through handleRiskCheckError, which may open a password or SMS verification fragment
 * under request code 1, or a bind-phone dialog; those fragments report back through
 * doFragmentResult. Recharge activities report back under request code 0 through doActivityResult,
 * which maps their outcomes onto this fragment's own result codes.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BasePaymentTaskAdapter;
import com.xiaomi.payment.base.TaskManager;
import com.xiaomi.payment.component.ProgressButton;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.data.SortedParameter;
import com.xiaomi.payment.task.BaseCheckPaymentTask;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask;
import com.xiaomi.payment.task.CheckRiskTask;

public abstract class PaymentOrderInfoFragment extends BaseProcessFragment {
	/**
	 * Result codes passed to setResult; RESULT_CHECK_RISK_ERROR is also the code doFragmentResult
	 * expects from the verification fragments this screen opens.
	 */
	public static int RESULT_PAY_CANCELED = 0;
	public static int RESULT_PAY_SUCCESS = 1000;
	public static int RESULT_PAY_ERROR = 1001;
	public static int RESULT_PAY_REFRESH = 1002;
	public static int RESULT_CHECK_RISK_ERROR = 1003;

	/**
	 * Sent as the processId parameter of the risk check and forwarded to the SMS verification
	 * fragment.
	 */
	protected String mProcessId;
	private String mOrderTitle;
	protected long mOrderPrice;
	protected ProgressButton mPayButton;
	protected Button mCallButton;
	protected TextView mErrorInfoText;
	private TextView mOrderNameText;
	private TextView mOrderPriceValueText;
	protected View mBalancePayTypeView;
	protected View mOtherPayTypeView;
	protected TaskManager mTaskManager;
	/**
	 * May be null when the argument is absent; the title then stays null and the price stays 0.
	 */
	protected BaseCheckPaymentTask.Result mOrderInfo;
	protected abstract void startPay();
	protected abstract void onRiskCheckSuccess();
	protected abstract void handleRiskCheckSuccess(BaseCheckRiskAndPayTask.Result result);

	@Override
	public void doCreate (Bundle savedInstanceState) {
		super.doCreate(savedInstanceState);
		this.setShowBack(false);
	}

	@Override
	public View doInflateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceSate) {
		View rootView = inflater.inflate(R.layout.mibi_payment, null);
		mOrderNameText = (TextView)rootView.findViewById(R.id.text_order_name);
		mOrderPriceValueText = (TextView)rootView.findViewById(R.id.text_order_price_value);
		mBalancePayTypeView = rootView.findViewById(R.id.mibi_type);
		mOtherPayTypeView = rootView.findViewById(R.id.other_pay);
		mErrorInfoText = (TextView)rootView.findViewById(R.id.error_info);
		mCallButton = (Button)rootView.findViewById(R.id.button_call);
		// On phones the button dials the service line through PaymentUtils; on pads it shows the
		// number in a dialog instead.
		if (!PaymentUtils.isPad()) {
			mCallButton.setOnClickListener(mPhoneCallClickListener);
		} else {
			mCallButton.setOnClickListener(mPadCallClickListener);
		}
		mPayButton = (ProgressButton)rootView.findViewById(R.id.button_pay);
		mPayButton.setOnClickListener(mPayClickListener);
		return rootView;
	}

	@Override
	protected boolean handleArguments(Bundle arguments) {
		mProcessId = arguments.getString("process_id");
		// The cast throws ClassCastException if some other Serializable is stored under this key.
		mOrderInfo = (BaseCheckPaymentTask.Result)arguments.getSerializable("payment_check_order_result");
		if (mOrderInfo != null) {
			mOrderTitle = mOrderInfo.mOrderTitle;
			mOrderPrice = mOrderInfo.mOrderPrice;
		}
		// startCheckRisk passes this manager to each new adapter, so handleArguments must run
		// before the pay button is used.
		mTaskManager = this.getTaskManager();
		return super.handleArguments(arguments);
	}

	@Override
	public void doActivityCreated (Bundle savedInstanceState) {
		super.doActivityCreated(savedInstanceState);
		// This needs both the views from doInflateView and the fields from handleArguments, so
		// both must have run first.
		mOrderNameText.setText(mOrderTitle);
		String orderPriceValueText = PaymentUtils.getSimplePrice(mOrderPrice);
		mOrderPriceValueText.setText(orderPriceValueText);
		updatePayStatus();
	}

	/**
	 * Empty hook called at the end of doActivityCreated; subclasses may override it to adjust the
	 * views once the order details are shown.
	 */
	protected void updatePayStatus() {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A phone in landscape hides the action bar. Any other defined orientation shows it,
		// including a pad in landscape. ORIENTATION_UNDEFINED leaves it unchanged.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !PaymentUtils.isPad()) {
			this.setShowActionBar(false);
		} else if (newConfig.orientation != Configuration.ORIENTATION_UNDEFINED) {
			this.setShowActionBar(true);
		}
	}
	
	/**
	 * Returns true only when the code started a follow-up step (password, SMS or bind-phone). Code
	 * 9 swaps the pay button for the call button but still returns false, as any unknown code
	 * does. The result is returned from handleServerErrorCode to the task adapter.
	 */
	protected boolean handleRiskCheckError(int requestCode, BaseCheckRiskAndPayTask.Result riskResult) {
		boolean handled = true;
		// 9: account frozen, 1985: password check required,
		// 7001: SMS verification required, 7002: phone binding required
		if (requestCode == 9) {
				mCallButton.setVisibility(View.VISIBLE);
				mPayButton.setVisibility(View.GONE);
				handled = false;
		} else if (requestCode == 1985) {
			// Request code 1 routes the child's answer to doFragmentResult.
			startFragmentForResult(PaymentCheckPasswordFragment.class, null, 1, null);
		} else if (requestCode == 7001) {
			Bundle arguments = new Bundle();
			arguments.putString("process_id", mProcessId);
			// riskResult is dereferenced directly for codes 7001 and 7002, so it must be non-null
			// for them.
			arguments.putString("payment_phone_num", riskResult.mPhoneNum);
			startFragmentForResult(PaymentVerifySMSCodeFragment.class, arguments, 1, null);
		} else if (requestCode == 7002) {
			showNeedBindPhoneDialog(riskResult.mBindPhoneUrl);
		} else {
			handled = false;
		}
		return handled;
	}
	
	private void showNeedBindPhoneDialog(final String url) {
		showSimpleAlertDialog(getString(R.string.mibi_title_bind_phone),
				getString(R.string.mibi_summary_bind_phone),
				getString(R.string.mibi_button_bind_phone),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Falls back to the default bind URL when the server sent no URL or an
						// empty one.
						String bindPhoneUrl = PaymentUtils.URL_BIND_PHONE;
						if (!TextUtils.isEmpty(url)) {
							bindPhoneUrl = url;
						}
						Intent intent = new Intent(Intent.ACTION_VIEW); 
						intent.setData(Uri.parse(bindPhoneUrl));
						// CLEAR_TOP clears activities above the target if it is already running;
						// EXCLUDE_FROM_RECENTS keeps the opened page out of the recent tasks list.
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
						startActivity(intent);
					}
				});
	}
	
	private OnClickListener mPhoneCallClickListener = new OnClickListener() {  
        @Override  
        public void onClick(View v) {
            PaymentUtils.dialService(getActivity());
        }  
    };  
    
	private OnClickListener mPadCallClickListener = new OnClickListener() {  
        @Override  
        public void onClick(View v) {
            showCustomerServicePhoneDialog();
        }  
    };  
    
	final void showCustomerServicePhoneDialog() {
		// The prompt is the localized label with the service number appended.
		String mPhone = getString(R.string.mibi_summary_custom_service_phone) + "400-000-0000";
		showSimpleAlertDialog(getString(R.string.mibi_title_custom_service_phone),
				mPhone,
				getString(R.string.mibi_button_custom_service_phone),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The only button just closes the dialog; nothing else happens.
						dialog.dismiss();
					}
				});
	}

	private OnClickListener mPayClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
        	startCheckRisk();
        }
    };

	final void startCheckRisk() {
		// Each tap builds a fresh adapter and CheckRiskTask bound to the current session and task
		// manager.
		new CheckRiskTaskAdapter(getActivity(), mSession, mTaskManager).start();
	}

	/**
	 * Wraps CheckRiskTask. It supplies the processId parameter, shows progress on the pay button
	 * while the request runs, and sends each outcome back to the enclosing fragment's handlers.
	 */
	public class CheckRiskTaskAdapter extends BasePaymentTaskAdapter<CheckRiskTask, Void, BaseCheckRiskAndPayTask.Result> {
		public CheckRiskTaskAdapter(Context context, Session session,
				TaskManager taskManager) {
			super(context, taskManager, new CheckRiskTask(context, session));
		}

		@Override
		protected SortedParameter onPrepareParameters() {
			SortedParameter parameter = new SortedParameter();
			parameter.add("processId", mProcessId);
			return parameter;
		}
		
		@Override
		protected void onPreConnection() {
			// Hides any earlier error before the request; INVISIBLE keeps the view's layout space,
			// so the screen does not shift.
			mErrorInfoText.setVisibility(View.INVISIBLE);
			mPayButton.startProgress();
		}

		@Override
		protected boolean onPostConnection() {
			mErrorInfoText.setVisibility(View.INVISIBLE);
			mPayButton.stopProgress();
			return true;
		}

		@Override
		protected void handleProcessExpiredErrorCode(String errorMessage,
				BaseCheckRiskAndPayTask.Result result) {
			// An expired process only shows the error dialog; the base handler is not called.
			showProcessErrorDialog();
		}

		@Override
		protected void handleAccountFrozenErrorCode(String errorMessage,
				BaseCheckRiskAndPayTask.Result result) {
			// Runs the base frozen-account handling first, then reuses code 9 to show the call
			// button in place of the pay button.
			super.handleAccountFrozenErrorCode(errorMessage, result);
			handleRiskCheckError(9, result);
		}
		
		@Override
		protected boolean handleServerErrorCode(String errorMessage,
				int requestCode, BaseCheckRiskAndPayTask.Result result) {
			return handleRiskCheckError(requestCode, result);
		}

		@Override
		protected void handleSuccess(BaseCheckRiskAndPayTask.Result result) {
			handleRiskCheckSuccess(result);
		}

		@Override
		protected void handleError(String errorMessage, int requestCode, BaseCheckRiskAndPayTask.Result result) {
			// Shows the message inline and records RESULT_PAY_ERROR with the code, so leaving the
			// screen now reports this failure to the caller.
			mErrorInfoText.setVisibility(View.VISIBLE);
			mErrorInfoText.setText(errorMessage);
			markError(requestCode, errorMessage, null);
		}
	}

	@Override
	public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
		super.doFragmentResult(requestCode, resultCode, result);
		// Request code 1 is the password or SMS verification fragment. RESULT_OK hands control to
		// the subclass. RESULT_CHECK_RISK_ERROR re-runs error routing with the code and risk
		// result that the child put in its bundle; for example, 7002 from the child opens the
		// bind-phone dialog here. Other results are ignored.
		if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
            	onRiskCheckSuccess();
            } else if (resultCode == RESULT_CHECK_RISK_ERROR) {
            	// The result bundle is read without a null check, so a child returning
            	// RESULT_CHECK_RISK_ERROR must supply it.
            	handleRiskCheckError(result.getInt("payment_error"),
            			(BaseCheckRiskAndPayTask.Result)result.getSerializable("payment_risk_result"));
            }
        }
	}
	
	@Override
	public void doActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v(toString(), this + ".doActivityResult, requestCode = " + requestCode + ",resultCode = " + resultCode);
		super.doActivityResult(requestCode, resultCode, data);
        // Request code 0 is the recharge flow. Canceled and error outcomes only set a result and
        // keep this screen open. Success, uncertain and pay outcomes set a result and finish. A
        // plain or uncertain recharge reports RESULT_PAY_REFRESH, so the caller reloads.
        if (requestCode == 0) {
            if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_CANCELED) {
                setResult(RESULT_PAY_CANCELED);
            } else if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_ERROR) {
                String message = getString(R.string.mibi_progress_error_pay_title) + ":Recharge process Fail";
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                // data is read without a null check here; its extras become the error result.
                Bundle result = data.getExtras();
                setResult(RESULT_PAY_ERROR, result);
            } else if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_FAILED) {
                String message = getString(R.string.mibi_progress_error_pay_title) + ":Recharge result Fail";
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                Bundle result = data.getExtras();
                setResult(RESULT_PAY_ERROR, result);
            } else if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_SUCCESS) {
                setResult(RESULT_PAY_REFRESH);
                finish();
            } else if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_UNCERTAIN) {
                String message = getString(R.string.mibi_progress_error_pay_title) + ":Recharge result uncertain";
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                setResult(RESULT_PAY_REFRESH);
                finish();
            } else if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_SUCCESS_PAY_SUCCESS) {
            	Bundle result = data.getExtras();
                setResult(RESULT_PAY_SUCCESS, result);
                finish();
            } else if (resultCode == BaseRechargeFragment.RESULT_RECHARGE_SUCCESS_PAY_FAIL) {
                String message = getString(R.string.mibi_progress_error_pay_title) + ":Recharge success pay fail";
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                setResult(RESULT_PAY_REFRESH);
                finish();
            }
        }
	}

	/**
	 * Sets the result without finishing. payment_result is added only when orderTitleStr is
	 * non-null and non-empty; handleError passes null, so it is omitted there.
	 */
	protected void markError(int errorCode, String errorDes, String orderTitleStr) {
		Bundle result = new Bundle();
		result.putInt("payment_error", errorCode);
		result.putString("payment_error_des", errorDes);
        if (!TextUtils.isEmpty(orderTitleStr)) {
        	result.putString("payment_result", orderTitleStr);
        }
        setResult(RESULT_PAY_ERROR, result);
	}
}
