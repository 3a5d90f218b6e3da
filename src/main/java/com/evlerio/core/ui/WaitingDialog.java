/*
 * Progress dialog with a bar and a single text line, shown while work runs. The constructor
 * inflates the layout and starts with an empty, hidden message. The static show helpers build a
 * dialog, apply message, indeterminate mode and back-button cancelling through setup, then display
 * it. Message, progress and max can be changed later and go straight to the widgets.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;

/**
 * A dialog that shows a spinner (or a progress bar) with a message while work runs.
 */
public class WaitingDialog extends BaseDialog {
    private final ProgressBar progressBar;
    private final TextView messageView;

    public WaitingDialog(Context context) {
        super(context);
        setContentView(LayoutIds.general__waiting_dialog_view);
        progressBar = (ProgressBar) findViewById(ResourceIds2.general__waiting_dialog_view__loading);
        messageView = (TextView) findViewById(ResourceIds2.general__waiting_dialog_view__text);
        // Outside touches never cancel; setup forces this again so no show path turns it back on.
        setCancelOnTouchOutside(false);
        // An empty message hides the text view, so a fresh dialog shows only the progress bar.
        setMessage("");
    }

    public static WaitingDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        return show(context, title, message, indeterminate, false);
    }

    public static WaitingDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        WaitingDialog dialog = new WaitingDialog(context);
        dialog.setup(title, message, indeterminate, cancelable);
        dialog.show();
        return dialog;
    }

    protected final void setup(CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        // The message wins; the title shows only when the message is null or empty, because there
        // is just one text line.
        setMessage(TextUtils.isEmpty(message) ? title : message);
        setIndeterminate(indeterminate);
        // The cancelable flag reaches only the back button, not outside touches.
        setCancelOnBack(cancelable);
        setCancelOnTouchOutside(false);
    }

    public CharSequence getMessage() {
        return messageView.getText();
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        // GONE rather than INVISIBLE, so an empty message takes no room in the layout.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(int stringId) {
        setMessage(getContext().getString(stringId));
    }

    public void setIndeterminate(boolean indeterminate) {
        progressBar.setIndeterminate(indeterminate);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setMax(int max) {
        progressBar.setMax(max);
    }
}
