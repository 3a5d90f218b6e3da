package com.xiaomi.xmsf.account.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * An alert dialog with a title, a message and up to two buttons.
 */
public class SimpleDialogFragment extends DialogFragment {
    private String mTitle;
    private String mMessage;
    private int mType;
    /**
     * These are string resource ids. 0 means the button is left out.
     */
    private int mPositiveText;
    private int mNegativeText;
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;

    public void setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
    }

    public void setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
    }

    /**
     * The type given to the builder. The dialog itself never reads it.
     */
    public int getType() {
        return mType;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle).setMessage(mMessage);
        // Each button is added only when its text id was set, so a dialog may have none, one or
        // both.
        if (mPositiveText != 0) {
            builder.setPositiveButton(mPositiveText, mPositiveListener);
        }
        if (mNegativeText != 0) {
            builder.setNegativeButton(mNegativeText, mNegativeListener);
        }
        return builder.create();
    }

    /**
     * Sets type, title and message only. Buttons are set on the created fragment with
     * setPositiveButton and setNegativeButton.
     */
    public static class AlertDialogFragmentBuilder {
        private final int mType;
        private String mTitle;
        private String mMessage;

        public AlertDialogFragmentBuilder(int type) {
            mType = type;
        }

        public AlertDialogFragmentBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public AlertDialogFragmentBuilder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public SimpleDialogFragment create() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.mType = mType;
            fragment.mTitle = mTitle;
            fragment.mMessage = mMessage;
            return fragment;
        }
    }
}
