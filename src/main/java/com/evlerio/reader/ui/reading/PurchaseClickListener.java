package com.evlerio.reader.ui.reading;

import android.view.View;

/**
 * The buy button of a serial chapter's placeholder asks the listener to buy that chapter.
 */
class PurchaseClickListener implements View.OnClickListener {
    final SerialChapterView owner;

    PurchaseClickListener(SerialChapterView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap does nothing. The chapter index is read when the button is
        // tapped, not when this listener was made.
        if (owner.listener != null) {
            owner.listener.onPurchaseChapter(owner, owner.chapterIndex);
        }
    }
}
