/*
 * Forwards a long press on a recent cover to the listener, together with a poster bound to
 * RecentlyReadingView and a no-op runnable. It returns true so the press is consumed.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.Book;

class RecentCoverLongClickListener implements View.OnLongClickListener {
    final RecentlyReadingView owner;

    RecentCoverLongClickListener(RecentlyReadingView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        RecentCoverItemView itemView = (RecentCoverItemView) v;
        RunnablePoster poster = new RecentCoverPoster(this);
        Runnable noop = new NoopRunnable(this);
        this.owner.clickListener.onItemLongClick((Book) itemView.getItem(), itemView, poster, noop);
        return true;
    }
}
