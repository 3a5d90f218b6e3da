/*
 * Starts a NorlaTix payment. It joins the envelope and sender signature into one query string,
 * turns that into JSON and logs the payment id. Then it calls the account source manager's
 * payForOrder with the payment id, the JSON text, an empty Bundle and a PayListener that wraps the
 * given callback and activity. Results come back only through that listener.
 */
package com.evlerio.reader.domain.payment;

import android.app.Activity;
import android.os.Bundle;

import com.xiaomi.xmsf.payment.alipay.BaseHelper;
import com.evlerio.core.diagnostic.LogLevel;
import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.reader.common.account.AccountSourceManager;
import com.evlerio.reader.common.account.AccountSourceUtils;

import org.json.JSONObject;

public class NorlaTixLauncher {
    public static void launch(final Activity activity, PaymentOrder payment, final PaymentCallback callback) {
        assert activity != null;

        assert callback != null;

        Bundle bundle = new Bundle();
        // The envelope plus the sender signature, converted from a query string to JSON.
        JSONObject orderInfo = BaseHelper.string2JSON(payment.getEnvelope() + '&' + "senderSign=" + payment.getSenderSign(), "&");
        // The manager is looked up from the activity that starts the payment.
        AccountSourceManager manager = AccountSourceUtils.getManager(activity);

        Logger2.get().log(LogLevel.EVENT, "pay", String.format("method: %s, order_id: %s", payment.getMethod(), payment.getPaymentId()));
        PayListener listener = new PayListener(payment, callback, activity);

        manager.payForOrder(activity, payment.getPaymentId(), orderInfo.toString(), bundle, listener);
    }
}
