/*
 * Confirm dialog that maps OK to onChoice(true, Transfer) and cancel to onChoice(false,
 * NoTransfer), each called after the base handler runs. The listener is called without a null
 * check, so the constructor must be given one.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;

import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;

final class FlowChargingPrompt extends ConfirmDialog {
    final FlowChargingChoiceListener choiceListener;

    FlowChargingPrompt(Context context, FlowChargingChoiceListener flowChargingChoiceListener) {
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
