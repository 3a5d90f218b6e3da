/*
 * Creates a recharge order for an outside pay tool, taking the server path from the
 * PaytoolTask$Paytool given at construction. getConnection asks getConnectUrl for the URL and
 * sends the caller's parameters unchanged. The reply is accepted when it has either orderInfo or
 * url. chargeOrderId is read but not checked, so it may be null in an accepted result.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

/**
 * Creates a recharge order to be paid with an outside pay tool: the server answers with the order
 * info the tool's app takes, or a web page to open, and the charge order to poll.
 */
public class PaytoolTask extends BasePaymentTask {
    /**
     * Stays null when the protected constructor is used, and getConnectUrl dereferences it, so
     * such a subclass has to override getConnectUrl.
     */
    private PaytoolTask$Paytool mPaytool;

    public PaytoolTask(Context context, Session session, PaytoolTask$Paytool paytool) {
        super(context, session, PaytoolTask$Result.class);
        mPaytool = paytool;
    }

    /**
     * For subclasses that bring their own result class; mPaytool is left unset.
     */
    protected PaytoolTask(Context context, Session session, Class resultClazz) {
        super(context, session, resultClazz);
    }

    /**
     * Overridable hook; by default the Paytool's path, e.g. ALIPAY's p/recharge/alipayApk,
     * resolved through MibiConstants.getUrl.
     */
    protected String getConnectUrl() {
        return MibiConstants.getUrl(mPaytool.getPath());
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(getConnectUrl(), mSession);
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        PaytoolTask$Result r = (PaytoolTask$Result) result;
        // The null default keeps absent fields null in the result, rather than empty strings.
        r.mChargeOrderId = json.optString("chargeOrderId", null);
        r.mOrderInfo = json.optString("orderInfo", null);
        r.mUrl = json.optString("url", null);
        // One of the two is enough; e.g. a reply with only url passes, with mOrderInfo left null.
        if (TextUtils.isEmpty(r.mOrderInfo) && TextUtils.isEmpty(r.mUrl)) {
            throw new ResultException("no order info or url");
        }
    }
}
