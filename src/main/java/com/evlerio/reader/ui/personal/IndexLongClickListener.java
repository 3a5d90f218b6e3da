/*
 * Forwards a long press on a book cell to the adapter's owner with the section and position
 * captured at construction. It returns true so the press counts as handled.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class IndexLongClickListener implements View.OnLongClickListener {
    final ReadedBooksAdapter owner;
    final int position;
    final int section;

    IndexLongClickListener(ReadedBooksAdapter aReadedBooksAdapter_1, int index, int pos) {
        this.owner = aReadedBooksAdapter_1;
        this.section = index;
        this.position = pos;
    }

    @Override
    public boolean onLongClick(View v) {
        this.owner.owner.onBookLongPress(this.section, this.position);
        return true;
    }
}
