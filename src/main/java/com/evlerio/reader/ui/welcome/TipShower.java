/*
 * A page host that can also display the tip for a given user input.
 */
package com.evlerio.reader.ui.welcome;

import android.content.Context;

import com.evlerio.core.app.PageHost;

public abstract class TipShower implements PageHost {
    public abstract void showTip(Context context, DkTipManager.UserInput userInput);
}
