package com.evlerio.reader.ui.general;

import android.text.TextUtils;

import com.evlerio.reader.domain.bookshelf.Book;

/**
 * What a cover view asks Glide to load: the cover at uri (a local file or an http address) of
 * book, which may be null. Two tasks for the same uri are the same load.
 */
public class CoverFetchTask {
    public final Book book;
    public final String uri;

    public CoverFetchTask(Book book, String uri) {
        this.book = book;
        this.uri = uri;
    }

    public boolean isRemote() {
        return uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));
    }

    @Override
    public boolean equals(Object o) {
        // Only uri counts and book is ignored, so Glide treats tasks for one uri as the same load
        // and cache entry.
        return o instanceof CoverFetchTask && TextUtils.equals(uri, ((CoverFetchTask) o).uri);
    }

    @Override
    public int hashCode() {
        // Matches equals; a null uri hashes to 0.
        return uri == null ? 0 : uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
