/*
 * Callback that receives the user's answer to a transfer prompt as a boolean together with the
 * matching FlowChargingTransferChoice value.
 */
package com.evlerio.reader.ui.general;

import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;

public interface FlowChargingChoiceListener {
    void onChoice(boolean transfer, FlowChargingTransferChoice flowChargingTransferChoice);
}
