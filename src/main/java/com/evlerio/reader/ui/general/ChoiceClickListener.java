/*
 * Click handler for one section view of a SingleChoiceAdapter. If an interceptor is set and
 * returns true for this view and position, the click is consumed. Otherwise the adapter toggles
 * that position's selection.
 */
package com.evlerio.reader.ui.general;

import android.view.View;

class ChoiceClickListener implements View.OnClickListener {
    final SingleChoiceAdapter adapter;
    final int position;
    final View view;

    ChoiceClickListener(SingleChoiceAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.choiceListener == null || !this.adapter.choiceListener.interceptChoice(this.view, this.position)) {
            this.adapter.toggleSelection(this.position);
        }
    }
}
