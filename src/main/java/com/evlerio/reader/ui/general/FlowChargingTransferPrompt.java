/*
 * Confirm dialog that reports OK as onChoice(true, Transfer) and cancel as onChoice(false,
 * NoTransfer), always after the base dialog's own handling. The listener is used without a null
 * check, so a non-null listener is required.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;

import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;

final class FlowChargingTransferPrompt extends ConfirmDialog {
    final FlowChargingChoiceListener choiceListener;

    FlowChargingTransferPrompt(Context context, FlowChargingChoiceListener flowChargingChoiceListener) {
        super(context);
        this.choiceListener = flowChargingChoiceListener;
    }

    @Override
    protected void onOk() {
        super.onOk();
        this.choiceListener.onChoice(true, FlowChargingTransferChoice.Transfer);
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        this.choiceListener.onChoice(false, FlowChargingTransferChoice.NoTransfer);
    }
}
