/*
 * Enrols a lock pattern in two steps. The first detected pattern with at least MIN_PATTERN_CELLS
 * cells is copied into mChosenPattern, and the header asks for confirmation. The next detected
 * pattern is compared with it. A match saves the pattern, enables the lock, resets the
 * wrong-attempt count and finishes with RESULT_OK; a mismatch drops the first pattern and starts
 * over. Errors mark the view wrong and clear it after two seconds through a posted runnable, which
 * any new drawing cancels.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;
import com.xiaomi.payment.component.LockPatternView;
import com.xiaomi.payment.data.MibiLockPatternUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the wallet's lock pattern: the user draws it (at least 4 dots), then draws it again; when
 * both match it is kept for the account and the lock is switched on.
 */
public class ChooseLockPatternFragment extends BaseFragment {
    /**
     * Only the first drawing is checked against this; the confirming drawing is only compared.
     */
    static final int MIN_PATTERN_CELLS = 4;

    TextView mHeaderTextView;
    LockPatternView mLockPatternView;
    /** The first drawing, kept until the second one confirms it; null while none is kept. */
    List<LockPatternView.Cell> mChosenPattern;

    /**
     * A single shared instance, so removeCallbacks can cancel exactly the pending clear.
     */
    private final Runnable mClearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            mLockPatternView.clearPattern();
        }
    };

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_choose_lock_pattern, container, false);
        mHeaderTextView = (TextView) view.findViewById(R.id.header_text);
        mLockPatternView = (LockPatternView) view.findViewById(R.id.lock_pattern);
        view.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        mHeaderTextView.setText(R.string.mibi_lockpattern_recording_intro_header);
        // Set here rather than at inflation, but mLockPatternView must already have been found in
        // doInflateView.
        mLockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // A new drawing cancels a pending auto-clear, so the new pattern is not wiped
                // mid-stroke.
                mLockPatternView.removeCallbacks(mClearPatternRunnable);
            }

            @Override
            public void onPatternCleared() {
                mLockPatternView.removeCallbacks(mClearPatternRunnable);
            }

            @Override
            public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
            }

            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                onPatternDrawn(pattern);
            }
        });
    }

    final void onPatternDrawn(List<LockPatternView.Cell> pattern) {
        if (mChosenPattern == null) {
            // For example, a 3-cell first drawing shows the too-short message, and mChosenPattern
            // stays null, so the next drawing is again a first one.
            if (pattern.size() < MIN_PATTERN_CELLS) {
                showWrong(R.string.mibi_lockpattern_recording_incorrect_too_short);
                return;
            }
            // Kept as a copy, so later changes to the list passed in cannot alter it.
            mChosenPattern = new ArrayList<LockPatternView.Cell>(pattern);
            mHeaderTextView.setText(R.string.mibi_lockpattern_need_to_confirm);
            // Cleared at once rather than after the delay, ready for the confirming drawing.
            mLockPatternView.clearPattern();
        } else if (mChosenPattern.equals(pattern)) {
            MibiLockPatternUtils.saveMibiLockPattern(mSession, mChosenPattern);
            MibiLockPatternUtils.setMibiLockPatternEnabled(mSession, true);
            MibiLockPatternUtils.setWrongConfirmAttempts(mSession, 0);
            // Only this path returns RESULT_OK; the cancel button returns RESULT_CANCELED.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            // A second drawing that differs starts the choice over.
            mChosenPattern = null;
            showWrong(R.string.mibi_lockpattern_need_to_confirm_wrong);
        }
    }

    private void showWrong(int message) {
        mHeaderTextView.setText(message);
        // The Wrong display mode stays until the posted clear runs or a new drawing replaces it.
        mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        mLockPatternView.removeCallbacks(mClearPatternRunnable);
        // Removing first leaves at most one clear pending, 2000 ms after the latest error.
        mLockPatternView.postDelayed(mClearPatternRunnable, 2000);
    }
}
