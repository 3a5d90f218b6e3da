/*
 * Drives a payment check as a chain of server tasks. On first creation it updates the domain, then
 * starts a process, then checks the order; each step runs through a task adapter whose success
 * handler calls the next step on this fragment. The adapters write their results back into this
 * fragment's package-private fields. A successful check opens an order fragment under request code
 * 1, and that fragment's result code maps to success, error, cancel or a fresh check. Each outcome
 * goes through returnSuccess or returnError, which share mAlreadyReturn, so the session gets at
 * most one answer.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.ui.CommonActivity;

public class CheckPaymentFragment extends BaseFragment {
    
    /**
     * Set only by CheckPaymentTaskAdapter after a successful check and used for the success
     * notification text; it stays 0 before that.
     */
    long mOrderPrice;
    
    /**
     * Chooses which of mQrUrl and mOrder handleArguments fills; the other stays null and is still
     * sent as a parameter by the adapters.
     */
    Boolean mIsQr;
    String mQrUrl;
    String mOrder;
    protected String mProcessId;
    String mTradeID;
    /**
     * Set by whichever return method runs first; later calls, including the one in doDestroy, then
     * do nothing.
     */
    private boolean mAlreadyReturn = false;
    
    /**
     * Each adapter is created on first use and then reused, so a refresh that calls
     * startCheckOrder again restarts the same adapter.
     */
    private UpdateDomainTaskAdapter mUpdateDomainTaskAdapter;
    private StartProcessTaskAdapter mStartProcessTaskAdapter;
    private CheckPaymentTaskAdapter mCheckPaymentTaskAdapter;
    private ProgressDialog mProgressDialog;
    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    }

    @Override
    protected boolean handleArguments(Bundle args) {
        mIsQr = args.getBoolean("payment_is_qr", false);
        if (mIsQr) {
            mQrUrl = args.getString("payment_url");
        } else {
            mOrder = args.getString("payment_pay_order");
        }
        return super.handleArguments(args);
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // The chain is started only on a fresh creation; after recreation from saved state no task
        // is started here, but the progress dialog is still shown.
        if (savedInstanceState == null) {
            startConnect();
        }
        showProgressDialog();
    }
    
    protected void startConnect() {
        updateDomainTask();
    }
    
    private void updateDomainTask() {
        if (mUpdateDomainTaskAdapter == null) {
            mUpdateDomainTaskAdapter = new UpdateDomainTaskAdapter(this, getActivity(),  mSession, getTaskManager());
        }
        mUpdateDomainTaskAdapter.start();
    }
    
    protected void startProcess() {
        if (mStartProcessTaskAdapter == null) {
            mStartProcessTaskAdapter = new StartProcessTaskAdapter(this, getActivity(), mSession, getTaskManager());
        }
        mStartProcessTaskAdapter.start();
    }
    
    /**
     * Entered from StartProcessTaskAdapter after the process id is set, and again on
     * RESULT_PAY_REFRESH.
     */
    final void startCheckOrder() {
        if (mCheckPaymentTaskAdapter == null) {
            mCheckPaymentTaskAdapter = new CheckPaymentTaskAdapter(this, getActivity(), mSession, getTaskManager());
        }
        mCheckPaymentTaskAdapter.start();
    }
    
    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.mibi_progress_creating));
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(true);
            // Cancelling the dialog with back counts as a user cancel, code 4; touching outside it
            // does nothing because of setCanceledOnTouchOutside(false).
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    returnError(4, "cancelled by user");
                    finish();
                }
            });
        }
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Dropping the instance means a later showProgressDialog rebuilds the dialog,
            // including its cancel listener.
            mProgressDialog = null;
        }
    }
    
    @Override
    public void doJumpBackResult(int requestCode, Bundle args) {
        super.doJumpBackResult(requestCode, args);
        // Only request code 10000 is reported as a cancel. Any other jump-back finishes without
        // returning anything, which leaves doDestroy to report code 1.
        if (requestCode == 10000) {
            returnError(4, "cancelled by user", null);
        }
        finish();
    }
    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        // Request code 1 is the one both CheckPaymentTaskAdapter and DirectPayTypeTaskAdapter use
        // to open the order fragments.
        if (requestCode == 1) {
            if (resultCode == PaymentOrderInfoFragment.RESULT_PAY_CANCELED) {
                returnError(4, "cancelled by user", null);
                finish();
                return;
            }
            if (resultCode == PaymentOrderInfoFragment.RESULT_PAY_ERROR) {
                returnError(data);
                finish();
                return;
            }
            if (resultCode == PaymentOrderInfoFragment.RESULT_PAY_SUCCESS) {
                returnSuccess(data);
                finish();
                return;
            }

            // A refresh re-runs the order check without finishing, and the progress dialog stays
            // as it is; other result codes under request 1 are ignored.
            if (resultCode == PaymentOrderInfoFragment.RESULT_PAY_REFRESH){
                startCheckOrder();
            }
        }
    }
    
    /**
     * Copies the child's "payment_result" string into the session bundle under
     * "payment_payment_result"; with null data, an empty bundle is returned.
     */
    private void returnSuccess(Bundle data) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession.canResponse()) {
                Bundle bundle = new Bundle();
                if (data != null) {
                    bundle.putString("payment_payment_result", data.getString("payment_result"));
                }
                mSession.returnResult(bundle);
            } else {
                handleNoResponseResult(true);
            }
        }
    }

    private void returnError(Bundle data) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession.canResponse()) {
                // With null data, or with no "payment_error" key, the code falls back to 4; with
                // null data the description is the empty string.
                int errorCode = 4;
                String errorDes = "";
                Bundle bundle = new Bundle();
                if (data != null) {
                    errorCode = data.getInt("payment_error", 4);
                    errorDes = data.getString("payment_error_des");
                    bundle.putString("payment_payment_result", data.getString("payment_result"));
                }
                mSession.returnError(errorCode, errorDes, bundle);
            } else {
                handleNoResponseResult(false);
            }
        }
    }

    protected void returnError(int errorCode, String errorDes) {
        returnError(errorCode, errorDes, null);
    }
    
    /**
     * Every error path funnels through here, so the mAlreadyReturn check limits the session to one
     * answer even when, for example, the dialog is cancelled and doDestroy later reports code 1.
     */
    protected void returnError(int errorCode, String errorDes, Bundle extra) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession.canResponse()) {
                mSession.returnError(errorCode, errorDes, extra);
            } else {
                handleNoResponseResult(false);
            }
        }
    }
    
    /**
     * Runs when the session cannot take a response. A success posts a notification that opens
     * CommonActivity on BillRecordFragment for this session and account, and also shows a toast
     * with the price; a failure shows only a toast.
     */
    private void handleNoResponseResult(boolean paySuccess) {
        if (paySuccess) {
            Intent pendingIntent = new Intent(getActivity(), CommonActivity.class);
            pendingIntent.putExtra("payment_session", mSession.getUuid());
            pendingIntent.putExtra("payment_account", mSession.getAccount());
            pendingIntent.putExtra("payment_fragment", BillRecordFragment.class.getName());
            // The request code comes from PaymentUtils.getPendingIntentIndex. FLAG_UPDATE_CURRENT
            // makes a matching existing pending intent take these extras.
            PendingIntent pi = PendingIntent.getActivity(getActivity(), PaymentUtils.getPendingIntentIndex(), pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String title = getResources().getString(R.string.mibi_mili_center);
            String content = getResources().getString(R.string.mibi_progress_success_pay_title,PaymentUtils.getSimplePrice(mOrderPrice));
            PaymentUtils.showNotification(getActivity(), title, content, pi,null);
            Toast.makeText(getActivity(), getResources().getString(R.string.mibi_progress_success_pay_title,PaymentUtils.getSimplePrice(mOrderPrice)), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.mibi_progress_error_pay_title), Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void doBackPressed() {
        returnError(4, "cancelled by user", null);
        finish();
    }
    
    @Override
    public void finish() {
        // The progress dialog is dismissed after the base finish, so each finishing path also
        // closes it.
        super.finish();
        dismissProgressDialog();
    }
    
    @Override
    public void doDestroy() {
        // Reported as code 1 only if nothing was returned before; mAlreadyReturn makes this a
        // no-op after a normal finish. Not reported while the activity is being recreated.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            returnError(1, "payment exits unexpectedly");
        }
        super.doDestroy();
    }

}
