/*
 * Builds a dialog anchored to the bottom, with a multi-line field above one button, and hands the
 * field's text to a MessageEditCallback when the button is pressed. The callback answers through
 * the EditResult it is given. Success dismisses the dialog; failure re-enables the button and
 * shows any reason as a toast. Dismissing also hides the soft keyboard.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evlerio.core.ui.BaseDialog;
import com.evlerio.core.ui.UiUtils;

/**
 * A one-field message editor with a submit button. The text goes to the
 * {@link MessageEditCallback}; the dialog closes when the callback reports success and stays
 * open, with the reason shown, when it reports failure.
 */
public class MessageEditDialog extends BaseDialog {
    private final EditText editView;
    private final Button submitView;
    private MessageEditCallback submitListener;

    public MessageEditDialog(Context context) {
        super(context);
        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setBackgroundColor(0xffffffff);
        int pad = UiUtils.dip2px(context, 15);
        frame.setPadding(pad, pad, pad, pad);
        editView = new EditText(context);
        editView.setMinLines(3);
        editView.setGravity(Gravity.TOP);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the field and the button span the
        // frame's width and take their own height.
        frame.addView(editView, new LinearLayout.LayoutParams(-1, -2));
        submitView = new Button(context);
        submitView.setText(android.R.string.ok);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        frame.addView(submitView, new LinearLayout.LayoutParams(-1, -2));
        setContentView(frame);
        setGravity(Gravity.BOTTOM);
        setResizeForSoftInput(true);
    }

    public void setText(String text) {
        editView.setText(text);
        // Puts the cursor after the last character, so typing continues the preset text.
        editView.setSelection(editView.getText().length());
    }

    public String getText() {
        return editView.getText().toString();
    }

    public void setHintText(int stringId) {
        editView.setHint(stringId);
    }

    public void setButtonText(int stringId) {
        submitView.setText(stringId);
    }

    public void setOnSubmitListener(MessageEditCallback listener) {
        submitListener = listener;
    }

    final void submit() {
        // With no callback set, pressing the button only closes the dialog, and the text goes
        // nowhere.
        if (submitListener == null) {
            dismiss();
            return;
        }
        // The button stays disabled until the callback answers, so one message is sent once.
        submitView.setEnabled(false);
        submitListener.onSubmit(getText(), new EditResult() {
            @Override
            public void onSucceeded() {
                submitView.setEnabled(true);
                dismiss();
            }

            @Override
            public void onFailed(String message) {
                submitView.setEnabled(true);
                // A null or empty reason shows no toast. Either way the dialog stays open with the
                // text kept for another try.
                if (!TextUtils.isEmpty(message)) {
                    ToastMaker.makeToast(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Hides the soft keyboard once the base class's dismiss handling has run.
        UiUtils.hideSoftInput(getContext());
    }
}
