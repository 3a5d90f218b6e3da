/*
 * Checks a phone number, with an optional verify code and ticket token, on a background thread,
 * then sends the user to the next registration or login screen. doInBackground stores the phone
 * number and the returned RegisterUserInfo in fields and turns each caught exception into an
 * integer result code and a failure stat key. onPostExecute reads those fields afterwards, so it
 * depends on doInBackground having run first. Result 0 branches on the registration status, 101
 * shows a restricted-registration dialog, and every other non-null result goes to the superclass
 * unchanged.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.account.exception.UserRestrictedException;
import com.xiaomi.accountsdk.account.stat.AccountStatInterface;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.miui.analyticstracker.AnalyticsTracker;
import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AnalyticsHelper;
import com.xiaomi.passport.utils.SysHelper;

import java.io.IOException;

public class VerifyPhoneTask extends RegTask {
    private static final String TAG = VerifyPhoneTask.class.getSimpleName();
    private String mPhoneNumber;
    /**
     * Set only when checkRegisterPhone returns; onPostExecute reads it only for result 0, which is
     * returned only when no exception was caught.
     */
    private RegisterUserInfo mRegUserInfo = null;
    private String mRegion;
    private boolean mIslinkReg;
    /**
     * The parent of this view supplies the container id used for every fragment replacement.
     */
    private View mView;
    private AnalyticsTracker mAnalyticsTracker;

    protected VerifyPhoneTask(Activity activity, AnalyticsTracker analyticsTracker,
            View fragmentContainer, String region, boolean linkReg) {
        super(null, activity);
        mAnalyticsTracker = analyticsTracker;
        mView = fragmentContainer;
        mRegion = region;
        mIslinkReg = linkReg;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // Stays null for an unexpected status, so no phone_reg count is recorded then.
        String statKey = null;
        if (result == null) {
            super.onPostExecute(result);
        } else if (result == 0) {
            // Success passes null to the superclass, the same value the null branch forwards,
            // rather than 0.
            super.onPostExecute(null);
            switch (mRegUserInfo.getStatus()) {
            // phone not registered yet
            case 0:
                statKey = "not_registered_phone";
                // Casts mView's parent to ViewGroup, so mView must be attached to a ViewGroup
                // parent when the task finishes.
                SysHelper.replaceToFragment(mActivity, InputRegisterPasswordFragment.getSetPasswordFragment(mPhoneNumber,
                        mRegUserInfo.getTicketToken(), mIslinkReg, mActivity.getIntent().getExtras()), true,
                        ((ViewGroup)mView.getParent()).getId());
                break;

            // registered, number possibly recycled
            case 1:
                statKey = "registered_possibly_recycled_phone";
                AccountRecycleFragment recycleFragment = new AccountRecycleFragment();
                recycleFragment.setArguments(AccountRecycleFragment.getAccountRecycleExtras(mRegUserInfo.getUserId(),
                        mRegUserInfo.getUserName(), mRegUserInfo.getTicketToken(), mPhoneNumber, mIslinkReg,
                        mActivity.getIntent().getExtras()));
                SysHelper.replaceToFragment(mActivity, recycleFragment, true,
                        ((ViewGroup)mView.getParent()).getId());
                break;

            // registered and not recycled: go to login
            case 2:
                statKey = "registered_not_recycled_phone";
                // Limiting the intent to this app's own package keeps the action from resolving to
                // another app; the original intent's extras are copied first, so the user, ticket
                // and phone extras put after them win on a key clash.
                Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN");
                intent.setPackage(mActivity.getPackageName());
                intent.putExtras(mActivity.getIntent());
                intent.putExtra("extra_user_id", mRegUserInfo.getUserId());
                intent.putExtra("extra_username", mRegUserInfo.getUserName());
                intent.putExtra("extra_ticket_token", mRegUserInfo.getTicketToken());
                intent.putExtra("extra_phone", mPhoneNumber);
                intent.putExtra("extra_restart_verify_on_back", true);
                mActivity.startActivity(intent);
                break;

            default:
                // Unknown statuses are only logged; no screen change happens.
                Log.e(TAG, "unexpected status: " + mRegUserInfo.getStatus());
                break;
            }

            if (statKey != null) {
                AccountStatInterface.getInstance().statCountEvent("phone_reg", statKey);
            }
        } else if (result == 101) {
            statKey = "reg_restricted_phone";
            AccountStatInterface.getInstance().statCountEvent("phone_reg", statKey);
            super.onPostExecute(null);
            // The dialog cannot be cancelled, so the positive button is the only way out.
            SimpleDialogFragment dlgFrag = new SimpleDialogFragment.AlertDialogFragmentBuilder(1)
            .setTitle(mActivity.getString(R.string.passport_reg_failed))
            .setMessage(mActivity.getString(R.string.passport_register_restricted))
            .setCancelable(false)
            .create();
            dlgFrag.setPositiveButton(R.string.passport_change_phone_number, getClickChangePhoneNumListener());
            // Skipped while the activity is finishing; showAllowingStateLoss lets it show even
            // after the activity state has been saved.
            if (!mActivity.isFinishing()) {
                dlgFrag.showAllowingStateLoss(mActivity.getFragmentManager(), "Register restricted");
            }
        } else {
            super.onPostExecute(result);
        }
    }

    /**
     * Hook that returns no listener here; a subclass can override it to handle the change-number
     * button.
     */
    protected DialogInterface.OnClickListener getClickChangePhoneNumListener() {
        return null;
    }

    /**
     * Called from doInBackground, so it runs on the background thread.
     */
    protected void statSucceedToVerifyPhone() {
        AccountStatInterface.getInstance().statCountEvent("phone_reg", "verify_phone_success");
    }

    @Override
    protected Integer doInBackground(String... params) {
        // Stays 0 only when checkRegisterPhone returns without throwing.
        int resultCode = 0;
        String statKey = null;
        // params[0] is the phone and params[1] the code, so fewer than two params throws;
        // params[2] is an optional ticket token.
        mPhoneNumber = params[0];
        String code = params[1];
        String ticketToken = params.length > 2 ? params[2] : null;
        try {
            mRegUserInfo = AccountHelper.checkRegisterPhone(mPhoneNumber, code, ticketToken);
            // The avatar is fetched only when the server returned an address, and the fetch comes
            // before the success stats.
            if (mRegUserInfo.getAvartarAddress() != null) {
                AccountHelper.downloadAvatarImage(mActivity, mRegUserInfo.getUserId(),
                        mRegUserInfo.getAvartarAddress());
            }
            statSucceedToVerifyPhone();
            AnalyticsHelper.trackEvent(mAnalyticsTracker, "reg_check_verify_code_sucess");
        } catch (AccessDeniedException e) {
            Log.e(TAG, "VerifyCodeTask", e);
            // Access denied and authentication failure share code 5 and differ only in their stat
            // key.
            resultCode = 5;
            statKey = "access_denied";
        } catch (AuthenticationFailureException e) {
            Log.e(TAG, "VerifyCodeTask", e);
            resultCode = 5;
            statKey = "authentication_failure";
        } catch (IOException e) {
            Log.e(TAG, "VerifyCodeTask", e);
            statKey="network_error";
            resultCode = 2;
            AnalyticsHelper.trackEvent(mAnalyticsTracker, "reg_check_verify_code_error_network");
        } catch (InvalidResponseException e) {
            Log.e(TAG, "VerifyCodeTask", e);
            statKey = "server_error";
            resultCode = 3;
        } catch (InvalidPhoneOrTicketException e) {
            Log.e(TAG, "VerifyCodeTask", e);
            // An empty code means the phone itself was rejected: ("123", "") gives 8, while
            // ("123", "4567") gives 7.
            if (TextUtils.isEmpty(code)) {
                resultCode = 8;
                statKey = "invalid_phone";
            } else {
                resultCode = 7;
                statKey = "invalid_verify_code";
            }
        } catch (IllegalDeviceException e) {
            Log.e(TAG, "VerifyCodeTask", e);
            resultCode = 6;
            statKey = "illegal_device_id";
        } catch (UserRestrictedException e) {
            Log.e(TAG, "VerifyCodeTask", e);
            // 101 is the code onPostExecute answers with the restricted dialog instead of passing
            // it to the superclass.
            resultCode = 101;
            statKey = "restricted";
        }

        // Each caught failure records exactly one verify_phone_failure count; success records none
        // here.
        if (statKey != null) {
            AccountStatInterface.getInstance().statCountEvent("verify_phone_failure", statKey);
        }
        return resultCode;
    }
}
