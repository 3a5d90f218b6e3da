/*
 * Fetches the recharge types a process may use from the path getPath returns, sending the caller's
 * parameters. RechargeTypeParser reads the reply's required chargeTypes array, while showAll,
 * directPayDiscount and lastChargeType are optional. Subclasses reuse the request and parsing by
 * overriding getPath and passing their own result class. That class must extend
 * RechargeTypeTask$Result, because the parse casts to it.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.recharge.RechargeType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server which recharge types and channels a process can use (p/charges), sending the
 * channels this device has.
 */
public class RechargeTypeTask extends BasePaymentTask {

    public RechargeTypeTask(Context context, Session session) {
        super(context, session, RechargeTypeTask$Result.class);
    }

    /**
     * For subclasses with a richer result type, which must still be a RechargeTypeTask$Result.
     */
    protected RechargeTypeTask(Context context, Session session, Class resultClass) {
        super(context, session, resultClass);
    }

    /**
     * Overridable hook that redirects the same request to another endpoint.
     */
    protected String getPath() {
        return "p/charges";
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl(getPath()), mSession);
        connection.getParameter().addAll(parameter);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, BasePaymentTask$Result result)
            throws PaymentException {
        RechargeTypeTask$Result r = (RechargeTypeTask$Result) result;
        try {
            // chargeTypes is required; a missing array or a bad entry inside it becomes a
            // ResultException.
            r.mRechargeTypes = RechargeTypeParser.parse(json.getJSONArray("chargeTypes"));
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        r.mShowAll = json.optBoolean("showAll", false);
        // Defaults to an empty string rather than null.
        r.mDirectPayDiscount = json.optString("directPayDiscount", "");
        // Null when absent; type.mType.equals(null) is false, so mLastChargeType then stays null.
        String last = json.optString("lastChargeType", null);
        for (RechargeType type : r.mRechargeTypes) {
            // The loop does not stop at a match, so if two types share a name, the last one wins.
            if (type.mType.equals(last)) {
                r.mLastChargeType = type;
            }
        }
    }
}
