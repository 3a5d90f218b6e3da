/*
 * Shows an AlertDialog built from the fragment's title, message and button settings.
 * AlertDialogFragmentBuilder sets the type, title and message. Buttons are added on the created
 * fragment with setPositiveButton and setNegativeButton before it is shown, because onCreateDialog
 * reads all of these. The text fields and button ids survive recreation through the saved Bundle.
 */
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
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_TYPE = "type";
    private static final String KEY_POSITIVE_TEXT = "positive_text";
    private static final String KEY_NEGATIVE_TEXT = "negative_text";

    private String mTitle;
    private String mMessage;
    private int mType;
    /**
     * Button labels are string resource ids; 0 means the button is left out.
     */
    private int mPositiveText;
    private int mNegativeText;
    /**
     * Listeners live only in memory and are not written to the Bundle.
     */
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
     * The type plays no part in building the dialog; it is kept for callers and across recreation.
     */
    public int getType() {
        return mType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null on first creation, when the builder's values already sit in the fields;
        // otherwise the saved values replace them.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(KEY_TITLE);
            mMessage = savedInstanceState.getString(KEY_MESSAGE);
            mType = savedInstanceState.getInt(KEY_TYPE);
            mPositiveText = savedInstanceState.getInt(KEY_POSITIVE_TEXT);
            mNegativeText = savedInstanceState.getInt(KEY_NEGATIVE_TEXT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TITLE, mTitle);
        outState.putString(KEY_MESSAGE, mMessage);
        outState.putInt(KEY_TYPE, mType);
        outState.putInt(KEY_POSITIVE_TEXT, mPositiveText);
        outState.putInt(KEY_NEGATIVE_TEXT, mNegativeText);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle).setMessage(mMessage);
        // A button whose text id is 0 is skipped, so a dialog can have zero, one or two buttons.
        if (mPositiveText != 0) {
            builder.setPositiveButton(mPositiveText, mPositiveListener);
        }
        if (mNegativeText != 0) {
            builder.setNegativeButton(mNegativeText, mNegativeListener);
        }
        return builder.create();
    }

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

        /**
         * The nested class sets the fragment's private fields directly; the button text ids stay
         * 0, so the dialog has no buttons unless they are set afterwards.
         */
        public SimpleDialogFragment create() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.mType = mType;
            fragment.mTitle = mTitle;
            fragment.mMessage = mMessage;
            return fragment;
        }
    }
}
