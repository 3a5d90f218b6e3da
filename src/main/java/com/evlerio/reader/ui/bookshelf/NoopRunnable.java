/*
 * Runnable whose run does nothing; RecentCoverLongClickListener passes it to long-press handlers.
 */
package com.evlerio.reader.ui.bookshelf;

class NoopRunnable implements Runnable {
    final RecentCoverLongClickListener owner;

    NoopRunnable(RecentCoverLongClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
    }
}
