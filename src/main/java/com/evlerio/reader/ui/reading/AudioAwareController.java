/*
 * Adapts the reading controller's feature hooks for cloud EPUB books, and hands local books to the
 * base behaviour. It checks chapter bounds and purchase rules before pages are shown, and
 * re-checks chapter download states after a sync. It also reacts to purchase, clock and bookshelf
 * events, and drives audio through the AudioPlayer singleton. Its shared state lives on
 * ReadingController (book, document, readStatuses, selection, pendingLoad). ChapterLoadCallback,
 * ChapterCheckCallback and ItemChangeTask read and change that same state. A cloud chapter load
 * goes through openChapter with ChapterLoadCallback, which may trigger a download check followed
 * by a second openChapter.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.audio.AudioPlayer;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.Book2;
import com.evlerio.reader.domain.bookshelf.BookLimitType;
import com.evlerio.reader.domain.bookshelf.BookLoadedListener;
import com.evlerio.reader.domain.bookshelf.BookPackageType;
import com.evlerio.reader.domain.bookshelf.BookType;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.reader.domain.cloud.DkUserPurchasedBooksManager;
import com.evlerio.reader.domain.cloud.PurchasedBooksCallback2;
import com.evlerio.reader.domain.cloud.TimeChangeListener;
import com.evlerio.reader.domain.document.ChapterNode;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.PageDrawable;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.TextPosition;
import com.evlerio.reader.domain.document.epub.EpubAnchor;
import com.evlerio.reader.domain.document.epub.EpubContentEntry;
import com.evlerio.reader.domain.document.epub.EpubDocument2;
import com.evlerio.reader.domain.document.epub.EpubDoublePage;
import com.evlerio.reader.domain.document.epub.EpubPageBase;
import com.evlerio.reader.domain.document.epub.EpubPageDrawable;

import java.util.ArrayList;
import java.util.List;

class AudioAwareController extends ReadingFeatureBase implements BookLoadedListener, TimeChangeListener, PurchasedBooksCallback2, ChapterAccessor {
    /**
     * The same object given to the base class, kept with its concrete type so its fields can be
     * reached.
     */
    final ReadingController reader;

    AudioAwareController(ReadingController reader) {
        super(reader);
        this.reader = reader;
    }

    @Override
    public boolean isBookReady() {
        // Local books use the base readiness test; any other book is ready exactly when it is a
        // cloud book.
        if (this.reader.book.isLocalBook()) {
            return super.isBookReady();
        }
        return this.reader.book.isCloudBook();
    }

    @Override
    public void onSyncChanged(boolean seriaLoading) {
        // The keys are copied before the map is cleared, because ReadStatusCallback only records a
        // status for entries not already in readStatuses. Clearing first lets the fresh check
        // store new values; the null callback means no caller waits on the result.
        if (!this.reader.readStatuses.isEmpty()) {
            ArrayList chapters = new ArrayList(this.reader.readStatuses.keySet());
            this.reader.readStatuses.clear();
            this.reader.checkChapters(chapters, null);
        }
        super.onSyncChanged(seriaLoading);
    }

    @Override
    public void onTimeChanged(long now) {
        // The limit state is recomputed only when the given time is later than the device clock.
        // For example, now = clock + 5000 updates it; an equal or earlier time does nothing. The
        // book must be a Book2.
        if (System.currentTimeMillis() < now) {
            ((Book2) this.reader.book).updateLimitState();
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete() {
        // After the purchased list loads, a trial book that now appears as purchased has its pages
        // redrawn, so purchased content can replace the trial. A purchased non-trial book with a
        // limit has its limit state recomputed instead.
        if (this.reader.book.getBookType() == BookType.TRIAL && DkUserPurchasedBooksManager.get().getPurchasedBook(this.reader.book.getBookUuid()) != null) {
            refreshPages(true);
        } else if (this.reader.book.getBookType() != BookType.TRIAL && this.reader.book.getLimitType() != BookLimitType.NONE
                && DkUserPurchasedBooksManager.get().getPurchasedBook(this.reader.book.getBookUuid()) != null) {
            ((Book2) this.reader.book).updateLimitState();
        }
    }

    @Override
    public void onBooksChanged(String[] bookUuids) {
    }

    @Override
    public boolean canShowChapter(RenderKey chapter) {
        if (this.reader.book.isLocalBook()) {
            return super.canShowChapter(chapter);
        }
        // A blank key is never shown. An invalid range gives getChapterIds an empty array, so the
        // loop is skipped and the result is true.
        if (chapter.isBlank()) {
            return false;
        }
        long[] chapterUuids = getChapterIds(chapter);
        for (int i = 0; i < chapterUuids.length; i++) {
            long chapterUuid = chapterUuids[i];
            // Each chapter index must lie in [0, chapterCount). For EPUB_OPF packages, an entry
            // that needs purchase on an unpurchased book also blocks display.
            if (chapterUuid < 0 || chapterUuid >= this.reader.getEpubDocument().getChapterCount()) {
                return false;
            }
            Book2 book = (Book2) this.reader.book;
            if (book.getPackageType() == BookPackageType.EPUB_OPF) {
                EpubContentEntry chapterEntry = this.reader.getEpubDocument().getContentEntry(chapterUuid);
                if (chapterEntry != null && chapterEntry.requiresPurchase() && !book.isPurchased()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // com.evlerio.reader.ui.reading.ChapterAccessor
    public void queryAccount(long chapter) {
        // The chapter value travels into AccountQueryCallback, which passes it to the store
        // chapter menu.
        AccountManager.get().queryAccount(MiAccount.class, new AccountQueryCallback(this, chapter));
    }

    @Override
    public long getChapterCount() {
        return this.reader.getEpubDocument().getChapterCount();
    }

    @Override
    public long getChapterId(PageDrawable target) {
        // The drawable must be an EpubPageDrawable.
        return ((EpubPageDrawable) target).getChapterIndex();
    }

    @Override
    public long[] getChapterIds(RenderKey range) {
        long[] rangeChapters;
        // An invalid position or range yields an empty array. Otherwise only the start and end
        // chapters are returned, not the ones between. For example, a range from chapter 3 to
        // chapter 5 gives {3, 5}; a range inside chapter 3 gives {3}.
        if (!this.reader.document.isValidPosition((DocumentPosition) range) || !range.isValid()) {
            return new long[0];
        }
        EpubAnchor backward = (EpubAnchor) range.getStartAnchor();
        EpubAnchor forward = (EpubAnchor) range.getEndAnchor();
        if (backward.getChapterIndex() == forward.getChapterIndex()) {
            rangeChapters = new long[]{backward.getChapterIndex()};
        } else {
            rangeChapters = new long[]{backward.getChapterIndex(), forward.getChapterIndex()};
        }
        return rangeChapters;
    }

    @Override
    public String getChapterTitle(long chapter) {
        // Returns the document's chapter path; isChapterNameMatch uses it to look up the book's
        // chapter file.
        return this.reader.getEpubDocument().getChapterPath(chapter);
    }

    @Override
    public String getChapterName(long chapter) {
        ChapterNode node = this.reader.getEpubDocument().getToc().findNodeByChapter(chapter);
        // A chapter with no table-of-contents node gets an empty name rather than null.
        if (node == null) {
            return "";
        }
        return node.getTitle();
    }

    @Override // com.evlerio.reader.ui.reading.ChapterAccessor
    public boolean isChapterAvailable(PageLayout view) {
        // A view counts only when its layout is done, its range maps to a level-0 TOC node, and it
        // shows page 0 of its chapter. For a double page either half may be page 0. Any view that
        // is not an EpubPageDrawable is cast to EpubDoublePage.
        if (!view.isLayoutDone()) {
            return false;
        }
        ChapterNode volume = this.reader.getEpubDocument().getToc().findNodeByRange(view.getRange());
        if (volume == null || volume.getLevel() > 0) {
            return false;
        }
        if (view instanceof EpubPageDrawable) {
            if (((EpubPageDrawable) view).getPageIndex() != 0) {
                return false;
            }
            return true;
        } else if (((EpubDoublePage) view).getFirstPage().getPageIndex() == 0 || ((EpubDoublePage) view).getSecondPage().getPageIndex() == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isChapterNameMatch(long chapter) {
        Book2 book = (Book2) this.reader.book;
        String ccxName = getChapterTitle(chapter);
        // An empty path gives false. Otherwise the document's file name for the chapter must equal
        // the name of the book's file for that path.
        if (TextUtils.isEmpty(ccxName)) {
            return false;
        }
        return TextUtils.equals(this.reader.getEpubDocument().getChapterFileName(chapter), book.getChapterFile(ccxName).getName());
    }

    @Override
    public void loadChapter(RenderKey range, boolean fromStart, ResultCallback callback) {
        // Cloud books load through openChapter, and ChapterLoadCallback filters the result before
        // it reaches callback.
        if (this.reader.book.isLocalBook()) {
            super.loadChapter(range, fromStart, callback);
        } else {
            openChapter(range, fromStart, new ChapterLoadCallback(this, callback, fromStart));
        }
    }

    @Override // com.evlerio.reader.ui.reading.ChapterAccessor
    public int getChapterDownloadState(EpubContentEntry chapter) {
        // An entry with no recorded status reports 0, a value ReadStatusCallback treats as
        // downloaded.
        Integer stateValue = (Integer) this.reader.readStatuses.get(chapter);
        if (stateValue == null) {
            return 0;
        }
        return stateValue.intValue();
    }

    @Override
    public View createView(Context context) {
        return null;
    }

    @Override
    public boolean isRestrictedRegion() {
        // Both region tests accept exactly the "HK" and "TW" region codes.
        return this.reader.book.getRegionInfo().matches("HK") || this.reader.book.getRegionInfo().matches("TW");
    }

    @Override
    public boolean isRestrictedRegionForPurchase() {
        return this.reader.book.getRegionInfo().matches("HK") || this.reader.book.getRegionInfo().matches("TW");
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public boolean isPlaybackAvailable() {
        return false;
    }

    @Override
    public boolean isPendingLoad() {
        return this.reader.pendingLoad;
    }

    @Override
    public void playAudioRange(TextPosition range, boolean update) {
        // Unless this is an update or the view follows audio, the given range is replaced. The
        // current selection is used first, else the visible range if it holds audio, else null, in
        // which case nothing plays.
        if (!update && !isFollowingAudio()) {
            if (this.reader.selection != null) {
                range = this.reader.selection;
            } else if (isPlayingCurrentChapter()) {
                range = getVisibleRange();
            } else {
                range = null;
            }
        }
        if (range != null) {
            PageSelection item = AudioPlayer.getInstance().getCurrentItem();
            // If the range already matches the player's current item, playback only resumes.
            // Otherwise segments are queued for the chapters at both ends and playback restarts.
            if (item == null || !range.matches(item)) {
                EpubAnchor backward = (EpubAnchor) range.getStartAnchor();
                EpubAnchor forward = (EpubAnchor) range.getEndAnchor();
                ChapterNode startNode = this.reader.document.getTableOfContents().findNodeByAnchor(backward);
                ChapterNode endNode = this.reader.document.getTableOfContents().findNodeByAnchor(forward);
                List<Integer> indices = new ArrayList<>();
                if (startNode != null) {
                    int chapterIndex = startNode.getChapterIndex();
                    AudioPlayer.getInstance().addSegments(this.reader.getChapterSegments(chapterIndex), Integer.valueOf(chapterIndex), getReadingBook().getRowId());
                    indices.add(Integer.valueOf(chapterIndex));
                }
                // When both anchors resolve to the same node, that chapter is queued only once.
                if (!(endNode == null || endNode == startNode)) {
                    int chapterIndex2 = endNode.getChapterIndex();
                    AudioPlayer.getInstance().addSegments(this.reader.getChapterSegments(chapterIndex2), Integer.valueOf(chapterIndex2), getReadingBook().getRowId());
                    indices.add(Integer.valueOf(chapterIndex2));
                }
                // Flag 16 on the view marks audio as active; PlayerListener clears it on idle or
                // pause. If neither anchor maps to a TOC node, nothing is played.
                if (indices.size() > 0) {
                    this.reader.readingView.changeFlags(16, 0);
                    AudioPlayer.getInstance().play(range, indices.toArray(new Integer[0]));
                    return;
                }
                return;
            }
            this.reader.readingView.changeFlags(16, 0);
            AudioPlayer.getInstance().resume();
        }
    }

    @Override
    public void stopPlayback() {
        AudioPlayer.getInstance().pause();
    }

    @Override
    public boolean isPlayingCurrentChapter() {
        EpubDocument2 document = (EpubDocument2) getDocument();
        RenderKey range = getVisibleRange();
        // Returns true when any audio segment of the visible start or end chapter lies wholly
        // inside the visible range. A missing or unready range gives false.
        if (range == null || !range.isReady()) {
            return false;
        }
        EpubAnchor backward = (EpubAnchor) range.getStartAnchor();
        EpubAnchor forward = (EpubAnchor) range.getEndAnchor();
        long[] rangeChapters;
        if (backward.getChapterIndex() == forward.getChapterIndex()) {
            rangeChapters = new long[]{backward.getChapterIndex()};
        } else {
            rangeChapters = new long[]{backward.getChapterIndex(), forward.getChapterIndex()};
        }
        for (long annotations : rangeChapters) {
            DocAnnotation[] annotations2 = document.getAudioSegments(annotations);
            if (annotations2 != null && annotations2.length > 0) {
                for (DocAnnotation segment : annotations2) {
                    if (range.contains(segment.getRange())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public PageSelection getPlayingChapter() {
        // Reads the selection that PlayerListener.onItemChanged keeps up to date.
        return this.reader.selection;
    }

    @Override
    public void onBookLoaded(Book book) {
        // Resyncs only for the same book instance while the reader is started and not released,
        // and only for a cloud book that is not mid-update.
        if (this.reader.book == book && this.reader.started && !this.reader.released && this.reader.book.isCloudBook() && !this.reader.book.isUpdating()) {
            onSyncChanged(true);
        }
    }

    @Override
    public void onItemChanged(BookshelfItem item, int properties) {
        super.onItemChanged(item, properties);
        if (item == this.reader.book) {
            // The change is handled later on the view by ItemChangeTask, with the property bits
            // passed as its flags.
            runLater(new ItemChangeTask(this, properties));
        }
    }

    @Override
    public void onChapterStart(Document document, PageLayout page) {
        // For non-local books the chapter-start hook is skipped entirely.
        if (this.reader.book.isLocalBook()) {
            super.onChapterStart(document, page);
        }
    }

    @Override
    public void onChapterEnd(Document document, PageLayout page) {
        if (this.reader.book.isLocalBook()) {
            super.onChapterEnd(document, page);
        } else if (this.reader.book.isCloudBook()) {
            // At the end of a cloud chapter, the chapters of that page are checked for download.
            this.reader.checkPageChapters((EpubPageBase) page);
        }
    }
}
