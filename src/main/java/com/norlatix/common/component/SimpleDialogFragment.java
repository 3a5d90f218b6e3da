/*
 * Shows an AlertDialog built in onCreateDialog from the title and message held in fields. A
 * positive or negative button is added only when its text resource id was set. The type is only
 * stored and returned by getType.
 */
package com.norlatix.common.component;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * An alert dialog with a title, a message and up to two buttons, made by
 * SimpleDialogFragment$SimpleDialogFragmentBuilder.
 */
public class SimpleDialogFragment extends DialogFragment {
    /**
     * Package-private so the builder can set them directly.
     */
    int mType;
    String mTitle;
    String mMessage;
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

    public int getType() {
        return mType;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle).setMessage(mMessage);
        // 0 is the field default and never a valid resource id, so a button that was never set is
        // left out.
        if (mPositiveText != 0) {
            builder.setPositiveButton(mPositiveText, mPositiveListener);
        }
        if (mNegativeText != 0) {
            builder.setNegativeButton(mNegativeText, mNegativeListener);
        }
        return builder.create();
    }
}
