/*
 * Fetches the list of business entries from the business URL and turns each JSON item into a
 * BusinessType. getConnection builds an account connection from the session, adds parameters
 * describing the client and device, and switches it to GET. parseResultInSuccess then walks the
 * totalData array and appends one entry per item to the result list. The untyped callback casts to
 * BusinessTask$Result and delegates to the typed overload.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.xiaomi.payment.data.Client;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Connection$Parameter;
import com.norlatix.common.data.ConnectionFactory;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.model.BusinessType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessTask extends BasePaymentTask {

    public BusinessTask(Context context, Session session) {
        super(context, session, BusinessTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter parameter) {
        Connection connection = ConnectionFactory.createAccountConnection(PaymentUtils.URL_BUSINESS, mSession);
        Connection$Parameter cp = connection.getParameter();
        cp.add("os", Client.OS);
        cp.add("package", Client.PACKAGE);
        cp.add("platform", Client.PLATFORM);
        cp.add("miuiVersion", Client.MIUI_VERSION);
        cp.add("miuiUiVersion", Client.MIUI_UI_VERSION);
        cp.add("miuiUiVersionCode", Client.MIUI_UI_VERSION_CODE);
        cp.add("isPad", PaymentUtils.isPad());
        // The request is sent as GET rather than the connection's default method.
        connection.setUseGet(true);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject response, BasePaymentTask$Result result) throws ResultException {
        parseResultInSuccess(response, (BusinessTask$Result) result);
    }

    protected void parseResultInSuccess(JSONObject response, BusinessTask$Result result) throws ResultException {
        try {
            // A missing totalData array or any malformed item throws JSONException, rethrown as
            // ResultException; items appended before the failure stay in the list.
            JSONArray array = response.getJSONArray("totalData");
            // For example, a totalData of three items yields three BusinessType entries in the
            // same order.
            for (int i = 0; i < array.length(); i++) {
                JSONObject jo = array.getJSONObject(i);
                BusinessType businessType = new BusinessType();
                /*
				 * 优先采用intentUri打开目的应用，
				 * 当待跳转的应用为第三方应用，但用户没有安装，此时无法跳转，触发下面的打开应用市场详情页
				 */
                businessType.mIntentUri = jo.optString("intentUri", null);
                // intentUri and packageName are optional and become null when absent, whereas the
                // four display fields below are required.
                businessType.mPackageName = jo.optString("packageName", null);
                businessType.mMarketName = jo.getString("marketName");
                businessType.mMarketType = jo.getString("marketType");
                businessType.mActivityTime = jo.getString("activityTime");
                businessType.mIconUrl = jo.getString("iconUrl");
                result.mBusinessTypeList.add(businessType);
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }
}
