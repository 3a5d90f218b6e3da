/*
 * Builds a share message from the page's stats and hands it, with a capture of the page content,
 * to the page's ShareHelper.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

import com.evlerio.R;

class ShareClickListener implements View.OnClickListener {
    final ReadingExperiencePage owner;

    ShareClickListener(ReadingExperiencePage page) {
        this.owner = page;
    }

    public void onClick(View v) {
        String message;
        // A ranking of 0.0 uses the low-ranking template with the book count and total time. A
        // latest-month time of 0 or below, including -1, uses the template without the
        // recent-month part. In every other case all four values are filled in.
        if (this.owner.stats.getRanking() == 0.0d) {
            message = String.format(this.owner.getString(R.string.personal__experience_view__share_template_ranking_low), Long.valueOf(this.owner.stats.getReadBookCount()), PersonalView.formatDuration(this.owner.stats.getTotalReadingSeconds()));
        } else if (this.owner.stats.getLatestMonthReadingTime() <= 0) {
            message = String.format(this.owner.getString(R.string.personal__experience_view__share_template_no_latest_month_reading_record), PersonalView.formatPercentage(this.owner.stats.getRanking()), Long.valueOf(this.owner.stats.getReadBookCount()), PersonalView.formatDuration(this.owner.stats.getTotalReadingSeconds()));
        } else {
            // The latest-month time is divided by 30 before formatting, so 9,000 becomes 300.
            message = String.format(this.owner.getString(R.string.personal__experience_view__share_template), PersonalView.formatPercentage(this.owner.stats.getRanking()), Long.valueOf(this.owner.stats.getReadBookCount()), PersonalView.formatDuration(this.owner.stats.getTotalReadingSeconds()), PersonalView.formatDuration((long) (this.owner.stats.getLatestMonthReadingTime() / 30)));
        }
        this.owner.shareHelper.share(this.owner.getContext(), message, this.owner.captureContent());
    }
}
