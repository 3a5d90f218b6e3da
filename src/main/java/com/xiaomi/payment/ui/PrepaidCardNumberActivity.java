/*
 * Collects a prepaid card number and password for a carrier and denomination received in the
 * launching intent, and submits them as a recharge order. handleIntent indexes the carrier list by
 * name, which prepareCameraDataLengthBound and the recharge click handler later read, so it must
 * run before them. Either input can be filled by a camera capture screen whose results come back
 * through onActivityResult. A valid submission goes through PrepaidTaskAdapter, which snapshots
 * the inputs, sends them, shows a blocking progress dialog during the request, and on success
 * opens the progress result screen via onPayFinished.
 */
package com.xiaomi.payment.ui;

import static com.xiaomi.payment.data.FormatterUtils.FormatterType.TYPE_NORMAL;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.camera.CameraIntentData;
import com.xiaomi.payment.data.FormatterUtils;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod.CardPwdLen;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod.CarrierInfo;
import com.xiaomi.payment.task.PrepaidTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PrepaidCardNumberActivity extends BaseRechargeMethodActivity {
    
    static int REQUEST_CODE_PREPAID = 11;

    EditText mCardNumEdit;
    EditText mPasswordEdit;
    Button mRechargeButton;
    /**
     * Holds -1 when the intent lacks a denomination, which the recharge handler rejects as not
     * positive.
     */
    Long mDenomination;
    String mCarrierName;
    String mCarrierTitle;
    
    /**
     * Raw lists of carrier entries and of the distinct allowed card and password lengths for the
     * current carrier; elements are cast on read.
     */
    private ArrayList mCarriersList;
    HashMap mCarriersMap;
    ArrayList mCardLenRange;
    ArrayList mPwdLenRange;

    private ImageView mNumberCameraButton;
    private ImageView mPasswordCameraButton;
    private TextView mPrepaidCardOrderInfoText;
    
    /**
     * Asks the capture screen to read both fields, passing each field's view id, prompt and
     * allowed lengths so results come back keyed by those ids.
     */
    private View.OnClickListener mNumberCameraButtonClickListener = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
        	String numberPromptMessage = getResources()
					.getString(R.string.mibi_scan_prompt_number, mCarrierTitle);
        	String passwordPromptMessage = getResources()
					.getString(R.string.mibi_scan_prompt_password, mCarrierTitle);
			Intent captureIntent = new Intent(PrepaidCardNumberActivity.this,
					CaptureActivity.class);
			captureIntent.putExtra("payment_session", mSession.getUuid());
			captureIntent.putExtra("payment_account", mSession.getAccount());
			ArrayList<CameraIntentData> cameraDataList = new ArrayList<CameraIntentData>();
			cameraDataList.add(new CameraIntentData(R.id.number_edit, numberPromptMessage,
					mCardLenRange));
			cameraDataList.add(new CameraIntentData(R.id.password_edit, passwordPromptMessage,
					mPwdLenRange));
			captureIntent.putParcelableArrayListExtra(
					"camera_data_list",
					cameraDataList);
			startActivityForResult(captureIntent,
					REQUEST_CODE_PREPAID);
        }
    };
    
    /**
     * Same as the number scanner but requests only the password field.
     */
    private View.OnClickListener mPasswordCameraButtonClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String passwordPromptMessage = getResources()
					.getString(R.string.mibi_scan_prompt_password, mCarrierTitle);
			Intent captureIntent = new Intent(PrepaidCardNumberActivity.this,
					CaptureActivity.class);
			captureIntent.putExtra("payment_session", mSession.getUuid());
			captureIntent.putExtra("payment_account", mSession.getAccount());
			ArrayList<CameraIntentData> cameraDataList = new ArrayList<CameraIntentData>();
			cameraDataList.add(new CameraIntentData(R.id.password_edit, passwordPromptMessage,
					mPwdLenRange));
			captureIntent.putExtra(
					"camera_data_list",
					cameraDataList);
			startActivityForResult(captureIntent,
					REQUEST_CODE_PREPAID);
		}
    };

    /**
     * Logs the click first, then checks carrier, denomination, number and password in that order,
     * showing one toast for the first failure and stopping there.
     */
    private View.OnClickListener mRechargeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            
            Map<String, String> event = new LinkedHashMap<String, String>();
            event.put("type", "click");
            event.put("name", "recharge");
            event.put("page", getName());
            event.put("parent", getParentName());
            mSession.trackEvent(event);

            if (TextUtils.isEmpty(mCarrierName)) {
                Toast.makeText(PrepaidCardNumberActivity.this, R.string.mibi_prepaid_error_carrier, Toast.LENGTH_SHORT).show();
            } else if (mDenomination == null || mDenomination <= 0) {
                Toast.makeText(PrepaidCardNumberActivity.this, R.string.mibi_prepaid_error_denomination, Toast.LENGTH_SHORT).show();
            } else {
                // Both inputs are trimmed and then cleaned with the same formatter type attached
                // to their fields, so the length check counts only what the formatter keeps.
                String number = FormatterUtils.clean(mCardNumEdit.getText().toString().trim(), TYPE_NORMAL);
                String password = FormatterUtils.clean(mPasswordEdit.getText().toString().trim(), TYPE_NORMAL);
                if (TextUtils.isEmpty(number)) {
                    Toast.makeText(PrepaidCardNumberActivity.this, R.string.mibi_prepaid_error_card_number, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(PrepaidCardNumberActivity.this, R.string.mibi_prepaid_error_password, Toast.LENGTH_SHORT).show();
                } else {
                	
                	//The lengths must match one of the carrier's allowed card/password pairs
                	CarrierInfo carrierInfo = (CarrierInfo) mCarriersMap.get(mCarrierName);
                	boolean validLength = false;
                	// Both lengths must match the same pair: with allowed pairs (16,17) and
                	// (15,19), a 16-digit number with a 19-digit password fails even though each
                	// length appears somewhere.
                	for(Object obj: carrierInfo.mCardPwdLens){
                		CardPwdLen cpl = (CardPwdLen) obj;
                		if(number.length() == cpl.mCardLen && password.length() == cpl.mPwdLen){
                			validLength = true;
                			break;
                		}
                	}
                	if(!validLength){
                        Toast.makeText(PrepaidCardNumberActivity.this, R.string.mibi_prepaid_error_card_length, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                    	// mDenomination is already known non-null and positive here, so passing it
                    	// where a long is expected is safe to unbox.
                    	mAdapter.start(mCarrierName, mDenomination, number, password, getRechargeChannel());
                    }
                }
            }
        }
    };
    
    PrepaidTaskAdapter mAdapter;

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        setContentView(R.layout.mibi_prepaid_card_number);

        mPrepaidCardOrderInfoText = (TextView) findViewById(R.id.prepaid_card_order_info);
        
        mCardNumEdit = (EditText) findViewById(R.id.number_edit);
        // The formatters attached here use the same type the recharge handler cleans with, so
        // displayed and submitted text agree.
        FormatterUtils.setFormatter(mCardNumEdit, TYPE_NORMAL);
        mPasswordEdit = (EditText) findViewById(R.id.password_edit);
        FormatterUtils.setFormatter(mPasswordEdit, TYPE_NORMAL);
        mNumberCameraButton = (ImageView) findViewById(R.id.number_camera_btn);
        mPasswordCameraButton = (ImageView) findViewById(R.id.password_camera_btn);
        mRechargeButton = (Button) findViewById(R.id.button_recharge);

        // Uses the carrier title and denomination read in handleIntent, so those must be set
        // before this runs.
        mPrepaidCardOrderInfoText.setText(getString(R.string.mibi_prepaid_card_order_info,
                mCarrierTitle, PaymentUtils.getSimplePrice(mDenomination)));
        
        mRechargeButton.setOnClickListener(mRechargeClickListener);
        
        // Scanner buttons are wired only when a camera scanner is available; otherwise they are
        // hidden and keep no listener.
        if (PaymentUtils.hasCameraScanner(this)) {
            mNumberCameraButton.setVisibility(View.VISIBLE);
            mPasswordCameraButton.setVisibility(View.VISIBLE);
            mNumberCameraButton.setOnClickListener(mNumberCameraButtonClickListener);
            mPasswordCameraButton.setOnClickListener(mPasswordCameraButtonClickListener);
        } else {
            mNumberCameraButton.setVisibility(View.GONE);
            mPasswordCameraButton.setVisibility(View.GONE);
        }
        // Reads mCarriersMap and mCarrierName, so it fails if handleIntent did not build the map
        // or the carrier name has no entry.
        prepareCameraDataLengthBound();

        mAdapter = new PrepaidTaskAdapter(this, getSession(), getTaskManager());
    }
    
    @Override
    protected boolean handleIntent() {
        boolean result = false;

        Intent intent = getIntent();
        PrepaidCardRechargeMethod method = (PrepaidCardRechargeMethod) intent.getSerializableExtra("payment_recharge_method");
        mCarriersList = method.mCarrierInfos;
        
        if(mCarriersList != null){
        	//For easy checking
        	mCarriersMap = new HashMap();
        	for(int i=0; i<mCarriersList.size(); i++){
        		CarrierInfo ci = (CarrierInfo) mCarriersList.get(i);
        		String carrierName = ci.mName;
        		mCarriersMap.put(carrierName, ci);
        	}
        	
            // Carrier, title and denomination are read only after the map exists, and the parent's
            // result decides the final return value.
            mCarrierName = intent.getStringExtra("payment_carrier");
            mCarrierTitle = intent.getStringExtra("payment_carrier_title");
            mDenomination = intent.getLongExtra("payment_denomination", -1);
            result = super.handleIntent();
        }
        return result;
    }
    
	/**
	 * Only result code 32 is handled; results are looked up by the string form of the field view
	 * ids that the scanner listeners supplied.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (32 == resultCode) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				String numberResult = bundle.getString(Integer
						.toString(R.id.number_edit));
				String passwordResult = bundle.getString(Integer
						.toString(R.id.password_edit));

				// An empty or missing scan result leaves the field's current text untouched.
				if (!TextUtils.isEmpty(numberResult)) {
					mCardNumEdit.setText(numberResult);
				}

				if (!TextUtils.isEmpty(passwordResult)) {
					mPasswordEdit.setText(passwordResult);
				}
			}
		}
	}
	
	/**
	 * Collapses the carrier's card and password length pairs into two lists of distinct values in
	 * first-seen order, for the capture screen's bounds. For pairs (16,17), (15,19), (16,19) this
	 * gives card lengths [16,15] and password lengths [17,19]; contains compares boxed values by
	 * equality, so repeats are skipped.
	 */
	private void prepareCameraDataLengthBound(){
		CarrierInfo carrierInfo = (CarrierInfo) mCarriersMap.get(mCarrierName);
		ArrayList cardPwdLenList = carrierInfo.mCardPwdLens;
		mCardLenRange = new ArrayList();
		mPwdLenRange = new ArrayList();
		for(Object obj: cardPwdLenList){
			CardPwdLen cpl = (CardPwdLen) obj;
			if(!mCardLenRange.contains(cpl.mCardLen)){
				mCardLenRange.add(cpl.mCardLen);
			}
			if(!mPwdLenRange.contains(cpl.mPwdLen)){
				mPwdLenRange.add(cpl.mPwdLen);
			}
		}
	}

    @Override
    protected String getName() {
        return "number";
    }

    /**
     * Runs one prepaid order request; its own mDenomination is a primitive copy that shadows the
     * activity's boxed field, and handleSuccess uses this copy.
     */
    class PrepaidTaskAdapter extends BasePaymentTaskAdapter<PrepaidTask.Request, PrepaidTask.Result> {

        private String mMarketType;
        private String mMarketVerify;
        private String mTradeId;
        
        private ProgressDialog mDialog;

        private String mCarrier;
        private long mDenomination;
        private String mCardNumber;
        private String mPassword;
        private String mChannel;

        public PrepaidTaskAdapter(Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new PrepaidTask(context, session));
        }

        /**
         * Stores every order value in fields before calling the inherited start(), because
         * onPrepareParameters reads them from there rather than taking arguments.
         */
        public void start(String carrier, long denomination, 
                String cardNumber, String password, String channel) {
            mCarrier = carrier;
            mDenomination = denomination;
            mCardNumber = cardNumber;
            mPassword = password;
            
            // Market type, market verification and trade id are fetched anew on each submission,
            // not cached from an earlier one.
            mMarketType = getMarketType();
            mMarketVerify = getMarketVerify();
            mTradeId = getTradeID();
            
            mChannel = channel;
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            params.add("channel", mChannel);
            params.add("carrier", mCarrier);
            params.add("cardnum1", mCardNumber);
            params.add("cardnum2", mPassword);
            params.add("chargeFee", mDenomination);
            params.add("marketType", mMarketType);
            params.add("verify", mMarketVerify);
            params.add("tradeId", mTradeId);
            return params;
        }

        @Override
        protected void onPreConnection() {
            Map<String, String> event = new LinkedHashMap<String, String>();
            event.put("type", "preorder");
            event.put("parent", getParentName());
            event.put("scenario", getRechargeScenario());
            mSession.trackEvent(event);

            mRechargeButton.setEnabled(false);
            mDialog = new ProgressDialog(PrepaidCardNumberActivity.this);
            mDialog.setMessage(getString(R.string.mibi_progress_prepaid_creating));
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        protected boolean onPostConnection() {
            mRechargeButton.setEnabled(true);
            mDialog.dismiss();
            return true;
        }

        @Override
        protected void handleError(String action, int error, PrepaidTask.Result result) {
            showError(action, error);
        }

        @Override
        protected boolean handleServerErrorCode(String action, int errcode, PrepaidTask.Result result) {
            super.handleServerErrorCode(action, errcode, result);
            boolean handled = false;
            if (errcode == 1988) {
                handleError(action, 4, result);
                handled = true;
            }
            return handled;
        }

        @Override
        protected void handleSuccess(PrepaidTask.Result result) {
            if (!TextUtils.isEmpty(result.mChargeOrderId)) {
                Map<String, String> event = new LinkedHashMap<String, String>();
                event.put("type", "order");
                event.put("parent", getParentName());
                event.put("scenario", getRechargeScenario());
                mSession.trackEvent(event);

                onPayFinished(result.mChargeOrderId, mDenomination);
                showNotification(mDenomination);
            }
        }
    }

    @Override
    protected void onPayFinished(String rechargeId, long rmb) {
        Intent intent = new Intent(this, ProgressResultActivity.class);
        intent.putExtra("payment_status", 5);
        intent.putExtra("payment_denomination", rmb);
        intent.putExtra("payment_mibi", RMBToMibi(rmb));
        intent.putExtra("payment_recharge_id", rechargeId);
        intent.putExtra("payment_carrier", mCarrierName);
        startRechargeActivity(intent);
    }
}
