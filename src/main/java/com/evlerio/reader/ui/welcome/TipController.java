/*
 * Tip logic contract: attachTip adds a tip view to a parent or returns null, and consumeInput
 * handles one user input.
 */
package com.evlerio.reader.ui.welcome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface TipController {
    View attachTip(ViewGroup viewGroup, DkTipManager.UserInput userInput);

    boolean consumeInput(Context context, DkTipManager.UserInput userInput);
}
