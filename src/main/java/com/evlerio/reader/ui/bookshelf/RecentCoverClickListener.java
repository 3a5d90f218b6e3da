/*
 * Forwards a tap on a recent cover to RecentlyReadingView's listener, passing the view's item as a
 * Book. The clicked view must be a RecentCoverItemView.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.Book;

class RecentCoverClickListener implements View.OnClickListener {
    final RecentlyReadingView owner;

    RecentCoverClickListener(RecentlyReadingView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        RecentCoverItemView itemView = (RecentCoverItemView) v;
        this.owner.clickListener.onItemClick((Book) itemView.getItem(), itemView);
    }
}
