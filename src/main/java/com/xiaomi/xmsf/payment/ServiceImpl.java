/*
 * Binder implementation behind PaymentService, serving remote payment requests. Each entry point
 * follows the same order. It first requires the PAYMENT permission, then validates its arguments,
 * and on a bad argument replies once through onError with code 2 and stops. Otherwise it wraps the
 * remote response in a new Session. Most entry points build an intent for one activity and return
 * it to the caller through that session. getMiliBalance instead starts a GetBalanceTask, which
 * answers through the same session.
 */
package com.xiaomi.xmsf.payment;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.model.LocalOrder;
import com.xiaomi.xmsf.payment.model.PaymentResponse;
import com.xiaomi.xmsf.payment.model.Session;

import braneto.net.IPaymentManagerResponse;
import braneto.net.IPaymentManagerService;

class ServiceImpl extends IPaymentManagerService.Stub {
    final PaymentService paymentService;
    private Context mContext;

    public ServiceImpl(PaymentService paymentService, Context context) {
        this.paymentService = paymentService;
        mContext = context;
    }

    @Override
    public void payForOrder(final IPaymentManagerResponse response, final Account account, final String uuid, final Bundle extra) throws RemoteException {
        // The permission check runs before validation, so a caller without the permission gets a
        // SecurityException rather than an onError reply.
        paymentService.checkBinderPermission("com.xiaomi.xmsf.permission.PAYMENT");

        // Invalid arguments are answered with code 2 and an empty bundle, and the method returns
        // before any session is created.
        if (account == null) {
            response.onError(2, "account is null", new Bundle());
            return;
        }

        if (TextUtils.isEmpty(uuid)) {
            response.onError(2, "order is empty", new Bundle());
            return;
        }

        final Intent intent = new Intent(mContext, PaymentActivity.class);

        LocalOrder order;
        try {
            // A malformed uuid makes getOrder throw IllegalArgumentException, which is reported as
            // code 2.
            order = LocalOrder.getOrder(uuid);
        } catch (IllegalArgumentException e) {
            response.onError(2, "order not well formated", new Bundle());
            return;
        }

        intent.putExtra("payment_order", order);

        // The session wraps the remote response, so the activity can later deliver a result or an
        // error to the original caller.
        Session session = Session.newSession(paymentService, account, new PaymentResponse(response));

        intent.putExtra("payment_session", session);
        // Captured during the incoming transaction, since Binder.getCallingUid reports the sender
        // only while that call is being handled.
        intent.putExtra("payment_uid", Binder.getCallingUid());
        // Quick mode is false when extra is null or lacks the key.
        intent.putExtra("payment_quick", extra != null && extra.getBoolean("payment_quick", false));

        // Unlike the other entry points, this intent goes straight to the session rather than
        // through checkMibiLicense, and it gets no task flags.
        session.returnIntent(intent);
    }

    @Override
    public void showMiliCenter(IPaymentManagerResponse response, Account account) throws RemoteException {
        paymentService.checkBinderPermission("com.xiaomi.xmsf.permission.PAYMENT");

        if (account == null) {
            response.onError(2, "account is null", new Bundle());
            return;
        }

        final Intent intent = new Intent(mContext, MiliCenterActivity.class);

        Session session = Session.newSession(paymentService, account, new PaymentResponse(response));
        intent.putExtra("payment_session", session);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
        // are set. The screen then opens as the root of a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        paymentService.checkMibiLicense(session, intent);
    }

    @Override
    public void showRechargeRecord(IPaymentManagerResponse response, Account account, String marketType, String marketVerify) throws RemoteException {
        paymentService.checkBinderPermission("com.xiaomi.xmsf.permission.PAYMENT");

        if (account == null) {
            response.onError(2, "account is null", new Bundle());
            return;
        }

        // marketType is checked for emptiness, but the error message calls it the service id.
        if (TextUtils.isEmpty(marketType)) {
            response.onError(2, "service id is empty", new Bundle());
            return;
        }

        if (TextUtils.isEmpty(marketVerify)) {
            response.onError(2, "verify is empty", new Bundle());
            return;
        }

        final Intent intent = new Intent(mContext, RechargeRecordActivity.class);

        Session session = Session.newSession(paymentService, account, new PaymentResponse(response));
        intent.putExtra("payment_session", session);
        // The market type and verify values travel as extras so the record screen can make its own
        // authenticated requests.
        intent.putExtra("payment_market_type", marketType);
        intent.putExtra("payment_market_verify", marketVerify);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        paymentService.checkMibiLicense(session, intent);
    }

    @Override
    public void showPayRecord(IPaymentManagerResponse response, Account account, String marketType, String marketVerify) throws RemoteException {
        paymentService.checkBinderPermission("com.xiaomi.xmsf.permission.PAYMENT");

        if (account == null) {
            response.onError(2, "account is null", new Bundle());
            return;
        }

        if (TextUtils.isEmpty(marketType)) {
            response.onError(2, "service id is empty", new Bundle());
            return;
        }

        if (TextUtils.isEmpty(marketVerify)) {
            response.onError(2, "verify is empty", new Bundle());
            return;
        }

        final Intent intent = new Intent(mContext, PayRecordActivity.class);

        Session session = Session.newSession(paymentService, account, new PaymentResponse(response));
        intent.putExtra("payment_session", session);
        intent.putExtra("payment_market_type", marketType);
        intent.putExtra("payment_market_verify", marketVerify);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        paymentService.checkMibiLicense(session, intent);
    }

    @Override
    public void recharge(IPaymentManagerResponse response, Account account, String marketType, String marketVerify) throws RemoteException {
        paymentService.checkBinderPermission("com.xiaomi.xmsf.permission.PAYMENT");

        if (account == null) {
            response.onError(2, "account is null", new Bundle());
            return;
        }

        if (TextUtils.isEmpty(marketType)) {
            response.onError(2, "service id is empty", new Bundle());
            return;
        }

        if (TextUtils.isEmpty(marketVerify)) {
            response.onError(2, "verify is empty", new Bundle());
            return;
        }

        // This intent gets no task flags, unlike the two record screens and the center screen.
        final Intent intent = new Intent(mContext, RechargeActivity.class);

        Session session = Session.newSession(paymentService, account, new PaymentResponse(response));
        intent.putExtra("payment_session", session);
        intent.putExtra("payment_market_type", marketType);
        intent.putExtra("payment_market_verify", marketVerify);

        paymentService.checkMibiLicense(session, intent);
    }

    @Override
    public void getMiliBalance(IPaymentManagerResponse response, Account account, String marketType, String marketVerify) throws RemoteException {
        paymentService.checkBinderPermission("com.xiaomi.xmsf.permission.PAYMENT");

        if (account == null) {
            response.onError(2, "account is null", new Bundle());
            return;
        }

        if (TextUtils.isEmpty(marketType)) {
            response.onError(2, "service id is empty", new Bundle());
            return;
        }

        if (TextUtils.isEmpty(marketVerify)) {
            response.onError(2, "verify is empty", new Bundle());
            return;
        }

        // No activity is involved here, and the session receives the balance or an error straight
        // from the task.
        Session session = Session.newSession(paymentService, account, new PaymentResponse(response));

        // The task's handlers send the balance bundle or an error code through this session.
        new GetBalanceTask(paymentService, session, marketType, marketVerify).execute();
    }

}
