/*
 * Asks the domain endpoint which server to use for an order and, if the reply checks out, switches
 * MibiConstants to it. It extends BaseErrorHandleTask and does the request itself in run: it
 * builds the connection, adds the order or the QR link, reads errcode, and then validates domain
 * and serviceId. Any failure throws before setServer, so the current server is left unchanged.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BaseErrorHandleTask$Result;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.norlatix.common.exception.ServiceTokenExpiredException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Asks the billing server which server serves this order (or QR link) and turns the wallet's
 * later requests to it.
 */
public class UpdateDomainTask extends BaseErrorHandleTask {
    /**
     * Kept here because the base constructor takes only the context and the result class.
     */
    private final Session mSession;

    public UpdateDomainTask(Context context, Session session) {
        super(context, BaseErrorHandleTask$Result.class);
        mSession = session;
    }

    @Override
    protected void run(SortedParameter parameter, BaseErrorHandleTask$Result result)
            throws PaymentException {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("domain"), mSession);
        String order = parameter.getString("payment_pay_order");
        String qrUrl = parameter.getString("payment_pay_order_qr_url");
        // The order wins when both are given; with neither, the request goes out without an order
        // parameter.
        if (!TextUtils.isEmpty(order)) {
            connection.getParameter().add("order", order);
        } else if (!TextUtils.isEmpty(qrUrl)) {
            connection.getParameter().add("orderQrUrl", qrUrl);
        }
        JSONObject json = connection.requestJSON();
        // A missing errcode reads as -1, which falls through to the generic error below.
        int errcode = json.optInt("errcode", -1);
        // 1984 is reported as ServiceTokenExpiredException rather than as a ResultException.
        if (errcode == 1984) {
            throw new ServiceTokenExpiredException();
        } else if (errcode != 200) {
            throw new ResultException("error code " + errcode);
        }
        String domain = json.optString("domain");
        // serviceId must be present but is not stored.
        if (!Utils.checkStrings(domain, json.optString("serviceId"))) {
            throw new ResultException("baseUrl or serviceId should not be empty!");
        }
        try {
            // Parsed only to validate the domain; e.g. a bare host with no scheme throws
            // MalformedURLException here.
            new URL(domain);
        } catch (MalformedURLException e) {
            throw new ResultException(e);
        }
        // Reached only after every check has passed.
        MibiConstants.setServer(domain);
    }
}
