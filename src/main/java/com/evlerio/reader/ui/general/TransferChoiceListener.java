package com.evlerio.reader.ui.general;

/**
 * The {@link FlowChargingChoiceListener} under the name the shelf's download prompts use.
 */
public interface TransferChoiceListener extends FlowChargingChoiceListener {
}
