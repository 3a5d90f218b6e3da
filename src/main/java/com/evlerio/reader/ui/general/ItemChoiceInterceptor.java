/*
 * Lets code veto a choice: returning true makes ChoiceClickListener skip toggling that position.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

public interface ItemChoiceInterceptor {
    boolean interceptChoice(View view, int position);
}
