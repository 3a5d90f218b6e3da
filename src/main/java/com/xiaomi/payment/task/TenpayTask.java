/*
 * Requests a tenpay wap recharge and extracts the return URL path from a successful response. The
 * endpoint depends on the session's account loader. Parsing first hands the result to the parent,
 * then requires a non-empty "returnUrlPath" string.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.base.BasePaymentTask$Result;
import com.norlatix.common.data.Session;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get return url path of tenpay
 */
public class TenpayTask extends PaytoolTask {

    public TenpayTask(Context context, Session session) {
        super(context, session, TenpayTask$Result.class);
    }
    
    @Override
    protected String getConnectUrl(){
    	// A session backed by FakeAccountLoader uses the "p/na/recharge/tenpayWap" path; every
    	// other loader uses "p/recharge/tenpayWap".
    	if(mSession.getAccountLoader() instanceof FakeAccountLoader){
    		return MibiConstants.getUrl("p/na/recharge/tenpayWap");
    	}
    	else{
    		return MibiConstants.getUrl("p/recharge/tenpayWap");
    	}
    }
    
    @Override
    protected void parseResultInSuccess(JSONObject resultJSON,
            BasePaymentTask$Result result) throws PaymentException {
        parseResultInSuccess(resultJSON, (TenpayTask$Result) result);
    }

    protected void parseResultInSuccess(JSONObject resultJSON,
            TenpayTask$Result result) throws PaymentException {
        // Casting to the base type selects the parent's base-typed overload, so the parent's own
        // checks run before the path is read.
        super.parseResultInSuccess(resultJSON, (BasePaymentTask$Result) result);
        String returnUrlPath;
        try {
            // A missing key throws JSONException, which is wrapped in a ResultException.
            returnUrlPath = resultJSON.getString("returnUrlPath");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // An empty string is rejected too; the field is set only after both checks pass, so a
        // failed parse leaves mReturnUrlPath untouched.
        if (TextUtils.isEmpty(returnUrlPath)) {
            throw new ResultException("result has error");
        }
        result.mReturnUrlPath = returnUrlPath;
    }

}
