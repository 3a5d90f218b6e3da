/*
 * Fetches an account's balance over the network for a payment session and reports it back through
 * that session. The base connection task drives it. getConnection builds the request, and
 * parseResultInSuccess reads the JSON reply, checks it and stores the balance. The base class's
 * handler callbacks then turn the outcome into either a result bundle or a numeric error code plus
 * a message on the session. Every handler shown returns true after replying.
 */
package com.xiaomi.xmsf.payment;

import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.xmsf.payment.data.BaseConnectionTask;
import com.xiaomi.xmsf.payment.data.Connection;
import com.xiaomi.xmsf.payment.data.ConnectionAccount;
import com.xiaomi.xmsf.payment.data.PaymentUtils;
import com.xiaomi.xmsf.payment.model.Session;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

class GetBalanceTask extends BaseConnectionTask {
    final PaymentService paymentService;

    /**
     * Stays 0 until a reply parses successfully, and handleSuccess sends whatever value is stored
     * here.
     */
    private long mBalance = 0L;
    private String mMarketType, mMarketVerify;

    public GetBalanceTask(PaymentService paymentService, Session session, String marketType, String marketVerify) {
        super(paymentService.getApplicationContext(), session);
        this.paymentService = paymentService;
        mMarketType = marketType;
        mMarketVerify = marketVerify;
    }

    @Override
    protected Connection getConnection() {
        // The request targets the balance URL and is tied to the session that started the task.
        final ConnectionAccount account = new ConnectionAccount(mSession, PaymentUtils.URL_GET_BALANCE);

        Connection.Parameter parameter = account.new Parameter();
        // Empty values are left out of the parameters. ServiceImpl.getMiliBalance already rejects
        // empty market type and verify values before creating this task.
        if (!TextUtils.isEmpty(mMarketType)) {
            parameter.add("marketType", mMarketType);
        }
        if (!TextUtils.isEmpty(mMarketVerify)) {
            parameter.add("verify", mMarketVerify);
        }
        return account;
    }

    @Override
    protected Connection.NetworkError parseResultInSuccess(JSONObject jsonObj) {
        long balance;
        try {
            // getLong throws JSONException when the key is missing or not numeric, and that case
            // is reported as a server error.
            balance = jsonObj.getLong("balance");
        } catch (JSONException e) {
            return Connection.NetworkError.SERVER_ERROR;
        }

        // A negative reply such as -5 is treated as a server error, so mBalance is never negative.
        if (balance < 0L) {
            return Connection.NetworkError.SERVER_ERROR;
        }

        mBalance = balance;

        return Connection.NetworkError.OK;
    }

    @Override
    protected boolean handleSuccess() {
        Bundle data = new Bundle();
        data.putLong("payment_trade_balance", mBalance);

        mSession.returnResult(data);

        return true;
    }

    @Override
    protected boolean handleNetworkError() {
        mSession.returnError(3, "network error");
        return true;
    }

    @Override
    protected boolean handleServerError() {
        mSession.returnError(6, "server error");
        return true;
    }

    @Override
    protected boolean handleAuthError() {
        mSession.returnError(5, "authentication error");
        return true;
    }

    @Override
    protected boolean handleAccountChangedError() {
        mSession.returnError(10, "account changed error");
        return true;
    }

    @Override
    protected boolean handleCommonNetworkError() {
        // Shares code 3 with handleNetworkError, so a caller can tell the two apart only by the
        // message.
        mSession.returnError(3, "common network error");
        return true;
    }

    @Override
    protected boolean handleServerErrorCode(int errorCode) {
        // Tests the inherited mErrorCode field rather than the errorCode argument. 1992 gives code
        // 12, 1993 gives code 9, and any other value gives 6, the same reply as handleServerError.
        if (mErrorCode == 1992) {
            mSession.returnError(12, "caller verify error");
        } else if (mErrorCode == 1993) {
            mSession.returnError(9, "account frozen error");
        } else {
            mSession.returnError(6, "server error");
        }
        return true;
    }
}
