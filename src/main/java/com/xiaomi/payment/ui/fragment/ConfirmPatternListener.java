/*
 * Reacts to pattern drawing on the fragment's LockPatternView by checking a finished pattern and
 * updating the stored failure count. A match resets the count and calls accessLockPattern. A miss
 * increments the count and shows the wrong stage with a delayed clear, or, at five misses, locks
 * the pattern and opens login after 500 ms.
 */
package com.xiaomi.payment.ui.fragment;

import com.xiaomi.payment.component.LockPatternView;
import com.xiaomi.payment.data.MibiLockPatternUtils;

import java.util.List;

class ConfirmPatternListener implements LockPatternView.OnPatternListener {
    
    final ConfirmLockPatternFragment fragment;

    ConfirmPatternListener(ConfirmLockPatternFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onPatternStart() {
        // Starting a new pattern cancels a pending clear, so the new drawing is not wiped, and it
        // empties the header.
        fragment.mLockPatternView.removeCallbacks(fragment.mClearPatternRunnable);
        fragment.mHeaderTextView.setText("");
    }

    @Override
    public void onPatternCleared() {
        fragment.mLockPatternView.removeCallbacks(fragment.mClearPatternRunnable);
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        boolean matched = fragment.checkPattern(pattern);
        if (matched) {
            MibiLockPatternUtils.setWrongConfirmAttempts(fragment.mSession, 0);
            fragment.accessLockPattern();
        } else {
            // The in-memory count is incremented first and the new value is stored. For example, a
            // fourth miss stores 4 and leaves one try.
            MibiLockPatternUtils.setWrongConfirmAttempts(fragment.mSession, ++fragment.mNumWrongConfirmAttempts);
            if (fragment.mNumWrongConfirmAttempts >= 5) {
                fragment.updateStage(ConfirmLockPatternFragment.Stage.LockedOut);
                fragment.postGotoLoginRunnable();
            } else {
                fragment.updateStage(ConfirmLockPatternFragment.Stage.NeedToUnlockWrong);
                fragment.postClearPatternRunnable();
            }
        }
    }
    
}
