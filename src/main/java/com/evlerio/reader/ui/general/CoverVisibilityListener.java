package com.evlerio.reader.ui.general;

class CoverVisibilityListener implements CoverStateListener {
    final BookCoverView cover;

    CoverVisibilityListener(BookCoverView bookCoverView) {
        this.cover = bookCoverView;
    }

    @Override
    public void setPlaceholderVisible(boolean z) {
        // Toggles between 0 (View.VISIBLE) and 8 (View.GONE); GONE frees the space, hence the
        // relayout.
        this.cover.placeholderView.setVisibility(z ? 0 : 8);
        this.cover.requestLayout();
    }
}
