/*
 * Registers an account by phone number using a service token, and reports the outcome as an
 * integer code to the parent task's completion handling. doInBackground reads four positional
 * strings and calls the account helper. On success it tracks an analytics event; each checked
 * failure maps to a result code and a failure stat label. onPostExecute forwards the code, except
 * the token-expired code, which is sent on as null.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.accountsdk.account.exception.InvalidParameterException;
import com.xiaomi.accountsdk.account.exception.TokenExpiredException;
import com.xiaomi.accountsdk.account.stat.AccountStatInterface;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.miui.analyticstracker.AnalyticsTracker;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AnalyticsHelper;

import java.io.IOException;

public class RegByPhoneTask extends RegTask {
    private static final String TAG = RegByPhoneTask.class.getSimpleName();

    /**
     * Used only for the success event; failures are counted through the stat interface instead.
     */
    private AnalyticsTracker mAnalyticsTracker;

    protected RegByPhoneTask(Runnable completeRunnable, Activity activity, AnalyticsTracker tracker) {
        super(completeRunnable, activity);
        mAnalyticsTracker = tracker;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // Order is phone, service id, service token, external user id; any extra entries are
        // ignored.
        if (params.length < 4) {
            throw new IllegalArgumentException("invalid params");
        }
        String phone = params[0];
        String serviceId = params[1];
        String serviceToken = params[2];
        String externalUserId = params[3];

        Integer result;
        String statError = null;
        try {
            AccountHelper.regByPhoneWithToken(phone, serviceId, serviceToken, externalUserId);

            AnalyticsHelper.trackEvent(mAnalyticsTracker, "reg_by_other_phone_sucess");
            // -1 marks success; all failure codes below are positive.
            result = -1;
        } catch (IOException e) {
            Log.e(TAG, "RegByPhoneTask error", e);
            statError = "network_error";
            result = 2;
        } catch (InvalidResponseException e) {
            Log.e(TAG, "RegByPhoneTask error", e);
            statError = "server_error";
            // Server and parameter errors share code 3, told apart only by the stat label.
            result = 3;
        } catch (InvalidParameterException e) {
            Log.e(TAG, "RegByPhoneTask error", e);
            statError = "invalid_parameter";
            result = 3;
        } catch (AccessDeniedException e) {
            Log.e(TAG, "RegByPhoneTask error", e);
            statError = "access_denied";
            // Access denied and authentication failure both map to 5.
            result = 5;
        } catch (AuthenticationFailureException e) {
            Log.e(TAG, "RegByPhoneTask error", e);
            statError = "authentication_failure";
            result = 5;
        } catch (TokenExpiredException e) {
            Log.e(TAG, "RegByPhoneTask error", e);
            statError = "phone_reg_token_expired";
            result = 1001;
        } finally {
            // statError stays null on success and on any uncaught exception, so at most one
            // failure stat is recorded, and only for the caught cases.
            if (statError != null) {
                AccountStatInterface.getInstance().statCountEvent("phone_reg_failure", statError);
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // an expired registration token is passed on as a null result
        if (result.intValue() == 1001) {
            super.onPostExecute(null);
        } else {
            super.onPostExecute(result);
        }
    }
}
