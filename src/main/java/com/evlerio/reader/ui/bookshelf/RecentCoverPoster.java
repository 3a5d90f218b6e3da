/*
 * Posts runnables onto the message queue of the RecentlyReadingView that owns the long-press
 * listener.
 */
package com.evlerio.reader.ui.bookshelf;

class RecentCoverPoster implements RunnablePoster {
    final RecentCoverLongClickListener owner;

    RecentCoverPoster(RecentCoverLongClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void post(Runnable runnable) {
        this.owner.owner.post(runnable);
    }
}
