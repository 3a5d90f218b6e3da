/*
 * Runs SIM activation for the SIM chosen in SelectSimFragment on a background thread, then either
 * moves on to phone verification or reports a failure code. onPreExecute shows a progress dialog
 * the user cannot cancel. doInBackground blocks on the activation future and writes the returned
 * phone and hashed SIM id into the fragment. onPostExecute closes the dialog and branches on the
 * integer result: -1 calls the fragment's asyncVerifyPhone, and any other value goes to
 * handleRegFailed. The task reads mSimPosition, mActivateMethod and mPhone from the fragment, so
 * those must be set before it is created.
 */
package com.xiaomi.passport.ui;


import com.xiaomi.passport.R;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.accountsdk.account.stat.AccountStatInterface;
import com.xiaomi.accountsdk.activate.ActivateManager;
import com.xiaomi.accountsdk.activate.ActivateManager$ActivateManagerFuture;
import com.xiaomi.accountsdk.activate.CloudServiceFailureException;
import com.xiaomi.accountsdk.activate.OperationCancelledException;
import com.xiaomi.passport.utils.AnalyticsHelper;

import java.io.IOException;

class ActivatePhoneTask extends RegTask {

    final SelectSimFragment fragment;
    private DialogFragment sendSmsProgressDialog;

    protected ActivatePhoneTask(SelectSimFragment fragment) {
        super(null, fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // Turns the list position into a slot index through mSimIndices, so mSimPosition must be a
        // valid list position. The method and phone come from the activation result stored on the
        // fragment.
        ActivateManager$ActivateManagerFuture<Bundle> future = ActivateManager.get(fragment.getActivity()).blockingActivateSim(fragment.getSimIndexForRegister(fragment.mSimPosition),
                    fragment.mActivateMethod,
                    fragment.mPhone,
                    false,
                    null,
                    32);
        Bundle result = null;
        try {
            result = future.getResult();
            AnalyticsHelper.trackEvent(fragment.mAnalytics, "reg_by_phone_success");
            AccountStatInterface.getInstance().statCountEvent("phone_reg", "upLink_activate_success");
        } catch (IOException e) {
            Log.e(SelectSimFragment.TAG, "RegBySmsTask error", e);
            AnalyticsHelper.trackEvent(fragment.mAnalytics, "reg_by_phone_error_network");
            return 2;
        } catch (OperationCancelledException e) {
            Log.e(SelectSimFragment.TAG, "RegBySmsTask error", e);
            return 5;
        } catch (CloudServiceFailureException e) {
            Log.e(SelectSimFragment.TAG, "RegBySmsTask error", e);
            // Only error codes 3 and 11 get their own result (4 and 8) and analytics event. Any
            // other service failure returns 5, the same as a cancel.
            switch (e.getErrorCode()) {
                case 3:
                    AnalyticsHelper.trackEvent(fragment.mAnalytics, "reg_by_phone_error_sim_absent");
                    return 4;
                case 11:
                    AnalyticsHelper.trackEvent(fragment.mAnalytics, "reg_by_phone_error_phone_error");
                    return 8;
                default:
                    return 5;
            }
        }

        // A null bundle still returns 5, although the success events above are recorded before
        // this check.
        if (result == null) {
            return 5;
        }

        // Overwrites the fragment's phone and SIM id. asyncVerifyPhone then passes these values to
        // the verify task.
        fragment.mPhone = result.getString("activate_phone");
        fragment.mSimId = result.getString("activate_hashed_sim_id");
        return -1;
    }

    @Override
    protected void onPreExecute() {
        sendSmsProgressDialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(2)
                .setMessage(fragment.getActivity().getString(R.string.passport_reging))
                .setCancelable(false).create();
        sendSmsProgressDialog.show(fragment.getActivity().getFragmentManager(), "RegisterProgress");
    }


    @Override
    protected void onPostExecute(Integer result) {
        // Uses dismissAllowingStateLoss so the dismiss does not throw if the activity's state is
        // already saved when the task finishes.
        sendSmsProgressDialog.dismissAllowingStateLoss();
        sendSmsProgressDialog = null;
        if (result.intValue() == -1) {
            fragment.asyncVerifyPhone();
        } else {
            handleRegFailed(mActivity, result);
        }
    }
}
