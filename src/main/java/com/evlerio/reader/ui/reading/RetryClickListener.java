/*
 * Retry handler for the chapter error page. It does nothing while the reading feature is already
 * reloading; otherwise it reloads, and for state 10 it first passes the stored error text to the
 * EPUB book's refreshChapters.
 */
package com.evlerio.reader.ui.reading;

import android.view.View;

import com.evlerio.reader.domain.bookshelf.EpubBook;

import java.util.Arrays;

class RetryClickListener implements android.view.View.OnClickListener {
    final ChapterStatusView owner;
    final int errorCode;
    final String errorText;

    RetryClickListener(ChapterStatusView chapterStatusView, int i, String s)
    {
        owner = chapterStatusView;
        errorCode = i;
        errorText = s;
    }

    @Override
    public void onClick(View view)
    {
        if(!owner.readingFeature.isReloading())
        {
            if(errorCode == 10)
                ((EpubBook)owner.readingFeature.getBook()).refreshChapters(Arrays.asList(new String[] {
                    errorText
                }));
            owner.readingFeature.reload(false);
        }
    }
}
