/*
 * Shows a placeholder for a serial chapter: its name, plus one of three things — a price and buy
 * button, a fetching status, or a failure status with a retry link. setChapterState stores a
 * ChapterState, and updateStateViews maps that state onto the visibility of the status, retry,
 * price and buy views. Retry and buy clicks go to listeners that are built around this view.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SerialChapterView extends FrameLayout {
    private final TextView chapterNameView;
    private final TextView statusView;
    private final View buyView;
    /**
     * retryView, chapterIndex and listener are package-private, so other classes in this package,
     * including the click listeners given this view, can reach them.
     */
    final TextView retryView;
    private final TextView priceView;
    /**
     * The field starts as UNPURCHASED without a call to updateStateViews. The constructor hides
     * status and retry, which matches that state, while price and buy keep the layout's own
     * visibility.
     */
    private ChapterState chapterState = ChapterState.UNPURCHASED;
    long chapterIndex = 0L;
    private String chapterName = "";
    SerialChapterListener listener = null;

    public enum ChapterState {
        UNPURCHASED,
        FETCHING,
        FETCH_FAIL
    }

    public SerialChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.reading__serial_chapter_view, this);
        this.chapterNameView = (TextView) findViewById(R.id.reading__serial_chapter_view__name);
        this.statusView = (TextView) findViewById(R.id.reading__serial_chapter_view__status);
        this.retryView = (TextView) findViewById(R.id.reading__serial_chapter_view__retry);
        this.priceView = (TextView) findViewById(R.id.reading__serial_chapter_view__price);
        this.buyView = findViewById(R.id.reading__serial_chapter_view__buy);
        this.statusView.setVisibility(8);
        this.retryView.setVisibility(8);
        this.retryView.setOnClickListener(new SerialRetryClickListener(this));
        this.buyView.setOnClickListener(new PurchaseClickListener(this));
    }

    public void setBodyColor(int color) {
        this.chapterNameView.setTextColor(color);
    }

    /**
     * The price text shares the status colour.
     */
    public void setStatusColor(int color) {
        this.statusView.setTextColor(color);
        this.priceView.setTextColor(color);
    }

    public void setChapterIndex(long chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
        this.chapterNameView.setText(this.chapterName);
    }

    public void setChapterState(ChapterState chapterState) {
        // A repeated state is ignored, so the status text is not reset. Because the field starts
        // at UNPURCHASED, a first setChapterState(UNPURCHASED) changes no views.
        if (this.chapterState != chapterState) {
            this.chapterState = chapterState;
            updateStateViews();
        }
    }

    public void setListener(SerialChapterListener listener) {
        this.listener = listener;
    }

    /**
     * Each state shows one group of views: UNPURCHASED shows price and buy, FETCHING shows only
     * the status text, and FETCH_FAIL shows a failure status plus retry.
     */
    private void updateStateViews() {
        switch (this.chapterState) {
            case UNPURCHASED:
                this.statusView.setVisibility(8);
                this.retryView.setVisibility(8);
                this.priceView.setVisibility(0);
                this.buyView.setVisibility(0);
                return;
            case FETCHING:
                this.statusView.setVisibility(0);
                this.statusView.setText(getContext().getString(R.string.reading__shared__fetching));
                this.retryView.setVisibility(8);
                this.priceView.setVisibility(8);
                this.buyView.setVisibility(8);
                return;
            case FETCH_FAIL:
                this.statusView.setVisibility(0);
                this.statusView.setText(getContext().getString(R.string.reading__shared__retry_fail));
                this.retryView.setVisibility(0);
                this.priceView.setVisibility(8);
                this.buyView.setVisibility(8);
                return;
            default:
                return;
        }
    }
}
