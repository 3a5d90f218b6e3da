/*
 * Lets a caller schedule a Runnable; RecentCoverPoster posts it to a view.
 */
package com.evlerio.reader.ui.bookshelf;

public interface RunnablePoster {
    void post(Runnable runnable);
}
