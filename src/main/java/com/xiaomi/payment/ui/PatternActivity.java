/*
 * Hosts the lock-pattern screens, showing the choose-pattern or confirm-pattern fragment according
 * to the payment_pattern_type extra. The type is read on create and again on each new intent. It
 * is stored in mPatternType, which decides both the fragment shown and how back is handled. Back
 * on the confirm screen either returns result 10 or sends the task to the background, and back on
 * the choose screen cancels.
 */
package com.xiaomi.payment.ui;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseActivity;
import com.xiaomi.payment.base.StepFragment;
import com.xiaomi.payment.ui.decorator.Patternable;
import com.xiaomi.payment.ui.fragment.ChooseLockPatternFragment;
import com.xiaomi.payment.ui.fragment.ConfirmLockPatternFragment;

public class PatternActivity extends BaseActivity implements Patternable {

    /**
     * Null until the first switchFragment call, so the slide animation is never applied to the
     * very first fragment.
     */
    private StepFragment mContent = null;

    private int mPatternType;

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        // A missing extra gives -1, which falls through to the confirm fragment.
        switchFragment(getIntent().getIntExtra("payment_pattern_type", -1), false);
    }

    public int getPatternType() {
        return mPatternType;
    }

    @Override
    protected void doNewIntent(Intent intent) {
        // Replacing the stored intent makes later getIntent reads, such as the entry flag in
        // doBackPressed, see the new extras.
        this.setIntent(intent);
        switchFragment(intent.getIntExtra("payment_pattern_type", -1), false);
    }

    @Override
    public void doBackPressed() {
        // 0 is the confirm pattern type
        if (mPatternType == 0) {
            // The entry flag comes from the launching decorator; when it is set, result 10 makes
            // that decorator close the session and finish.
            if (getIntent().getBooleanExtra("payment_last_page_entry", false)) {
                setResult(10);
                finish();
            } else {
                // The screen is neither finished nor given a result, so the verification stays
                // pending behind the task.
                moveTaskToBack(true);
            }
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    public void switchFragment(int patternType, boolean backstack) {
        mPatternType = patternType;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // The backstack flag only picks the slide animation; the fragment is still replaced
        // without being added to the back stack.
        if (mContent != null && backstack) {
            ft.setCustomAnimations(R.animator.mibi_fragment_slide_left_enter, R.animator.mibi_fragment_slide_left_exit, R.animator.mibi_fragment_slide_right_enter, R.animator.mibi_fragment_slide_right_exit);
        }
        // 1 is the choose pattern type
        if (patternType == 1) {
            mContent = new ChooseLockPatternFragment();
        } else {
            mContent = new ConfirmLockPatternFragment();
        }
        ft.replace(android.R.id.content, mContent);
        ft.commit();
    }
}
