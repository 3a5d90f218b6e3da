/*
 * Adapts ConfirmDialog for store prompts. setContent and setCancelText forward to the base's
 * prompt and cancel label. OK runs the base handling before the overridable onConfirm hook.
 */
package com.evlerio.reader.domain.store;

import android.content.Context;

import com.evlerio.reader.ui.general.ConfirmDialog;

/**
 * The store's question dialog: a title, a text, OK (onConfirm) and cancel (onCancel).
 */
public class StoreDialogBase extends ConfirmDialog {

    public StoreDialogBase(Context context) {
        super(context);
    }

    public void setContent(String content) {
        setPrompt(content);
    }

    public void setCancelText(int stringId) {
        setCancelLabel(stringId);
    }

    @Override
    protected void onOk() {
        super.onOk();
        onConfirm();
    }

    /**
     * Empty by default; subclasses override it to act on OK.
     */
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        super.onCancel();
    }
}
