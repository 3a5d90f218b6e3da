/*
 * Finishes a stats refresh for ReadedBooksView. On success it updates the header title with the
 * read-book count and sets the ranking line. On either outcome it runs the pending list update, if
 * one was given.
 */
package com.evlerio.reader.ui.personal;

import com.evlerio.R;
import com.evlerio.reader.DkApp;

class StatsRefreshListener implements LoginListener {
    final ReadedBooksView owner;
    final Runnable callback;

    StatsRefreshListener(ReadedBooksView view, Runnable runnable) {
        this.owner = view;
        this.callback = runnable;
    }

    @Override
    public void onSuccess() {
        owner.headerView.setLeftTitle(String.format(DkApp.get().getString(R.string.personal__readed_books_view__title), Long.valueOf(owner.stats.getReadBookCount())));
        // A ranking of 0.0 shows the same low-ranking text as the experience page, not a
        // percentage.
        if (owner.stats.getRanking() == 0.0d) {
            owner.rankingTotalView.setText(owner.context.getString(R.string.personal__experience_view__ranking_total_low));
        } else {
            owner.rankingTotalView.setText(PersonalView.formatHighlightedText(R.string.personal__readed_books_view__ranking_total, 20, PersonalView.formatPercentage(owner.stats.getRanking())));
        }
        if (this.callback != null) {
            this.callback.run();
        }
    }

    @Override
    public void onFailure(String message) {
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
