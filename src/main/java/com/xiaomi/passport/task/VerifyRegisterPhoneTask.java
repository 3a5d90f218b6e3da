/*
 * Checks a phone number and verification ticket against the account service on a background
 * thread, then routes the user by the registration status the server returns. A caller callback
 * can take over each status; otherwise the task opens the password fragment for a new number, the
 * account recycle fragment for a possibly recycled one, or the login activity for a registered
 * one. Exceptions are mapped to the base class's numeric codes, plus 101 for a restricted user,
 * which gets its own dialog with a change-number button. Statistics events record both the success
 * path and each failure reason.
 */
package com.xiaomi.passport.task;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.account.exception.UserRestrictedException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.AccountRecycleFragment;
import com.xiaomi.passport.ui.InputRegisterPasswordFragment;
import com.xiaomi.passport.ui.SimpleDialogFragment;
import com.xiaomi.passport.ui.SimpleDialogFragment.AlertDialogFragmentBuilder;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.PassportStatHelper;
import com.xiaomi.passport.utils.SysHelper;

import java.io.IOException;

public class VerifyRegisterPhoneTask extends RegisterRelatedTask {
    private final String mRegPhoneNum;
    private final String mTicket;
    private final String mHashedSimId;
    private final boolean mIsUpLinkReg;
    private final boolean mOnSetupGuide;
    private final onVerifySuccessRunnable mNotRegisteredPhoneRunnable;
    private final onVerifySuccessRunnable mRegisteredNotRecycledPhoneRunnable;
    private final onVerifySuccessRunnable mPossiblyRecycledPhoneRunnable;
    private final DialogInterface.OnClickListener mOnChangePhoneRegClickListener;
    /**
     * Filled by doInBackground on success and read in onPostExecute only when the code is 0;
     * AsyncTask makes the background write visible on the main thread.
     */
    private RegisterUserInfo mRegUserInfo = null;
    private String mCallerPackageName;

    VerifyRegisterPhoneTask(Builder builder) {
        // The parent gets a builder holding only the activity, so its runnable and callbacks are
        // null and it shows the default progress message; codes passed up therefore end in the
        // parent's error dialog.
        super(new RegisterRelatedTask.Builder(builder.mActivity));
        mRegPhoneNum = builder.mRegPhoneNum;
        mTicket = builder.mTicket;
        mHashedSimId = builder.mHashedSimId;
        mIsUpLinkReg = builder.mIsUpLinkReg;
        mOnSetupGuide = builder.mOnSetupGuide;
        mCallerPackageName = builder.mPackageName;
        mNotRegisteredPhoneRunnable = builder.mNotRegisteredPhoneRunnable;
        mRegisteredNotRecycledPhoneRunnable = builder.mRegisteredNotRecycledPhoneRunnable;
        mPossiblyRecycledPhoneRunnable = builder.mPossiblyRecycledPhoneRunnable;
        mOnChangePhoneRegClickListener = builder.mOnChangePhoneRegClickListener;
    }

    @Override
    protected void onPostExecute(Integer errCode) {
        // A null code goes straight to the base class, which only dismisses the progress dialog.
        if (errCode == null) {
            super.onPostExecute(errCode);
            return;
        }
        switch (errCode) {
            case 0:
                // Passing null only dismisses the progress dialog, so the base class does not try
                // its own code-0 handling; routing here depends on the server status instead.
                super.onPostExecute(null);
                switch (mRegUserInfo.getStatus()) {
                    case 0:
                        PassportStatHelper.statPhoneRegisterCountEvent("not_registered_phone", mIsUpLinkReg, mOnSetupGuide, mCallerPackageName);
                        // A new number records two events: its status, and a visit to the password
                        // page prefixed upLink or downLink by the registration direction.
                        PassportStatHelper.statPhoneRegisterCountEvent(mIsUpLinkReg ? "upLink_visit_password_page" : "downLink_visit_password_page", mIsUpLinkReg, mOnSetupGuide, mCallerPackageName);
                        if (mNotRegisteredPhoneRunnable != null) {
                            mNotRegisteredPhoneRunnable.run(mRegUserInfo);
                            break;
                        }
                        onNotRegisterPhone();
                        break;
                    case 1:
                        PassportStatHelper.statPhoneRegisterCountEvent("registered_possibly_recycled_phone", mIsUpLinkReg, mOnSetupGuide, mCallerPackageName);
                        if (mPossiblyRecycledPhoneRunnable != null) {
                            mPossiblyRecycledPhoneRunnable.run(mRegUserInfo);
                            break;
                        }
                        onPossiblyRecycledPhone();
                        break;
                    case 2:
                        PassportStatHelper.statPhoneRegisterCountEvent("registered_not_recycled_phone", mIsUpLinkReg, mOnSetupGuide, mCallerPackageName);
                        if (mRegisteredNotRecycledPhoneRunnable != null) {
                            mRegisteredNotRecycledPhoneRunnable.run(mRegUserInfo);
                            break;
                        }
                        onRegisteredNotRecycledPhone();
                        break;
                    default:
                        // An unrecognized status is only logged, so the user stays on the current
                        // screen with the progress dialog gone.
                        Log.e("VerifyRegisterPhoneTask", "unexpected status: " + mRegUserInfo.getStatus());
                        break;
                }
                break;
            // 101 is produced only by this class; the base switch would have turned it into the
            // unknown error message.
            case 101:
                super.onPostExecute(null);
                PassportStatHelper.statPhoneRegisterCountEvent("reg_restricted_phone", mIsUpLinkReg, mOnSetupGuide, mCallerPackageName);
                showRestrictedRegDialog();
                break;
            // Codes 1, 2, 4, 5, 6 and 11 reach the base handler; 11 is not in its switch and shows
            // the unknown error message.
            default:
                super.onPostExecute(errCode);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so its only way out is the change-number button, which runs
     * the listener given to the builder.
     */
    private void showRestrictedRegDialog() {
        if (mActivity.isFinishing()) {
            return;
        }
        SimpleDialogFragment dialog = new AlertDialogFragmentBuilder(1)
                .setTitle(mActivity.getString(R.string.passport_reg_failed))
                .setMessage(mActivity.getString(R.string.passport_register_restricted))
                .setCancelable(false).create();
        dialog.setPositiveButton(R.string.passport_change_phone_number, mOnChangePhoneRegClickListener);
        dialog.showAllowingStateLoss(mActivity.getFragmentManager(), "Register restricted");
    }

    private void onNotRegisterPhone() {
        // The password fragment receives the number, the ticket token from the server response,
        // the uplink flag and the current intent's extras.
        Fragment fragment = InputRegisterPasswordFragment.getSetPasswordFragment(mRegPhoneNum, mRegUserInfo.getTicketToken(), mIsUpLinkReg, mActivity.getIntent().getExtras());
        SysHelper.replaceToFragment(mActivity, fragment, true);
    }

    private void onRegisteredNotRecycledPhone() {
        // Targets the login action inside this app's own package, copying all extras of the
        // current intent before adding the account data from the server.
        Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN");
        intent.setPackage(mActivity.getPackageName());
        intent.putExtras(mActivity.getIntent());
        intent.putExtra("extra_user_id", mRegUserInfo.getUserId());
        intent.putExtra("extra_username", mRegUserInfo.getUserName());
        intent.putExtra("extra_ticket_token", mRegUserInfo.getTicketToken());
        intent.putExtra("extra_phone", mRegPhoneNum);
        intent.putExtra("registered_but_not_recycled_phone", true);
        intent.putExtra("extra_is_uplink_reg", mIsUpLinkReg);
        // The login screen's result returns to the hosting activity's onActivityResult with
        // request code 256.
        mActivity.startActivityForResult(intent, 256);
    }

    private void onPossiblyRecycledPhone() {
        // Builds the recycle screen's arguments from the server's user id, user name and ticket
        // token, plus the number, uplink flag and current intent extras.
        Bundle fragmentExtras =
                AccountRecycleFragment.getAccountRecycleExtras(mRegUserInfo.getUserId(), mRegUserInfo.getUserName(), mRegUserInfo.getTicketToken(), mRegPhoneNum, mIsUpLinkReg, mActivity.getIntent().getExtras());
        AccountRecycleFragment arFragment = new AccountRecycleFragment();
        arFragment.setArguments(fragmentExtras);
        SysHelper.replaceToFragment(mActivity, arFragment, true);
    }

    /**
     * Called from doInBackground after a successful check, so it runs on the background thread;
     * the event name depends on the registration direction.
     */
    protected void statSucceedToVerifyPhone() {
        PassportStatHelper.statPhoneRegisterCountEvent(mIsUpLinkReg ? "up_verify_phone_success" : "down_verify_phone_success", mIsUpLinkReg, mOnSetupGuide, mCallerPackageName);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 0 only if the phone check and any avatar download finish without one of the caught
        // exceptions.
        int errCode = 0;
        String statReason = null;
        try {
            mRegUserInfo = AccountHelper.checkRegisterPhone(mRegPhoneNum, mTicket, mHashedSimId);
            // The avatar is fetched only when the server returned an address; an IOException
            // thrown here is treated like a network failure of the check itself.
            if (mRegUserInfo.getAvartarAddress() != null) {
                AccountHelper.downloadAvatarImage(mActivity, mRegUserInfo.getUserId(), mRegUserInfo.getAvartarAddress());
            }
            statSucceedToVerifyPhone();
        } catch (IOException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            errCode = 1;
            statReason = "network_error";
        } catch (AccessDeniedException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            // Access denied and authentication failure share code 11, which the base class shows
            // as the unknown error message.
            errCode = 11;
            statReason = "access_denied";
        } catch (AuthenticationFailureException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            errCode = 11;
            statReason = "authentication_failure";
        } catch (InvalidResponseException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            errCode = 2;
            statReason = "server_error";
        } catch (InvalidPhoneOrTicketException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            // The same exception is blamed on the number when no ticket was given and on the code
            // otherwise: an empty ticket yields 6 with invalid_phone, a non-empty one yields 5
            // with invalid_verify_code.
            if (TextUtils.isEmpty(mTicket)) {
                errCode = 6;
                statReason = "invalid_phone";
            } else {
                errCode = 5;
                statReason = "invalid_verify_code";
            }
        } catch (IllegalDeviceException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            errCode = 4;
            statReason = "illegal_device_id";
        } catch (UserRestrictedException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            errCode = 101;
            statReason = "restricted";
        }

        // statReason is set only in catch blocks, so the failure event is recorded just for failed
        // checks.
        if (statReason != null) {
            PassportStatHelper.statVerifyPhoneFailureReasonCountEvent(statReason);
        }

        return errCode;
    }

    /**
     * Activity, registration direction, setup-guide flag and caller package are fixed at
     * construction and used by every statistics event; the number, ticket and callbacks come from
     * setters.
     */
    public static class Builder {
        final Activity mActivity;
        final boolean mIsUpLinkReg;
        final boolean mOnSetupGuide;
        final String mPackageName;
        String mRegPhoneNum;
        String mTicket;
        String mHashedSimId;
        onVerifySuccessRunnable mNotRegisteredPhoneRunnable;
        onVerifySuccessRunnable mRegisteredNotRecycledPhoneRunnable;
        onVerifySuccessRunnable mPossiblyRecycledPhoneRunnable;
        DialogInterface.OnClickListener mOnChangePhoneRegClickListener;

        public Builder(Activity activity, boolean isUpLinkReg, boolean onSetupGuide, String callerPkgName) {
            mActivity = activity;
            mIsUpLinkReg = isUpLinkReg;
            mOnSetupGuide = onSetupGuide;
            mPackageName = callerPkgName;
        }

        /**
         * should be called if use {@link VerifyRegisterPhoneTask}
         */
        public Builder setRegPhoneNum(String phoneNum) {
            mRegPhoneNum = phoneNum;
            return this;
        }

        /**
         * should be called if use {@link VerifyRegisterPhoneTask}
         */
        public Builder setPhoneTicket(String ticket) {
            mTicket = ticket;
            return this;
        }

        /**
         * Optional; forwarded to the phone check together with the number and ticket.
         */
        public Builder setHashedSimId(String hashedSimId) {
            mHashedSimId = hashedSimId;
            return this;
        }

        /**
         * When set, this receives the server's user info and replaces the default jump to the
         * password fragment.
         */
        public Builder setNotRegisteredPhoneRunnable(onVerifySuccessRunnable runnable) {
            mNotRegisteredPhoneRunnable = runnable;
            return this;
        }

        /**
         * When set, this receives the server's user info and replaces the default account recycle
         * fragment.
         */
        public Builder setPossiblyRecycledPhoneRunnable(onVerifySuccessRunnable runnable) {
            mPossiblyRecycledPhoneRunnable = runnable;
            return this;
        }

        /**
         * Attached to the single button of the restricted-registration dialog.
         */
        public Builder setOnClickChangePhoneListenerIfPhoneRestricted(
                DialogInterface.OnClickListener clickListener) {
            mOnChangePhoneRegClickListener = clickListener;
            return this;
        }

        public VerifyRegisterPhoneTask build() {
            return new VerifyRegisterPhoneTask(this);
        }
    }

    /**
     * Invoked on the main thread after a successful check, with the user info the server returned.
     */
    public interface onVerifySuccessRunnable {
        void run(RegisterUserInfo info);
    }
}
