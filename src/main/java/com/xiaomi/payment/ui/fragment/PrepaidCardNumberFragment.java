/*
 * Screen where the user enters or scans a prepaid card number and password, then submits a
 * recharge. Arguments set the carrier and denomination, and the carrier list supplies the allowed
 * card and password lengths. The scan buttons build a request in mRequestBundle; requestOpenOCR
 * asks for the camera permission, and onPermissionGranted opens the scanner with that bundle.
 * Scanned text comes back through doActivityResult. The recharge listener checks the input and
 * starts PrepaidTaskAdapter, which calls back into gotoQueryProgress on success.
 */
package com.xiaomi.payment.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlatix.common.component.FormattableEditText;
import com.norlatix.common.data.FormatterUtils.FormatterType;
import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod$CardPwdLen;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod$CarrierInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class PrepaidCardNumberFragment extends BaseRechargeMethodFragment {
    /**
     * Request code for the scanner; doActivityResult ignores results carrying any other code.
     */
    private static int REQUEST_CODE_PREPAID = 11;
    FormattableEditText mCardNumEdit;
    FormattableEditText mPasswordEdit;
    Button mRechargeButton;
    PrepaidTaskAdapter mAdapter;
    HashMap mCarriersMap;
    private TextView mPrepaidCardOrderInfoText;
    private ArrayList mCarriersList;
    String mCarrierName;
    String mCarrierTitle;
    Long mDenominationMibi;
    /**
     * Starts at 0, so if no arguments set it, the submit check rejects the denomination.
     */
    Long mDenominationMoney = 0L;
    private ImageView mNumberCameraButton;
    private ImageView mPasswordCameraButton;
    /**
     * Distinct allowed lengths, filled by prepareCameraDataLengthBound and passed to the scanner
     * as hints. Both stay null when the scan buttons are hidden.
     */
    ArrayList mCardLenRange;
    ArrayList mPwdLenRange;
    /**
     * Written by a scan button listener just before requestOpenOCR and read in
     * onPermissionGranted, so it must be set before the permission request.
     */
    Bundle mRequestBundle;
    
    private OnClickListener mNumberCameraButtonClickListener = new NumberCameraClickListener(this);
    private OnClickListener mPasswordCameraButtonClickListener = new PasswordCameraClickListener(this);

    private OnClickListener mRechargeClickListener = new RechargeClickListener(this);

    @Override
    public View doInflateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_prepaid_card_number, container, false);
        mPrepaidCardOrderInfoText = (TextView) view.findViewById(R.id.prepaid_card_order_info);
        mCardNumEdit = (FormattableEditText) view.findViewById(R.id.number_edit);
        mCardNumEdit.setFormatType(FormatterType.TYPE_NORMAL);
        mPasswordEdit = (FormattableEditText) view.findViewById(R.id.password_edit);
        mPasswordEdit.setFormatType(FormatterType.TYPE_NORMAL);
        mNumberCameraButton = (ImageView) view.findViewById(R.id.number_camera_btn);
        mPasswordCameraButton = (ImageView) view.findViewById(R.id.password_camera_btn);
        mRechargeButton = (Button) view.findViewById(R.id.button_recharge);
        return view;
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // Relies on handleArguments having already filled mCarrierTitle and mDenominationMoney;
        // without a carrier list they are null and 0.
        mPrepaidCardOrderInfoText.setText(getString(R.string.mibi_prepaid_card_order_info, mCarrierTitle, Utils.getSimplePrice(mDenominationMoney)));
        mRechargeButton.setOnClickListener(mRechargeClickListener);
        
        // Without a carrier list there are no card lengths to scan for, so the scan buttons stay
        // hidden.
        if (EntryManager.getInstance().isAvailable(getActivity(), "mibi.ocr") && mCarriersMap != null){
            mNumberCameraButton.setVisibility(View.VISIBLE);
            mNumberCameraButton.setOnClickListener(mNumberCameraButtonClickListener);
            mPasswordCameraButton.setVisibility(View.VISIBLE);
            mPasswordCameraButton.setOnClickListener(mPasswordCameraButtonClickListener);
            prepareCameraDataLengthBound();            
        } else {
            mNumberCameraButton.setVisibility(View.INVISIBLE);
            mPasswordCameraButton.setVisibility(View.INVISIBLE);
        }
        
        // The adapter keeps this fragment to show dialogs, re-enable the recharge button and
        // report success.
        mAdapter = new PrepaidTaskAdapter(this, getActivity(), getSession(), getTaskManager());
    }

    @Override
    public void doResume() {
        super.doResume();
        // Submitting disables the button, and on return to this screen it is made clickable again
        // so the user can retry.
        mRechargeButton.setClickable(true);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Reads getArguments() rather than the passed bundle. It expects a
        // PrepaidCardRechargeMethod under "payment_recharge_method".
        Bundle initBundle = getArguments();
        PrepaidCardRechargeMethod method = (PrepaidCardRechargeMethod) initBundle.getSerializable("payment_recharge_method");
        mCarriersList = method.mCarrierInfos;
        // Carrier name, title and denominations are read only when a carrier list exists.
        // Otherwise mCarrierName stays null and the submit check stops at the carrier error.
        if (mCarriersList != null) {
            mCarriersMap = new HashMap();
            for (int i = 0; i < mCarriersList.size(); i++) {
                PrepaidCardRechargeMethod$CarrierInfo item = (PrepaidCardRechargeMethod$CarrierInfo) mCarriersList.get(i);
                // Keyed by carrier name; a later entry with the same name replaces an earlier one.
                mCarriersMap.put(item.mName, item);
            }
            mCarrierName = initBundle.getString("carrier");
            mCarrierTitle = initBundle.getString("payment_carrier_title");
            mDenominationMibi = initBundle.getLong("payment_denomination_mibi", 0L);
            mDenominationMoney = initBundle.getLong("payment_denomination_money", 0L);
        }
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);
        // Accepts only a successful result for this request code that carries an Intent.
        if (requestCode == REQUEST_CODE_PREPAID && Activity.RESULT_OK == resultCode && data != null) {
            Bundle cameraResult = data.getExtras();
            if (cameraResult != null) {
                String number = cameraResult.getString(Integer.toString(R.id.number_edit));
                String password = cameraResult.getString(Integer.toString(R.id.password_edit));
                // Only non-empty scanned values overwrite the boxes, so a password-only scan
                // leaves the typed card number in place.
                if (!TextUtils.isEmpty(number)){
                    mCardNumEdit.setText(number);
                }
                if (!TextUtils.isEmpty(password)){
                    mPasswordEdit.setText(password);
                }
            }            
        }
    }
    
    /**
     * Collects the distinct card and password lengths for the selected carrier in first-seen
     * order. For example, pairs (16,17), (16,21) and (19,18) give card lengths [16,19] and
     * password lengths [17,21,18]. The pairing is lost here; only RechargeClickListener checks
     * lengths as pairs.
     */
    private void prepareCameraDataLengthBound(){
        PrepaidCardRechargeMethod$CarrierInfo info = (PrepaidCardRechargeMethod$CarrierInfo) mCarriersMap.get(mCarrierName);
        ArrayList<PrepaidCardRechargeMethod$CardPwdLen> methodList = info.mCardPwdLens;
        mCardLenRange = new ArrayList<Integer>();
        mPwdLenRange = new ArrayList<Integer>();
        for (PrepaidCardRechargeMethod$CardPwdLen item : methodList){
            if (!mCardLenRange.contains(Integer.valueOf(item.mCardLen))){
                mCardLenRange.add(Integer.valueOf(item.mCardLen));
            }
            if (!mPwdLenRange.contains(Integer.valueOf(item.mPwdLen))){
                mPwdLenRange.add(Integer.valueOf(item.mPwdLen));
            }
        }
    }

    @Override
    protected void gotoQueryProgress(long mibi, long money, boolean rechargeAndPay) {
        // Saves the denominations in session memory under this process id before switching, so the
        // progress screen can look them up there.
        MemoryStorage storage = getSession().getMemoryStorage();
        storage.put(mProcessId, "payment_denomination_mibi", Long.valueOf(mibi));
        storage.put(mProcessId, "payment_denomination_money", Long.valueOf(money));

        Bundle bundle = new Bundle();
        bundle.putBoolean("payment_show_continue_recharge", rechargeAndPay);
        // Tells startRechargeFragment to open ProgressFragment. The flag says whether to offer
        // continuing after recharge.
        bundle.putSerializable("payment_class", ProgressFragment.class);
        startRechargeFragment(bundle);
    }
    
    /**
     * start OCR module
     */
    final void requestOpenOCR() {
        // Opening the scanner waits for the camera permission; the entry is started from
        // onPermissionGranted, not here.
        requestPermissions(Manifest.permission.CAMERA);    
    }
    
    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // Opens the scanner with the request built by the last tapped scan button; its result
        // returns to doActivityResult under REQUEST_CODE_PREPAID.
        EntryManager.getInstance().enterLocal("mibi.ocr", this, mRequestBundle, REQUEST_CODE_PREPAID);
    }

}
