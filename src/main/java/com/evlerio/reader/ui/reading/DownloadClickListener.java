/*
 * Click handler for the download button: asks the status view to fetch the purchased full copy of
 * the current book.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;

class DownloadClickListener implements android.view.View.OnClickListener {
    final ChapterStatusView owner;

    DownloadClickListener(ChapterStatusView chapterStatusView)
    {
        owner = chapterStatusView;
    }

    @Override
    public void onClick(View view)
    {
        owner.purchaseBook(owner.readingFeature.getBook());
    }
}
