/*
 * Opens the book list entry as a full page at once, with no login check, through a provider that
 * builds the page on demand.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class BookListClickListener implements View.OnClickListener {
    final PersonalCenterView owner;

    BookListClickListener(PersonalCenterView aPersonalCenterView_1) {
        this.owner = aPersonalCenterView_1;
    }

    @Override
    public void onClick(View v) {
        this.owner.pushCallablePage(false, new BookListPageProvider(this));
    }
}
