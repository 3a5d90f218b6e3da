package com.evlerio.reader.ui.welcome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A source of tips besides the guides: says whether an input calls for its tip and makes the view.
 */
public interface TipProvider {
    boolean shouldShowTip(Context context, DkTipManager.UserInput userInput);

    /**
     * May return null to show nothing. The view may already be added to the parent.
     */
    View createTipView(ViewGroup parent, DkTipManager.UserInput userInput);
}
