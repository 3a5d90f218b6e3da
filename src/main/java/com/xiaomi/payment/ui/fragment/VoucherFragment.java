/*
 * Lets the user redeem a voucher code as a recharge, either typed in or filled in from a camera
 * scan. handleArguments reads the length limits, the hint text and the hint's target entry from
 * the serialized recharge method. handleOnActivityCreated wires the buttons and builds the shared
 * VoucherTaskAdapter. A recharge click checks the cleaned code. It then either sends the code
 * straight through VoucherTaskAdapter or, after a continued-recharge jump-back, first runs
 * StartProcessTaskAdapter to get a fresh process id and then chains into the same
 * VoucherTaskAdapter. The recharge button is disabled while a request runs and is made clickable
 * again on errors and on resume.
 */
package com.xiaomi.payment.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.component.FormattableEditText;
import com.norlatix.common.data.FormatterUtils;
import com.norlatix.common.data.FormatterUtils.FormatterType;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.entryData.CameraIntentData;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.VoucherPayRechargeMethod;
import com.xiaomi.payment.task.StartProcessTask;
import com.xiaomi.payment.task.StartProcessTask$Result;
import com.xiaomi.payment.task.VoucherTask;
import com.xiaomi.payment.task.VoucherTask$Result;

import java.util.ArrayList;

public class VoucherFragment extends BaseRechargeMethodFragment {
    Button mRechargeButton;
    /**
     * Inclusive code-length bounds copied from the recharge method in handleArguments; both the
     * click check and the OCR length list use them.
     */
    long mMaxLength;
    long mMinLength;
    FormattableEditText mVoucherEdit;
    VoucherTaskAdapter mAdapter;
    /**
     * Set by doJumpBackResult; once true, each submit first requests a new process id, and a back
     * press finishes with "FLAG_RECHARGE" instead of the default handling.
     */
    boolean mContinueRecharge = false;

    private String mContentHint;
    private TextView mContentHintText;
    private VoucherPayRechargeMethod mRechargeMethod;
    EntryData mContentHintEntryData;

    /**
     * Every allowed code length from mMinLength to mMaxLength inclusive, passed to the OCR screen.
     */
    private ArrayList mLengthRange;
    private ImageView mCameraButton;

    /**
     * Request code for the OCR entry; doActivityResult only reads results that come back with it.
     */
    private static int REQUEST_CODE_VOUCHER = 31;

    // region Click Listener
    private View.OnClickListener mCameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            requestOpenOCR();
        }
    };

    private View.OnClickListener mRechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String voucherRaw = mVoucherEdit.getText().toString().trim();
            // The length check below runs on the code after FormatterUtils.clean with the same
            // TYPE_NORMAL format the edit text uses; with bounds 6..8, a cleaned code of 5
            // characters gets a toast and no request is sent.
            final String voucher = FormatterUtils.clean(voucherRaw, FormatterType.TYPE_NORMAL);
            if (TextUtils.isEmpty(voucher) || voucher.length() < mMinLength ||
                    voucher.length() > mMaxLength) {
                Toast.makeText(getActivity(), R.string.mibi_voucher_error_password,
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Blocks repeat submits; error handlers and doResume make it clickable again.
            mRechargeButton.setClickable(false);
            if (mContinueRecharge) {
                // Continued recharge: a new StartProcessTaskAdapter is built for each click and,
                // on success, chains into mAdapter with the same code.
                new StartProcessTaskAdapter(VoucherFragment.this, getActivity(), getSession(),
                        getTaskManager()).start(voucher);
            } else {
                mAdapter.start(voucher);
            }
        }
    };
    // endregion

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.mibi_voucher, null);

        mVoucherEdit = (FormattableEditText)
                contentView.findViewById(R.id.voucher_edit);
        mVoucherEdit.setFormatType(FormatterType.TYPE_NORMAL);
        // Relies on handleArguments having already set mMaxLength; the long is narrowed to int.
        mVoucherEdit.setMaxLength((int)mMaxLength);
        mRechargeButton = (Button) contentView.findViewById(R.id.button_recharge);
        mCameraButton = (ImageView) contentView.findViewById(R.id.camera_btn);
        mContentHintText = (TextView) contentView.findViewById(R.id.contentHint);

        return contentView;
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        addFlag("FLAG_RECHARGE_CONTINUE");

        mRechargeButton.setOnClickListener(mRechargeClickListener);

        // The camera button shows only when the OCR entry is available; INVISIBLE keeps its space
        // in the layout.
        if (EntryManager.getInstance().isAvailable(getActivity(), "mibi.ocr")) {
            mCameraButton.setVisibility(View.VISIBLE);
            mCameraButton.setOnClickListener(mCameraClickListener);
        } else {
            mCameraButton.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking does nothing when the recharge method supplied no entry data;
                    // otherwise it opens that entry with an empty bundle and request code -1.
                    if (mContentHintEntryData != null) {
                        Bundle bundle = new Bundle();
                        EntryManager.getInstance().enter(VoucherFragment.this,
                                mContentHintEntryData, bundle, -1);
                    }
                }
            });
        } else {
            mContentHintText.setVisibility(View.GONE);
        }

        // Reused for every submit; StartProcessTaskAdapter also reaches it through the fragment,
        // so it must exist before the first click.
        mAdapter = new VoucherTaskAdapter(this, getActivity(), getSession(), getTaskManager());
    }

    @Override
    public void doResume() {
        super.doResume();

        // Success in VoucherTaskAdapter never makes the button clickable again, so this line is
        // what restores it when the fragment resumes.
        mRechargeButton.setClickable(true);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mRechargeMethod = (VoucherPayRechargeMethod) arguments
                .getSerializable("payment_recharge_method");

        mMinLength = mRechargeMethod.mMinLen;
        mMaxLength = mRechargeMethod.mMaxLen;

        mLengthRange = new ArrayList();
        // Builds the inclusive range: min 6 and max 8 give [6, 7, 8], and a min greater than max
        // leaves the list empty.
        for (long length = mMinLength; length <= mMaxLength; length++) {
            mLengthRange.add(new Integer((int) length));
        }

        mContentHint = mRechargeMethod.mContentHint;
        mContentHintEntryData = mRechargeMethod.mContentHintEntryData;
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_VOUCHER && Activity.RESULT_OK == resultCode &&
                data != null) {
            Bundle results = data.getExtras();
            if (results != null) {
                // The OCR screen returns the text keyed by the string form of the view id given in
                // CameraIntentData, so the key must match R.id.voucher_edit; empty text leaves the
                // field unchanged.
                String content = results.getString(Integer.toString(R.id.voucher_edit));
                if (!TextUtils.isEmpty(content)) {
                    mVoucherEdit.setText(content);
                }
            }
        }
    }

    @Override
    public void doJumpBackResult(int requestCode, Bundle result) {
        super.doJumpBackResult(requestCode, result);

        // request code of a continued recharge
        if (requestCode == 111111) {
            // Clears the old code and switches later submits to the start-process path.
            mVoucherEdit.setText("");
            mContinueRecharge = true;
        }
    }

    @Override
    public void doBackPressed() {
        if (mContinueRecharge) {
            finish("FLAG_RECHARGE", true);
        } else {
            super.doBackPressed();
        }
    }

    final void requestOpenOCR() {
        // onPermissionGranted launches the scan once the camera permission is granted.
        requestPermissions(Manifest.permission.CAMERA);
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();

        String prompt = getResources().getString(R.string.mibi_scan_prompt_voucher);

        // start OcrEntry
        Bundle bundle = new Bundle();
        ArrayList arguments = new ArrayList();
        // Carries the target view id, the prompt and the allowed lengths; the id later becomes the
        // result key read in doActivityResult.
        CameraIntentData data = new CameraIntentData(R.id.voucher_edit, prompt, mLengthRange);
        arguments.add(data);
        bundle.putParcelableArrayList("arguments", arguments);
        EntryManager.getInstance().enterLocal(
                "mibi.ocr", this, bundle, REQUEST_CODE_VOUCHER);
    }

    /**
     * Fetches a new process id for a continued recharge, stores it on the fragment and as a flag,
     * then hands the saved code to the fragment's VoucherTaskAdapter.
     */
    static class StartProcessTaskAdapter extends BasePaymentTaskAdapter {
        private String mVoucherCode;
        final VoucherFragment fragment;

        public StartProcessTaskAdapter(VoucherFragment frag, Context context, Session session, TaskManager manager) {
            super(context, manager, new StartProcessTask(context, session));
            fragment = frag;
        }

        public void start(String voucherCode) {
            mVoucherCode = voucherCode;
            start();
        }

        protected void onPreConnection() {
            fragment.showProgressDialog(fragment.getString(R.string.mibi_progress_prepaid_creating), false);
        }

        protected void handleSuccess(BasePaymentTask$Result result) {
            // mProcessId must be set before mAdapter.start, because
            // VoucherTaskAdapter.onPrepareParameters reads it into the processId parameter.
            fragment.mProcessId = ((StartProcessTask$Result) result).mProcessId;

            fragment.addFlag(fragment.mProcessId);

            fragment.mAdapter.start(mVoucherCode);
        }

        protected void handleError(String desc, int rc, BaseErrorHandleTask$Result result) {
            // Only this error path dismisses the dialog; on success the voucher request follows,
            // and VoucherTaskAdapter.onPostConnection dismisses it.
            fragment.dismissProgressDialog();
            fragment.mRechargeButton.setClickable(true);

            fragment.showError(desc, rc);
        }
    }

    /**
     * Sends the process id and voucher code through VoucherTask and reports the outcome on the
     * fragment: errors make the recharge button clickable again, and success moves to the query
     * progress screen.
     */
    static class VoucherTaskAdapter extends BasePaymentTaskAdapter {
        private String mVoucherCode;
        final VoucherFragment fragment;

        public VoucherTaskAdapter(VoucherFragment frag, Context context, Session session,
                                  TaskManager manager) {
            super(context, manager, new VoucherTask(context, session));
            fragment = frag;
        }
        public void start(String voucherCode) {
            mVoucherCode = voucherCode;
            start();
        }

        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            // Read from the fragment at request time, so a continued recharge picks up the id
            // StartProcessTaskAdapter has just stored.
            parameter.add("processId", fragment.mProcessId);
            parameter.add("voucherCode", mVoucherCode);
            return parameter;
        }

        protected void onPreConnection() {
            fragment.showProgressDialog(fragment.getString(R.string.mibi_progress_voucher_creating), false);
        }

        @Override
        protected boolean onPostConnection() {
            // Dismisses the progress dialog when the connection ends, so the handlers below only
            // make the button clickable again and report.
            fragment.dismissProgressDialog();
            return true;
        }

        @Override
        protected void handleError(String desc, int rc, BaseErrorHandleTask$Result result) {
            fragment.mRechargeButton.setClickable(true);
            fragment.showError(desc, rc);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String desc, BasePaymentTask$Result result) {
            fragment.mRechargeButton.setClickable(true);
            fragment.showProcessErrorDialog();
        }

        @Override
        protected boolean handleServerErrorCode(String desc, int rc, BasePaymentTask$Result result) {
            // Makes the button clickable for every server error code but claims only code 1994,
            // reporting it through handleError with error value 4; any other code returns false
            // and is not handled here.
            boolean handled = false;
            fragment.mRechargeButton.setClickable(true);
            // invalid voucher code
            if (rc == 1994) {
                int error = 4;
                handleError(desc, error, result);
                handled = true;
            }
            return handled;
        }

        @Override
        protected void handleSuccess(BasePaymentTask$Result paymentResult) {
            VoucherTask$Result result = (VoucherTask$Result) paymentResult;
            // An empty charge order id leaves the page as it is, with the button disabled until
            // the next resume; otherwise the denomination and its money value go to the query
            // progress screen.
            if (!TextUtils.isEmpty(result.mChargeOrderId)) {
                fragment.gotoQueryProgress(result.mDenominationMibi,
                        fragment.mibiToMoney(result.mDenominationMibi), true);
            }
        }
    }
}
