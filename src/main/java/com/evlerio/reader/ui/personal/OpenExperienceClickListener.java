/*
 * Opens the reading-experience page when the header area of the read-books list is tapped. It
 * builds a ReadingExperiencePage with the shared stats provider and pushes it through the view's
 * ReaderFeature.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.view.View;

import com.evlerio.core.app.FeatureHolder;

class OpenExperienceClickListener implements View.OnClickListener {
    final ReadedBooksView owner;
    final Context context;
    final PersonalStatsProvider stats;

    OpenExperienceClickListener(ReadedBooksView view, Context context2, PersonalStatsProvider stats2) {
        this.owner = view;
        this.context = context2;
        this.stats = stats2;
    }

    public void onClick(View v) {
        ReadingExperiencePage experiencePage = new ReadingExperiencePage(FeatureHolder.from(this.context), this.stats);
        this.owner.readerFeature.pushPageSmoothly(experiencePage, null);
    }
}
