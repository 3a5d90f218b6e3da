/*
 * Stacks two full-size image views: a placeholder at the back and, in front, an ImageView whose
 * drawable is the CoverView the loader paints into. setCover, setOnlineCoverUri and setCoverPath
 * only feed the current CoverLoader. Nothing is fetched until loadCover, which refresh and
 * updateCover also call. reset swaps in a fresh loader wired to a CoverVisibilityListener for this
 * view, dropping earlier inputs.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlerio.reader.domain.bookshelf.Book;

/**
 * A book's cover: the picture a {@link CoverLoader} finds (the saved cover file, one rendered
 * from the book, or the online cover), with a placeholder shown when the book has none.
 */
public class BookCoverView extends FrameLayout {

    /** Where a cover comes from, in the order a loader tries them. */
    public enum CoverSource {
        NONE, COVER, BOOK, ONLINE_COVER, TEXT
    }

    final ImageView coverImage;
    final ImageView placeholderView;
    final CoverView coverView;
    private CoverLoader loader;

    public BookCoverView(Context context) {
        this(context, null);
    }

    public BookCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderView = new ImageView(context);
        placeholderView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Added first so it sits behind the cover image; FrameLayout draws later children on top.
        addView(placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverView = new CoverView(context);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The ImageView shows the CoverView drawable directly, and FIT_XY stretches it to the
        // frame.
        coverImage.setImageDrawable(coverView);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Running reset in the constructor means a loader exists before any setter is called.
        reset();
    }

    /** Forgets the book and cover addresses and shows the placeholder. */
    public void reset() {
        coverView.clear();
        // A new loader replaces the old, so book, path and address must be set again after a
        // reset.
        loader = new CoverLoader().setListener(new CoverVisibilityListener(this)).setDecoder(new CoverDecoder(getContext()));
        placeholderView.setVisibility(View.VISIBLE);
    }

    public void setCover(Book book) {
        loader.setBook(book);
    }

    public void setOnlineCoverUri(String uri) {
        loader.setCoverUrl(uri);
    }

    public void setCoverPath(String path) {
        loader.setCoverPath(path);
    }

    /** The picture under the cover, shown while the book has no cover. */
    public void setCoverBackgroundResource(int resId) {
        placeholderView.setBackgroundResource(resId);
    }

    /** Loads the cover from its first source again. */
    public void loadCover() {
        loader.load(coverView);
    }

    public void refresh() {
        loadCover();
    }

    public void updateCover() {
        loadCover();
    }

    public CoverView getCoverDrawable() {
        return coverView;
    }

    public boolean isCoverReady() {
        // Asks the drawable, not the loader, whether a cover has been painted.
        return coverView.isReady();
    }

    /** The book's name, told for the cover when it shows no picture. */
    public void setBookName(String name) {
        setContentDescription(name);
    }

    /** A picture over the placeholder, e.g. the icon of the book's file type. */
    public void setCoverForegroundDrawable(android.graphics.drawable.Drawable drawable) {
        // Drawn as the placeholder's image, above its background resource.
        placeholderView.setImageDrawable(drawable);
    }
}
