package com.xiaomi.xmsf.account.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.concurrent.Future;

/**
 * One step of the sign-up flow hosted by RegisterAccountActivity. checkFields answers a Bundle
 * whose "result" is -1 when the step's input is valid (its value is under "data").
 */
public abstract class StepsFragment extends Fragment {

    /**
     * Called on the main thread when Next is pressed, and its Future is waited on in the
     * background. The Bundle must hold an int "result" and, when valid, a String "data".
     */
    public abstract Future<Bundle> checkFields();

    /** Hides the host's "previous" button while this step is shown. */
    public void setButtonPreviousGone(boolean gone) {
        Activity activity = getActivity();
        // Acts only when hosted by RegisterAccountActivity. Detached or elsewhere it does nothing.
        if (activity instanceof RegisterAccountActivity) {
            ((RegisterAccountActivity) activity).setButtonPreviousGone(gone);
        }
    }

    /** Asks the host to check this step and go on. */
    public void triggerNextStep() {
        Activity activity = getActivity();
        if (activity instanceof RegisterAccountActivity) {
            ((RegisterAccountActivity) activity).onNextStep();
        }
    }

    /**
     * true shows the keyboard for the field, false hides it by the field's window token. This is a
     * no-op without an input method service.
     */
    public void displaySoftInputIfNeed(EditText editText, boolean show) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            imm.showSoftInput(editText, 0);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
