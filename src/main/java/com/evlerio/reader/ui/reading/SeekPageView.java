/*
 * Shows the reader's page-seek bar. Once layout is finished it shows a page slider, a page-number
 * label, a bookmark toggle and page and chapter buttons; while the document is still being laid
 * out it shows a progress bar with a paginating label instead. bind wires the child views and
 * click listeners to a ReaderController and ReaderPresenter, and updateProgressDisplay picks the
 * mode by asking the controller's document whether layout is finished. The reading-document
 * callbacks feed loading progress into the bar and refresh the display when a chapter changes or
 * loading ends.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.evlerio.reader.domain.document.ChapterLocation;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.ViewAnimator;
import com.evlerio.resources.StringIds;

public class SeekPageView extends LinearLayout implements ReadingDocumentListener {
    /**
     * Every view and collaborator field is null from the constructor until bind assigns it, so a
     * callback that arrives before bind would fail on null.
     */
    protected ReaderController readingController;
    protected ReaderPresenter readingListener;
    protected View fadeView;
    protected DkLabelView labelView;
    protected View prevChapterButton;
    protected View nextChapterButton;
    protected View nextPageButton;
    protected View prevPageButton;
    protected SeekBar seekBar;
    protected ProgressBar progressBar;
    protected ToggleButton toggleButton;

    public SeekPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readingController = null;
        this.readingListener = null;
        this.fadeView = null;
        this.labelView = null;
        this.prevChapterButton = null;
        this.nextChapterButton = null;
        this.nextPageButton = null;
        this.prevPageButton = null;
        this.seekBar = null;
        this.progressBar = null;
        this.toggleButton = null;
    }

    /**
     * Must run after the layout children exist, because it looks them up by id. The controller is
     * assigned first because updateProgressDisplay, called right after the lookups, reads the
     * document through it.
     */
    public void bind(ReaderController controller, ReaderPresenter listener) {
        this.readingController = controller;
        this.readingListener = listener;
        this.fadeView = findViewById(R.id.seek_page_view__bar);
        this.labelView = (DkLabelView) findViewById(R.id.seek_page_view__label);
        this.prevChapterButton = findViewById(R.id.seek_page_view__prev_chapter);
        this.nextChapterButton = findViewById(R.id.seek_page_view__next_chapter);
        this.nextPageButton = findViewById(R.id.seek_page_view__forward);
        this.prevPageButton = findViewById(R.id.seek_page_view__back);
        this.seekBar = (SeekBar) findViewById(R.id.seek_page_view__seek_bar);
        this.progressBar = (ProgressBar) findViewById(R.id.seek_page_view__progress);
        this.toggleButton = (ToggleButton) findViewById(R.id.seek_page_view__toggle);
        // The display is filled before any listener is attached, so the first setMax and
        // setProgress calls reach no SeekBarChangeListener.
        updateProgressDisplay();
        findViewById(R.id.seek_page_view__blank).setOnClickListener(new ViewTapListener(this));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        this.toggleButton.setOnClickListener(new ToggleClickListener(this));
        this.nextPageButton.setOnClickListener(new ForwardClickListener(this));
        this.nextPageButton.setOnLongClickListener(new ForwardLongClickListener(this));
        this.prevPageButton.setOnClickListener(new BackClickListener(this));
        this.prevPageButton.setOnLongClickListener(new BackLongClickListener(this));
        this.prevChapterButton.setOnClickListener(new PrevChapterClickListener(this));
        this.nextChapterButton.setOnClickListener(new NextChapterClickListener(this));
        // A document with no table-of-contents entries (or none at all, as a PDF or a book not yet
        // opened) hides both chapter buttons (4 is INVISIBLE), keeping the row's layout space.
        if (this.readingController.getDocument().getTableOfContents() == null || this.readingController.getDocument().getTableOfContents().getSections().length < 1) {
            this.prevChapterButton.setVisibility(4);
            this.nextChapterButton.setVisibility(4);
        }
    }

    public void fadeIn() {
        ViewAnimator.translateView(this.fadeView, 2, 0.0f, 2, 0.0f, 1, 1.0f, 1, 0.0f, 100, Boolean.valueOf(true), null);
    }

    /**
     * Only fadeOut passes an end listener, and that listener is built around this view.
     */
    public void fadeOut() {
        ViewAnimator.translateView(this.fadeView, 2, 0.0f, 2, 0.0f, 1, 0.0f, 1, 1.0f, 100, Boolean.valueOf(true), new FadeOutEndListener(this));
    }

    /**
     * Each visibility is set only when it differs from the current one. In both modes the label's
     * content mode is switched along with its text.
     */
    public void updateProgressDisplay() {
        if (this.readingController.getDocument().isLayoutFinished()) {
            if (this.seekBar.getVisibility() != 0) {
                this.seekBar.setVisibility(0);
            }
            // Slider positions are zero-based page indexes: with 120 pages, max becomes 119 and
            // the current page index maps straight onto progress.
            this.seekBar.setMax(getPageCount() - 1);
            this.seekBar.setProgress(getCurrentPageIndex());
            if (this.progressBar.getVisibility() != 4) {
                this.progressBar.setVisibility(4);
            }
            if (this.toggleButton.getVisibility() != 0) {
                this.toggleButton.setVisibility(0);
            }
            this.toggleButton.setChecked(isBookmarked());
            // The toggle stays enabled on a bookmarked page even when paging is unavailable;
            // otherwise it follows isPagingAvailable.
            this.toggleButton.setEnabled(isBookmarked() || isPagingAvailable());
            this.labelView.setContentMode(com.evlerio.reader.ui.general.DkLabelView.ContentMode.NUM);
            // The label reads its values back from the seek bar and adds one to each, so index 0
            // of max 119 shows page 1 of 120.
            this.labelView.setText(String.format(getContext().getString(StringIds.reading__shared__page_num_with_total_pages), new Object[]{Integer.valueOf(this.seekBar.getProgress() + 1), Integer.valueOf(this.seekBar.getMax() + 1)}));
            return;
        }
        if (this.seekBar.getVisibility() != 4) {
            this.seekBar.setVisibility(4);
        }
        if (this.progressBar.getVisibility() != 0) {
            this.progressBar.setVisibility(0);
        }
        // Layout progress is truncated to an int, so 42.9 shows as 42.
        this.progressBar.setProgress((int) this.readingController.getDocument().getLayoutProgress());
        // The toggle is made GONE (8) rather than INVISIBLE while paginating, so it gives up its
        // layout space.
        if (this.toggleButton.getVisibility() != 8) {
            this.toggleButton.setVisibility(8);
        }
        this.labelView.setContentMode(com.evlerio.reader.ui.general.DkLabelView.ContentMode.DEFAULT);
        this.labelView.setText(StringIds.reading__seek_page_view__paginating);
    }

    @Override
    public void onChapterChanged(ReaderController controller, ChapterLocation from, ChapterLocation to) {
        updateProgressDisplay();
    }

    /**
     * Within this class page turns change nothing; the display is refreshed only in bind, on
     * chapter changes and when loading finishes.
     */
    @Override
    public void onPageChanged(ReaderController controller, int from, int to) {
    }

    @Override
    public void onLoadingProgress(ReaderController controller, float progress) {
        // Only the bar value moves here; the label and which bar is visible are left to
        // updateProgressDisplay.
        this.progressBar.setProgress((int) progress);
    }

    @Override
    public void onLoadingFinished(ReaderController controller, long loadingState) {
        int i;
        ProgressBar progressBar = this.progressBar;
        // A positive loading state fills the bar to 100, and zero or a negative state empties it.
        // updateProgressDisplay then either hides the bar, when layout is finished, or overwrites
        // it with the document's layout progress.
        if (loadingState > 0) {
            i = 100;
        } else {
            i = 0;
        }
        progressBar.setProgress(i);
        updateProgressDisplay();
    }

    /**
     * updateProgressDisplay reads its values through these protected hooks, and each one forwards
     * to the controller.
     */
    protected int getPageCount() {
        return this.readingController.getPageCount();
    }

    protected int getCurrentPageIndex() {
        return this.readingController.getCurrentPageIndex();
    }

    protected boolean isPagingAvailable() {
        return this.readingController.isPagingAvailable();
    }

    protected boolean isBookmarked() {
        return this.readingController.isBookmarked();
    }
}
