/*
 * Drives a payment that needs no account and takes either a QR payment URL or a local order number
 * from its arguments. On first creation it runs three server tasks in a row: a domain update, then
 * starting a process, then creating the payment. Each step's adapter calls the next one from its
 * success handler. The created payment opens PayTypeGridFragment with request code 1, and
 * doFragmentResult maps that screen's result codes to success, error or cancellation.
 * mAlreadyReturn makes sure only the first outcome reaches the session, including the fallback
 * error sent from doDestroy.
 */
package com.xiaomi.payment.ui.fragment.pay;


import com.xiaomi.payment.platform.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.decorator.AutoSave;
import com.xiaomi.payment.task.StartNoAccountPaymentTask$Result;
import com.xiaomi.payment.ui.PaymentCommonActivity;

import braneto.app.ProgressDialog;

public class NoAccountCheckPaymentFragment extends BaseFragment implements AutoSave {

    /**
     * Chooses which of mQrUrl and mOrder is read from the arguments; the other stays null.
     */
    private boolean mIsQr;
    // 支付链接
    String mQrUrl;
    // 本地订单号
    String mOrder;
    /**
     * Taken from the created payment's fee; used for the success page and the success toast.
     */
    long mOrderPrice;
    /**
     * Saved and restored by AutoSave, so a recreated fragment keeps the id without running the
     * connect chain again.
     */
    @AutoSave.AutoSavable
    protected String mProcessId;
    
    private ProgressDialog mProgressDialog;
    
    /**
     * Set by whichever returnSuccess or returnError runs first; every later report is ignored.
     */
    private boolean mAlreadyReturn = false;
    
    /**
     * The three adapters are created lazily on first use and reused for later runs.
     */
    private NoAccountCheckPaymentFragment$UpdateDomainTaskAdapter mUpdateDomainTaskAdapter;
    private NoAccountCheckPaymentFragment$StartProcessTaskAdapter mStartProcessTaskAdapter;
    private NoAccountCheckPaymentFragment$StartNoAccountPaymentTaskAdapter mCreatePaymentTaskAdapter;
    
    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    }
    
    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // A missing flag counts as non-QR, so the order number is read instead of the URL.
        mIsQr = arguments.getBoolean("payment_is_qr", false);
        if (mIsQr) {
            mQrUrl = arguments.getString("url");
        } else {
            mOrder = arguments.getString("payment_pay_order");
        }
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // The chain runs only on fresh creation; after a restore it is not started again.
        if (savedInstanceState == null) {
            startConnect();
        }
        // Cancelling this dialog reports code 4 as a user cancellation and finishes the fragment.
        showProgressDialog();
    }
    
    /**
     * 连接服务器，先更新域名
     */
    protected void startConnect() {
        updateDomainTask();
    }
    
    private void updateDomainTask() {
        // Built on first call; later calls restart the same adapter.
        if (mUpdateDomainTaskAdapter == null) {
            mUpdateDomainTaskAdapter = new NoAccountCheckPaymentFragment$UpdateDomainTaskAdapter(this, getActivity(),
                       mSession, getTaskManager());
        }
        mUpdateDomainTaskAdapter.start();
    }
    
    
    /**
     * <li>{@code UpdateDomainTaskAdapter}里更新域名，成功后调用{@link #startProcess()}
     * <li>{@code StartProcessTaskAdapter}的{@code handleSuccess}里调用{@link #startCheckOrder()}
     * <li>{@code StartNoAccountPaymentTaskAdapter}的{@code handleSuccess}里调用{@code gotoChoooseAndPay}
     */
    protected void startProcess() {
        if (mStartProcessTaskAdapter == null) {
            mStartProcessTaskAdapter = new NoAccountCheckPaymentFragment$StartProcessTaskAdapter(this, getActivity(),
                       mSession, getTaskManager());
        }
        mStartProcessTaskAdapter.start();
    }
    
    /**
     * 创建 pay
     */
    final void startCheckOrder() {
        if (mCreatePaymentTaskAdapter == null) {
            mCreatePaymentTaskAdapter = new NoAccountCheckPaymentFragment$StartNoAccountPaymentTaskAdapter(this,
                    getActivity(), mSession, getTaskManager());
        }
        // mOrder holds the order number only in non-QR mode; in QR mode the request carries a null
        // order.
        mCreatePaymentTaskAdapter.start(mOrder);
    }
    
    final void gotoChoooseAndPay(StartNoAccountPaymentTask$Result createOrderResultInfo) {
        // The shared per-process values are written before the next screen opens so that it can
        // read them under mProcessId.
        saveInMemoryStorage(createOrderResultInfo.mOrderFee);
        Bundle arguments = new Bundle();
        arguments.putSerializable("pay_type_result", createOrderResultInfo);
        arguments.putString("processId", mProcessId);
        arguments.putSerializable("payment_check_order_result", null);
        // Request code 1 is the one doFragmentResult handles.
        startFragmentForResult(PayTypeGridFragment.class, arguments,
                1, null, PaymentCommonActivity.class);
    }
    
    private void saveInMemoryStorage(long price) {
        Session session = getSession();
        MemoryStorage storage = session.getMemoryStorage();
        // The values are keyed by process id, so they belong to this payment process only; the
        // price is the fee from the created payment.
        storage.put(mProcessId, "payment_recharge_and_pay", true);
        storage.put(mProcessId, "show_pattern_verify", false);
        storage.put(mProcessId, "price", price);
    }
    
    private void showProgressDialog() {
        // getActivity and getString need an attached fragment, so the dialog is skipped when the
        // fragment is not added.
        if (isAdded()) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setMessage(getString(R.string.mibi_progress_creating));
                mProgressDialog.setCanceledOnTouchOutside(false);
                // The dialog can be cancelled with back but not by a touch outside it.
                mProgressDialog.setCancelable(true);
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
    }
    
    final void dismissProgressDialog() {
        // Clearing the field lets a later showProgressDialog build a fresh dialog; calling this
        // twice does nothing the second time.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
    
    @Override
    public void doJumpBackResult(int requestCode, Bundle result) {
        super.doJumpBackResult(requestCode, result);
        // Only request code 10000 reports a cancellation, but the fragment finishes for every
        // request code.
        if (requestCode == 10000) {
            returnError(4, "cancelled by user");
        }
        finish();
    }
    
    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
        Log.v("NoAccountCheckPaymentFragment", this + ".doFragmentResult, " + "requestCode = " + requestCode
                + ",resultCode = " + resultCode);
        super.doFragmentResult(requestCode, resultCode, result);
        
        switch (requestCode) {
            case 1: {
                switch (resultCode) {
                    // Result code 0 from the pay-type screen counts as a user cancellation (code
                    // 4).
                    case 0: {
                        returnError(4, "cancelled by user", null);
                        finish();
                        break;
                    }
                    // For these codes the toast shows the error title and the code, for example
                    // "title:1002", and the error details come from the returned bundle.
                    case 1005:
                    case 1001:
                    case 1000:
                    case 1002:
                    case 1003: {
                        String errMsg = getString(R.string.mibi_progress_error_pay_title)
                                + ":" + resultCode;
                        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                        returnError(result);
                        finish();
                        break;
                    }
                    // 1004 is success: the success page opens with the order price before the
                    // success result is returned.
                    case 1004: {
                        Bundle args = new Bundle();
                        args.putLong("price", mOrderPrice);
                        startFragment(PaymentSuccessFragment.class, args, null,
                                PaymentCommonActivity.class);
                        returnSuccess(result);
                        finish();
                        break;
                    }
                    default:
                        break;
                }
            }
            default:
                break;
        }
    }
    
    private void returnSuccess(Bundle result) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            // When the session cannot take a response, only a success toast is shown.
            if (mSession.canResponse()) {
                Bundle bundle = new Bundle();
                if (result != null) {
                    String payResult = result
                            .getString("result");
                    bundle.putString("payment_payment_result", payResult);
                }
                mSession.returnResult(bundle);
            } else {
                handleNoResponseResult(true);
            }
        }
    }

    private void returnError(Bundle result) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession.canResponse()) {
                // With no bundle the error is code 4 with an empty message; with a bundle but no
                // payment_error key it is still 4.
                int errorCode = 4;
                String errorMsg = "";
                Bundle bundle = new Bundle();
                if (result != null) {
                    errorCode = result.getInt("payment_error",
                            4);
                    errorMsg = result.getString("payment_error_des");
                    String payResult = result
                            .getString("result");
                    bundle.putString("payment_payment_result", payResult);
                }
                mSession.returnError(errorCode, errorMsg, bundle);
            } else {
                handleNoResponseResult(false);
            }
        }
    }
    
    protected void returnError(int errorCode, String errorMsg) {
        returnError(errorCode, errorMsg, null);
    }

    protected void returnError(int errorCode, String errorMsg, Bundle result) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession.canResponse()) {
                mSession.returnError(errorCode, errorMsg, result);
            } else {
                handleNoResponseResult(false);
            }
        }
    }

    private void handleNoResponseResult(boolean success) {
        String info = "";
        if (success) {
            // For example, the price is formatted with Utils.getSimplePrice before it goes into
            // the success string.
            info = getResources().getString(R.string.mibi_progress_success_pay_title,
                    Utils.getSimplePrice(mOrderPrice));
        } else {
            info = getResources().getString(R.string.mibi_progress_error_pay_title);
        }
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void doBackPressed() {
        returnError(4, "cancelled by user", null);
        finish();
    }
    
    @Override
    public void doDestroy() {
        // Error 1 reaches the session only if nothing was reported earlier, because of the
        // mAlreadyReturn guard.
        returnError(1,
                "payment exits unexpectedly");
        dismissProgressDialog();
        super.doDestroy();
    }
}
