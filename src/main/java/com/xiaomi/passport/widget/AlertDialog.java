/*
 * Builds a platform alert dialog from values kept on a Builder, where each setter stores one value
 * and returns the builder for chaining. Only create() copies the stored values onto a new dialog,
 * so setter calls made after create() do not change a dialog already made, and each create() call
 * makes a separate dialog.
 */
package com.xiaomi.passport.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The passport screens' alert dialog, made by its Builder from a title and a content view.
 */
public class AlertDialog extends android.app.AlertDialog {

    /**
     * Code outside this package and its subclasses gets dialogs only through Builder.create().
     */
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private View mView;
        private CharSequence mMessage;
        /**
         * A string resource id; 0, the default, means the dialog gets no neutral button.
         */
        private int mNeutralText;
        private DialogInterface.OnClickListener mNeutralListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int titleId) {
            // The text is read from resources now, with the builder's context, not when create()
            // runs.
            mTitle = mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            mNeutralText = textId;
            mNeutralListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            // The title is set even when it was never given, so it is then null.
            dialog.setTitle(mTitle);
            // View and message are each set only when given; a builder holding both sets both on
            // the dialog.
            if (mView != null) {
                dialog.setView(mView);
            }
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            if (mNeutralText != 0) {
                // The listener may be null; the button is added whenever a text id was given.
                dialog.setButton(BUTTON_NEUTRAL, mContext.getText(mNeutralText), mNeutralListener);
            }
            return dialog;
        }
    }
}
