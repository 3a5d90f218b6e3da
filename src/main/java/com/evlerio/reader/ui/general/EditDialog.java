/*
 * Dialog with one text field and cancel and OK buttons; the outcome is reported to a
 * ConfirmCallback given to showWithCallback. OK runs notifyConfirmed and then dismiss. Cancel goes
 * through onCancel, which notifies the callback of cancellation and then dismisses. Every
 * dismissal hides the soft keyboard, and the dialog resizes for the soft input while it is open.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.evlerio.core.app.ConfirmCallback;
import com.evlerio.core.app.Confirmable;
import com.evlerio.core.ui.BaseDialog;
import com.evlerio.core.ui.UiUtils;
import com.evlerio.resources.AnimResources;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources2.ResourceIds;

public class EditDialog extends BaseDialog implements Confirmable {
    private ConfirmCallback callback;
    private final EditText editText;

    public EditDialog(Context context) {
        super(context);
        this.callback = null;
        setContentView(LayoutIds.general__edit_dialog_view);
        this.editText = (EditText) findViewById(ResourceIds.general__edit_dialog_view__edit);
        setResizeForSoftInput(true);
        findViewById(ResourceIds.general__edit_dialog_view__cancel).setOnClickListener(new EditDialogCancelListener(this));
        findViewById(ResourceIds.general__edit_dialog_view__ok).setOnClickListener(new EditDialogOkListener(this));
        setEnterAnimation(AnimResources.general__shared__scale_center_in);
        setExitAnimation(AnimResources.general__shared__scale_center_out);
    }

    @Override
    protected void onShow() {
        super.onShow();
        UiUtils.postOnIdle(this.editText, 1);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // This runs after the base dismissal on both the OK and the cancel path.
        UiUtils.hideSoftInput(getContext());
    }

    public Editable getText() {
        return this.editText.getText();
    }

    /**
     * textStr must not be null, because its length places the cursor. The cursor lands after the
     * last character, so typing continues at the end.
     */
    public void setText(CharSequence textStr) {
        this.editText.setText(textStr);
        this.editText.setSelection(textStr.length());
    }

    /**
     * The callback stays stored after the dialog closes, so a later plain show() reports to the
     * same callback.
     */
    public void showWithCallback(ConfirmCallback callback) {
        this.callback = callback;
        show();
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        // Cancellation is reported before dismiss, while the dialog is still showing.
        notifyCancelled();
        dismiss();
    }

    private void notifyCancelled() {
        if (this.callback != null) {
            this.callback.onCancelled(this);
        }
    }

    final void notifyConfirmed() {
        if (this.callback != null) {
            this.callback.onConfirmed(this);
        }
    }
}
