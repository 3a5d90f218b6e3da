/*
 * Guards an activity with the lock pattern. PatternActivity is launched in confirm mode only when
 * the pattern is enabled, verification is allowed for this process and LockPatternObserver reports
 * a check is due; otherwise the listener is told the pattern is checked. mIsVerifying marks an
 * open verification screen, survives recreation and blocks repeat launches through canGotoPattern.
 * Results of request 1001 either restart the observer's tick or, for result 10, close the session
 * and finish the activity.
 */
package com.xiaomi.payment.ui.decorator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norlatix.common.base.ActivityDecoratorAdapter;
import com.xiaomi.payment.base.BaseActivity;
import com.xiaomi.payment.data.LockPatternObserver;
import com.xiaomi.payment.data.MibiLockPatternUtils;
import com.xiaomi.payment.data.PaymentUtils;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.ui.PatternActivity;

public class PatternActivityDecorator extends ActivityDecoratorAdapter {
    /**
     * Set by PatternFragmentDecorator from the attached fragment; while null, a passed check
     * reaches nobody.
     */
    private PatternableWithResult mCheckedListener;
    private Session mSession;
    private boolean mIsVerifying = false;
    /**
     * Per-process switch read from session memory storage; defaults to true when no process id is
     * found.
     */
    private boolean mShowVerify = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decorated activity must be the payment BaseActivity, because the session is taken
        // from it.
        mSession = ((BaseActivity) mActivity).getSession();

        Intent intent = mActivity.getIntent();
        String processId = intent.getStringExtra("processId");
        // The process id is looked up first as a direct extra and then inside the
        // fragment-arguments bundle.
        if (processId == null) {
            Bundle bundle = intent.getBundleExtra("payment_fragment_arguments");
            if (bundle != null) {
                processId = bundle.getString("processId", null);
            }
        }
        if (processId != null) {
            mShowVerify = mSession.getMemoryStorage().getBoolean(processId, "show_pattern_verify", true);
        }

        // The observer's create, destroy, save and restore calls follow this activity's lifecycle
        // so its state survives recreation.
        LockPatternObserver.onCreate();

        if (savedInstanceState != null) {
            // Restores the open-verification flag so a recreated activity does not launch a second
            // pattern screen.
            mIsVerifying = savedInstanceState.getBoolean("pattern_verify");
            LockPatternObserver.restoreInstance(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        LockPatternObserver.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("pattern_verify", mIsVerifying);
        LockPatternObserver.saveInstance(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // 0 is the confirm pattern type
        if (hasFocus && mActivity.getIntent().getIntExtra("payment_pattern_type", -1) != 0) {
            checkPattern();
        }
    }

    public void checkPattern() {
        boolean needCheck = false;
        // The conditions short-circuit left to right, so the observer is consulted only when the
        // pattern is enabled and verification is allowed.
        if (MibiLockPatternUtils.isMibiLockPatternEnabled(mSession) && mShowVerify && LockPatternObserver.checkPattern()) {
            needCheck = true;
            gotoVerifyPattern();
        }

        if (needCheck == false) {
            onPatternChecked();
        }
    }

    boolean canGotoPattern() {
        return !mIsVerifying;
    }

    public void gotoVerifyPattern() {
        if (PaymentUtils.DEBUG) {
            Log.v("PatternActivityDecorator", "PatternActivityDecorator.gotoVerifyPattern");
        }
        // Set before launching so that fragment resumes, which go through canGotoPattern, do not
        // start a second verification while this one is open.
        mIsVerifying = true;
        Intent pIntent = new Intent(mActivity, PatternActivity.class);
        // CLEAR_TOP removes activities stacked above an existing PatternActivity instead of
        // stacking another copy over them.
        pIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        pIntent.putExtra("payment_session", mSession.getUuid());
        pIntent.putExtra("payment_account", mSession.getAccount());
        pIntent.putExtra("payment_pattern_type", 0);
        // Whether this activity is the payment entry decides, in PatternActivity, if back returns
        // result 10 or only moves the task back.
        pIntent.putExtra("payment_last_page_entry", mActivity.getIntent().getBooleanExtra("payment_entry", false));
        mActivity.startActivityForResult(pIntent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PaymentUtils.DEBUG) {
            Log.v("PatternActivityDecorator", "onActivityResult: requestCode: " + requestCode + " resultCode: " + resultCode);
        }
        if (requestCode == 1000) {
            // For request 1000, only RESULT_OK restarts the tick.
            if (resultCode == Activity.RESULT_OK) {
                LockPatternObserver.startTick();
            }
        } else if (requestCode == 1001) {
            // Result 11 restarts the tick, and result 10 closes the session with code 4 and
            // finishes; any other result only clears the flag.
            if (resultCode == 11) {
                LockPatternObserver.startTick();
            } else if (resultCode == 10) {
                mSession.closeSession(4, "user cancelled");
                mActivity.finish();
            }
            // Cleared for every result of request 1001 so the next resume may check again.
            mIsVerifying = false;
        }
    }

    void setPatternCheckedListener(PatternableWithResult listener) {
        mCheckedListener = listener;
    }

    protected void onPatternChecked() {
        if (mCheckedListener != null) {
            mCheckedListener.onPatternChecked();
        }
    }
}
