/*
 * Marks a button as busy by disabling it and adding an ellipsis to its label. When progress stops
 * it puts back the saved label and enables the button again. Repeated start or stop calls do
 * nothing.
 */
package com.norlatix.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that shows it is busy while its request runs: disabled, with "…" after its text.
 */
public class ProgressButton extends Button {
    private CharSequence mText;
    private boolean mInProgress;

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startProgress() {
        if (!mInProgress) {
            mInProgress = true;
            // The label is saved before the ellipsis is added, so any text set while in progress
            // is replaced by stopProgress.
            mText = getText();
            setText(mText + "…");
            setEnabled(false);
        }
    }

    public void stopProgress() {
        if (mInProgress) {
            mInProgress = false;
            setText(mText);
            setEnabled(true);
        }
    }

    public boolean isInProgress() {
        return mInProgress;
    }
}
