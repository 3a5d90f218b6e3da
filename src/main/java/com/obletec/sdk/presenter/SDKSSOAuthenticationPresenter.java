/*
 * Finishes the access-token request: it parses the stored JSON reply, keeps the token fields in
 * static fields on ObleTec, and posts a result Bundle to the UI handler. The JSON is read through
 * the inherited getJSONObject() into mJsonStr, not from the response argument. When the reply
 * carries an ext_uid, the DRM user is switched, cookie preferences are cleared and an
 * UpdateDRMThread is started before the result is posted. Every path ends by sending one Message
 * whose data holds "isSuccess" and, on failure, "errorInfo".
 */
package com.obletec.sdk.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obletec.sdk.Action;
import com.obletec.sdk.ObleTec;
import com.obletec.sdk.drm.DRMService;
import com.obletec.sdk.httpservice.util.JSONObjectParser;
import com.obletec.sdk.meb.UpdateDRMThread;
import com.obletec.sdk.util.CookieManagerUtil;
import com.obletec.sdk.util.NLog;
import com.obletec.sdk.util.StringUtil;

import org.json.JSONException;

/**
 * 
 * SDK SSO验证的Presenter类，用于获取和解析token信息。
 * 
 */
public class SDKSSOAuthenticationPresenter extends AbsPresenter
{

    public SDKSSOAuthenticationPresenter(Context context, Handler uiHandler)
    {
        super(context, uiHandler);
    }

    @Override
    public void onResponse(String response, Bundle bundle)
    {
        Message message = Message.obtain();
        Bundle resultBundle = null;
        if (bundle == null)
        {
            resultBundle = new Bundle();
        }
        else
        {
            // Result keys are added to a copy, so the caller's bundle is left unchanged and its
            // extras are still passed on to the UI handler.
            resultBundle = (Bundle) bundle.clone();
        }

        mJsonStr = getJSONObject();

        if (!TextUtils.isEmpty(mJsonStr))
        {
            // Stays null if construction throws, which sends control to the "json parser
            // exception" branch below.
            JSONObjectParser jsonObjectParser = null;
            try
            {
                jsonObjectParser = new JSONObjectParser(mJsonStr);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            if (jsonObjectParser != null)
            {
                // These static fields are overwritten on every parsed reply, so a token from an
                // earlier call is replaced by whatever this reply contains.
                ObleTec.mSDK_access_token = jsonObjectParser.getStringByJsonKey("access_token");
                ObleTec.mSDK_token_expires_in = jsonObjectParser.getStringByJsonKey("expires_in");
                ObleTec.mSDK_token_type = jsonObjectParser.getStringByJsonKey("token_type");
                ObleTec.mSDK_token_ext_uid = jsonObjectParser.getStringByJsonKey("ext_uid");

                // Only a non-empty ext_uid switches the DRM user, clears stored cookies and starts
                // the DRM update thread; an empty one leaves the previous DRM user in place.
                if (!StringUtil.isNullOrEmpty(ObleTec.mSDK_token_ext_uid))
                {
                    DRMService.USER_ID = ObleTec.mSDK_token_ext_uid;
                    CookieManagerUtil.clearCookiePreference(ObleTec.getInstance().getObleTecAppContext());

                    UpdateDRMThread updateDRMThread = new UpdateDRMThread(null, null, null, 1);
                    updateDRMThread.start();
                }

                // Success depends only on a non-empty access_token; the ext_uid handling above has
                // already run either way.
                if (!TextUtils.isEmpty(ObleTec.mSDK_access_token))
                    resultBundle.putBoolean("isSuccess", true);
                else
                {
                    resultBundle.putBoolean("isSuccess", false);
                    // The server's "error" value is passed through as the error text.
                    resultBundle.putString("errorInfo", jsonObjectParser.getStringByJsonKey("error"));
                }
            }
            else
            {
                resultBundle.putBoolean("isSuccess", false);
                resultBundle.putString("errorInfo", "json parser exception: " + mJsonStr);
            }
        }
        else
        {
            resultBundle.putBoolean("isSuccess", false);
            resultBundle.putString("errorInfo", "json is null ");
        }

        // The log runs on every path and records only whether the token is present, never its
        // value.
        NLog.e("sdk_log", "ext_uid = " + ObleTec.mSDK_token_ext_uid);
        NLog.e("sdk_log", "access_token is " + (TextUtils.isEmpty(ObleTec.mSDK_access_token) ? "empty" : "set"));
        NLog.e("sdk_log", "access_token json length is : " + (mJsonStr == null ? 0 : mJsonStr.length()));

        message.setData(resultBundle);
        // The message carries no what code, so receivers read the outcome from the "isSuccess" and
        // "errorInfo" keys.
        mUIHandler.sendMessage(message);
    }

    /**
     * Names the request whose reply this presenter handles.
     */
    @Override
    protected Action getReqName()
    {
        return Action.access_token;
    }

}
