package com.evlerio.reader.ui.general;

import android.content.Context;

import com.evlerio.core.app.ConfirmCallback;
import com.evlerio.core.app.ControllerEvent;
import com.evlerio.core.app.ControllerListener;
import com.evlerio.core.app.PopupDialog;
import com.evlerio.resources.StringIds;

/**
 * A question with an OK and a cancel button, and a "no" button when it is given a label. OK and no
 * close the dialog and call {@link #onOk()} / {@link #onNo()}; cancel, back and a touch outside call
 * {@link #onCancel()}. The callback given to {@code open} hears OK as confirmed and the rest as cancelled.
 */
public class ConfirmDialog extends CommonDialog implements PopupDialog {
    private int okIndex;
    private int noIndex = -1;
    private int cancelIndex;
    private ConfirmCallback callback = null;
    private ControllerListener listener = null;

    public ConfirmDialog(Context context) {
        super(context);
        // OK is button 0 and cancel is button 1 until a "no" button is added.
        okIndex = addButtonView(StringIds.general__shared__ok);
        cancelIndex = addButtonView(StringIds.general__shared__cancel);
    }

    public void setOkLabel(int stringId) {
        setOkLabel(getContext().getString(stringId));
    }

    public void setOkLabel(String label) {
        getButtonView(okIndex).setText(label);
    }

    public void setCancelLabel(int stringId) {
        setCancelLabel(getContext().getString(stringId));
    }

    public void setCancelLabel(String label) {
        getButtonView(cancelIndex).setText(label);
    }

    public void setNoLabel(int stringId) {
        setNoLabel(getContext().getString(stringId));
    }

    public void setNoLabel(String label) {
        if (noIndex < 0) {
            // "No" takes cancel's place and pushes cancel one on (OK 0, no 1, cancel 2), so
            // cancelIndex follows. Later calls only relabel.
            noIndex = insertButtonView(cancelIndex, label);
            cancelIndex++;
        } else {
            getButtonView(noIndex).setText(label);
        }
    }

    /**
     * A listener set by an earlier open(ControllerListener) stays and is told as well.
     */
    public void open(ConfirmCallback callback) {
        this.callback = callback;
        show();
    }

    public void open(ControllerListener listener) {
        this.listener = listener;
        show();
    }

    @Override
    protected void onButtonClicked(int index) {
        if (index == okIndex) {
            // dismiss, not cancel, so onCancel does not also report this choice as a cancel.
            dismiss();
            onOk();
        } else if (index == noIndex) {
            dismiss();
            onNo();
        } else {
            // Goes through onCancel, the same path as back and a touch outside.
            cancel();
        }
    }

    protected void onOk() {
        if (callback != null) {
            callback.onOk(this);
        }
        if (listener != null) {
            listener.onConfirm(new ControllerEvent(null));
        }
    }

    protected void onNo() {
        // To both callbacks, "no" looks the same as cancel.
        notifyCancelled();
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        notifyCancelled();
    }

    private void notifyCancelled() {
        if (callback != null) {
            callback.onCancel(this);
        }
        if (listener != null) {
            listener.onCancel(new ControllerEvent(null));
        }
    }
}
