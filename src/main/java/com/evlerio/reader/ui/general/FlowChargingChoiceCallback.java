package com.evlerio.reader.ui.general;

/**
 * The {@link FlowChargingChoiceListener} under the name the shelf's import prompts use.
 */
public interface FlowChargingChoiceCallback extends FlowChargingChoiceListener {
}
