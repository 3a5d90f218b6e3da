/*
 * Shows a one-off alert or indeterminate progress dialog that AlertDialogFragmentBuilder makes.
 * create copies type, title and message into both the fields and the arguments bundle. onCreate
 * reloads them from the arguments, so a fragment the system recreates keeps its content. Buttons
 * and the dismiss listener live only in fields, so a recreated fragment shows none of them unless
 * they are set again before the dialog is built.
 */
package com.xiaomi.passport.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * An alert (type 1) or progress (type 2) dialog with a title, a message and up to two buttons.
 */
public class SimpleDialogFragment extends DialogFragment {
    public static final int TYPE_ALERT = 1;
    public static final int TYPE_PROGRESS = 2;

    private static final String ARG_TYPE = "type";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private int mType;
    private String mTitle;
    private String mMessage;
    /**
     * 0 means no button; any other value is passed to AlertDialog.Builder as a string resource id.
     */
    private int mPositiveText;
    private int mNegativeText;
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * Takes effect only if called before onCreateDialog, which reads the fields once.
     */
    public void setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
    }

    public void setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        mNegativeText = text;
        mNegativeListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * commitAllowingStateLoss lets it show even after the activity has saved its state without
     * throwing; the dialog may then be missing when that state is restored.
     */
    public void showAllowingStateLoss(FragmentManager fm, String tag) {
        fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Null for a fragment made with new directly; the fields then keep what create set or
        // their defaults, and a type of 0 builds an alert.
        if (args != null) {
            mType = args.getInt(ARG_TYPE);
            mTitle = args.getString(ARG_TITLE);
            mMessage = args.getString(ARG_MESSAGE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A progress dialog uses only the message; title and buttons are ignored.
        if (mType == TYPE_PROGRESS) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(mMessage);
            dialog.setIndeterminate(true);
            return dialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(mTitle).setMessage(mMessage);
        if (mPositiveText != 0) {
            builder.setPositiveButton(mPositiveText, mPositiveListener);
        }
        if (mNegativeText != 0) {
            builder.setNegativeButton(mNegativeText, mNegativeListener);
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after super, so the fragment's own dismissal runs before the listener.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public static class AlertDialogFragmentBuilder {
        private final int mType;
        private String mTitle;
        private String mMessage;
        /**
         * Defaults to true, so back and outside taps close the dialog unless setCancelable(false)
         * is called.
         */
        private boolean mCancelable = true;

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

        public AlertDialogFragmentBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public SimpleDialogFragment create() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            // Set on the fragment, which applies it to the dialog it creates.
            fragment.setCancelable(mCancelable);
            fragment.mType = mType;
            fragment.mTitle = mTitle;
            fragment.mMessage = mMessage;
            Bundle args = new Bundle();
            args.putInt(ARG_TYPE, mType);
            args.putString(ARG_TITLE, mTitle);
            args.putString(ARG_MESSAGE, mMessage);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
