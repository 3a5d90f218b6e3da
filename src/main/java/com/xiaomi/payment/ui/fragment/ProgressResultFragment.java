/*
 * Checks a recharge's stored denominations and its status argument, then sends it to the progress
 * screen for that status when the pattern check completes. Status 3 opens the general progress
 * screen, 4 the prepaid one and 5 the message-pay one, each carrying the continue-recharge flag.
 * Either handler returns false instead of deferring to the base class when its input fails.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.payment.R;
import com.xiaomi.payment.data.MemoryStorage;
import com.xiaomi.payment.ui.decorator.AutoSave;
import com.xiaomi.payment.ui.decorator.AutoSave.AutoSavable;
import com.xiaomi.payment.ui.decorator.PatternableWithResult;

public class ProgressResultFragment extends BaseRechargeMethodFragment implements
        AutoSave, PatternableWithResult {
    private long mDenominationMibi;
    private long mDenominationMoney;
    /**
     * Annotated for AutoSave, and makes only the first onPatternChecked call start a progress
     * screen.
     */
    @AutoSavable
    private boolean mExecutedOnce;
    private boolean mShowContinueRecharge;
    private int mStatus;

    public ProgressResultFragment() {
        mExecutedOnce = false;
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mibi_progress_result, container, false);
    }

    @Override
    protected boolean handleMemoryStorage(MemoryStorage storage) {
        // Both denominations must be positive, or the base handler is skipped and false returned.
        // For example, mibi 100 with money 0 fails.
        mDenominationMibi = storage.getLong(mProcessId, "payment_denomination_mibi", 0L);
        if(mDenominationMibi > 0) {
            mDenominationMoney = storage.getLong(mProcessId, "payment_denomination_money", 0L);
            if(mDenominationMoney > 0) {
                return super.handleMemoryStorage(storage);
            }
        }
        return false;
    }

    @Override
    protected boolean handleArguments(Bundle arguments) {
        // A missing status is -1, which fails the check below. Only 3, 4 and 5 have a progress
        // screen in onPatternChecked.
        mStatus = arguments.getInt("payment_status", -1);
        mShowContinueRecharge = arguments.getBoolean(
                "payment_show_continue_recharge", false);
        if(mStatus == 3 || mStatus == 4 || mStatus == 5) {
            return super.handleArguments(arguments);
        }
        return false;
    }

    public void gotoProgressStatus() {
        Bundle bundle = new Bundle();
        // The screen to start travels in the bundle as a class, together with the
        // continue-recharge flag from this screen's arguments.
        bundle.putSerializable("payment_class", ProgressFragment.class);
        bundle.putBoolean("payment_show_continue_recharge", mShowContinueRecharge);
        startRechargeFragment(bundle);
    }

    public void gotoPrepaidProgressStatus() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("payment_class", PrepaidProgressFragment.class);
        bundle.putBoolean("payment_show_continue_recharge", mShowContinueRecharge);
        startRechargeFragment(bundle);
    }

    public void gotoMSGProgressStatus() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("payment_class", MessagePayProgressFragment.class);
        bundle.putBoolean("payment_show_continue_recharge", mShowContinueRecharge);
        startRechargeFragment(bundle);
    }

    @Override
    public void onPatternChecked() {
        // Later calls do nothing, even when the status still matches.
        if(!mExecutedOnce) {
            mExecutedOnce = true;
            if(mStatus == 3) {
                gotoProgressStatus();
            } else if(mStatus == 4) {
                gotoPrepaidProgressStatus();
            }else if(mStatus == 5) {
                gotoMSGProgressStatus();
            }
        }
    }
}
