package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.core.ui.DragController;
import com.evlerio.core.ui.GestureRecognizer;
import com.evlerio.reader.BrightnessMode;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.audio.AudioPlayer;
import com.evlerio.reader.domain.bookshelf.AnnotationStyleManager;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookFormat;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.bookshelf.HighlightColorManager;
import com.evlerio.reader.domain.bookshelf.Bookmark;
import com.evlerio.reader.domain.bookshelf.NoteLocation;
import com.evlerio.reader.domain.bookshelf.ReadingSettings;
import com.evlerio.reader.domain.bookshelf.FictionBook;
import com.evlerio.reader.domain.bookshelf.SerialBook;
import com.evlerio.reader.domain.cloud.DkCloudRedeemBenefit;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.ChapterLocation;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.DocumentKey;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.DocumentSettings;
import com.evlerio.reader.domain.document.Layout;
import com.evlerio.reader.domain.document.LayoutSettingsBase;
import com.evlerio.reader.domain.document.LinkTarget;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageLink;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.SearchResult;
import com.evlerio.reader.domain.document.Section;
import com.evlerio.reader.domain.document.TextPosition;
import com.evlerio.reader.domain.document.epub.EpubAnchor;
import com.evlerio.reader.domain.document.epub.EpubDocument2;
import com.evlerio.reader.domain.document.epub.EpubRange;
import com.evlerio.reader.domain.document.layout.FixedPageRange;
import com.evlerio.reader.domain.document.layout.FlowPosition;
import com.evlerio.reader.domain.document.layout.LayoutDocument;
import com.evlerio.reader.domain.document.layout.PdfDocumentHandle;
import com.evlerio.reader.domain.document.sbk.SbkDocument;
import com.evlerio.reader.domain.document.sbk.SbkDrawable;
import com.evlerio.reader.domain.document.sbk.SbkLayoutSettings;
import com.evlerio.reader.domain.document.sbk.SbkPage;
import com.evlerio.reader.domain.document.sbk.SbkTextParagraph;
import com.evlerio.reader.domain.document.txt.LayoutData;
import com.evlerio.reader.domain.document.txt.PagePosition;
import com.evlerio.reader.domain.document.txt.TxtChapterListener;
import com.evlerio.reader.domain.document.txt.TxtDocument;
import com.evlerio.reader.domain.document.txt.TxtPosition;
import com.evlerio.reader.common.webservices.evlerio.BookUuidInfo;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.obletec.CmBookManager;
import com.evlerio.reader.ui.general.FixedPagesView;
import com.evlerio.reader.ui.reading.gesture.EdgeSwipeGesture;
import com.evlerio.reader.ui.reading.gesture.EdgeTapHandler;
import com.evlerio.reader.ui.reading.gesture.LinkCallback;
import com.evlerio.reader.ui.reading.gesture.LinkGestureHandler;
import com.evlerio.reader.ui.reading.gesture.NoteTapGesture;
import com.evlerio.reader.ui.reading.gesture.NoteTapHandler;
import com.evlerio.reader.ui.reading.gesture.SideSwipeGesture;
import com.evlerio.reader.ui.reading.gesture.SideSwipeHandler;
import com.evlerio.reader.ui.reading.gesture.SwipeCallback;
import com.evlerio.reader.ui.reading.gesture.SwipePageTurnHandler;
import com.evlerio.reader.ui.reading.gesture.ZoneGestureHandler;
import com.evlerio.reader.ui.store.StoreFictionHelper;
import com.evlerio.reader.ui.welcome.DkTipManager;
import com.evlerio.reader.ui.welcome.TipShower;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The reading screen's view of a book (its ReadingView): opens the book's document, keeps the page
 * shown now, turns pages, saves where reading stopped and keeps the book's bookmarks and notes.
 * Pages (TXT and EPUB text laid out for the page, PDF fixed pages, a serial's paragraphs, one a page) are drawn by the reading
 * engine into a bitmap that PageView shows; taps in the side margins turn pages
 * (ZoneGestureHandler), a tap in the middle shows the menu (EdgeSwipeGesture), a tap on a note's
 * text shows the note (NoteTapGesture), a tap on a link goes where it leads (LinkGestureHandler), a
 * sideways swipe turns the page (SideSwipeGesture) and pulling the page down marks it (SwipePageTurnHandler).
 */
public class ReaderController implements ReadingView, ReadingFeature, TxtChapterListener, PdfDocumentHandle, EdgeTapHandler, NoteTapHandler, AnnotationActionHandler,
        LinkCallback, SideSwipeHandler, SwipeCallback {
    /**
     * Day and night colours: dark text on warm paper, light grey text on near-black. The ff top
     * byte makes each colour opaque.
     */
    private static final int DAY_TEXT = 0xff333333;
    private static final int DAY_PAPER = 0xfff5f1e8;
    private static final int NIGHT_TEXT = 0xffa0a0a0;
    private static final int NIGHT_PAPER = 0xff1e1e1e;

    final ReadingController owner;
    final Book book;
    final PageView pageView;
    private final GestureRecognizer gestures = new GestureRecognizer();
    private final LinkedList<ReadingListener> listeners = new LinkedList<ReadingListener>();
    private final LinkedList<Runnable> whenReady = new LinkedList<Runnable>();
    private final LinkedList navigationHistory = new LinkedList();
    private final LinkedList<ReadingDocumentListener> documentListeners = new LinkedList<ReadingDocumentListener>();
    /** The chapter and page last shown, for telling the document listeners what changed. */
    private long shownChapter = -1;
    private int shownPage = -1;
    private DocumentPosition startPosition;
    private Document document;
    private boolean ready;
    private boolean failed;
    private boolean closed;
    private boolean nightMode;
    private int textColor = DAY_TEXT;
    private int backgroundColor = DAY_PAPER;
    private long chapterIndex;
    private int pageIndex;
    private boolean menuEnabled = true;
    /**
     * mode is only stored and compared here; switchMode has no other effect.
     */
    private int mode = 1;
    /** Where to stay while the text is laid out again for a new font size. */
    private DocumentPosition relayoutAt;
    /** How a fixed-layout book's pages are cropped; kept with the reading position. */
    private ReadingSettings readingSettings;

    public ReaderController(ReadingController owner, Book book, DocumentPosition position) {
        this.owner = owner;
        this.book = book;
        this.startPosition = position;
        this.pageView = new PageView(owner.getContext());
        this.pageView.setBackgroundColor(backgroundColor);
        // The page view tests taps against currentPage. Field initialisers run before the
        // constructor body, so the field is already set here although it is declared further down.
        this.pageView.setPageDrawable(currentPage);
        this.gestures.addGesture(new LinkGestureHandler(this));
        this.gestures.addGesture(new NoteTapGesture(this));
        this.gestures.addGesture(new ZoneGestureHandler(this));
        this.gestures.addGesture(new EdgeSwipeGesture(this));
        this.gestures.addGesture(new SideSwipeGesture(this));
        this.gestures.addGesture(new SwipePageTurnHandler(this, this));
        this.gestures.setListener(this);
        this.gestures.attach(pageView);
    }

    public PageView getPageView() {
        return pageView;
    }

    Context getContext() {
        return owner.getContext();
    }

    // ---- opening

    /** Opens the book's document: TXT parses on its own worker, EPUB opens off the main thread. */
    void openDocument() {
        // The saved position is read only on a first open with no start given. On a reload from
        // the start, startPosition is null but document is still set, so the saved position is
        // skipped and the book opens at its first page.
        if (startPosition == null && document == null && !book.getReadingPositionJson().isEmpty()) {
            startPosition = book.getReadingPosition().document;
        }
        // The returned document decides the format. A LayoutDocument (PDF) opens itself and
        // reports back through onLoaded and onError.
        document = book.openDocument(null, this);
        if (document instanceof TxtDocument) {
            ((TxtDocument) document).addPageDrawable(this);
            ((TxtDocument) document).open();
        } else if (document instanceof EpubDocument2) {
            final EpubDocument2 epub = (EpubDocument2) document;
            Thread opener = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The open runs on this worker; its result is handed to the main thread, where
                    // onDocumentChanged and onParseFailed change the reader's state.
                    final boolean opened = epub.open();
                    TaskRunner2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (opened) {
                                onDocumentChanged(epub);
                            } else {
                                onParseFailed(epub);
                            }
                        }
                    });
                }
            }, "epub-open");
            // A daemon thread, so a slow open does not keep the process alive.
            opener.setDaemon(true);
            opener.start();
        } else if (document instanceof SbkDocument) {
            // the serial's chapters load on the document's own thread, then it lays pages out as other books' pages
            sbk().addPageDrawable(this);
            sbk().load(null);
            SbkLayoutSettings settings = new SbkLayoutSettings();
            // A serial is laid out at a fixed 600×800; PageView then scales each page to fit the
            // screen.
            settings.width = 600;
            settings.height = 800;
            sbk().setLayoutSettings(settings);
        } else if (!(document instanceof LayoutDocument)) {
            // Any document type not handled above is reported as a failure to open.
            onParseFailed(document);
        }
    }

    // ---- PDF: the document opens itself and reports here from its worker

    @Override
    public void onLoaded(final Document loaded) {
        // The PDF reports from its worker, so the layout work is moved to the main thread.
        TaskRunner2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onDocumentChanged(loaded);
            }
        });
    }

    @Override
    public void onError(Document failed) {
        onParseFailed(failed);
    }

    @Override
    public void onCancel(Document cancelled) {
    }

    @Override
    public void onPageUpdate(Document updated, Section section) {
    }

    @Override
    public void onPageLoaded(Document loaded) {
    }

    @Override
    public void onPageDrawn(Document drawn) {
    }

    @Override
    public void onPageReleased(Document released) {
    }

    @Override
    public void onSectionParsed(Document document, Section section) {
    }

    @Override
    public void onDocumentLoaded(Document document) {
    }

    @Override
    public void onParseFinished(Document document) {
    }

    @Override
    public void onParseFailed(Document document) {
        // failed is set on the main thread together with the message, so isLoading turns false
        // once the user has been told.
        TaskRunner2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                failed = true;
                showMessage(getContext().getString(com.evlerio.reader.R.string.reading__shared__open_failed));
            }
        });
    }

    @Override
    public void onChapterStart(Document document) {
    }

    @Override
    public void onChapterEnd(Document document) {
    }

    @Override
    public void onChapterChanged(Document document) {
    }

    /** The layout is ready (first time: go to where reading starts) or changed (redraw the page). */
    @Override
    public void onDocumentChanged(Document changed) {
        // A serial can report its layout from its own thread. This hops to the main thread through
        // onLoaded and returns; the hop comes back here on the main thread.
        if (changed instanceof SbkDocument && Looper.myLooper() != Looper.getMainLooper()) {
            onLoaded(changed);
            return;
        }
        // Late reports from a closed document, or from one replaced by a reload, are dropped.
        if (closed || changed != document) {
            return;
        }
        if (!ready) {
            ready = true;
            // The indices restart at the book's start; gotoPosition then moves them when a start
            // position was kept.
            pageIndex = 0;
            chapterIndex = 0;
            if (startPosition != null) {
                gotoPosition(startPosition);
            } else {
                showCurrentPage();
            }
            // Tasks queued through runAfterLayout run once, in order, after the first page is
            // shown.
            while (!whenReady.isEmpty()) {
                whenReady.removeFirst().run();
            }
        } else if (relayoutAt != null) {
            // relayoutAt is cleared before the jump, so it is used once; later layout changes only
            // redraw the page.
            DocumentPosition at = relayoutAt;
            relayoutAt = null;
            gotoPosition(at);
        } else {
            showCurrentPage();
        }
        // A copy is iterated, so a listener may remove itself while it is being told.
        for (ReadingDocumentListener listener : new ArrayList<ReadingDocumentListener>(documentListeners)) {
            listener.onLoadingFinished(this, 1);
        }
    }

    /** Lays a TXT book out again in the new font size, staying at the text read now. */
    @Override
    public void setFontSize(int fontSize) {
        // Only a TXT book is laid out again. Asking for the size already in use changes nothing,
        // so no work is done.
        if (txt() == null || !ready || fontSize == getFontSize()) {
            return;
        }
        LayoutData now = txt().getLayoutData();
        // A new LayoutData with the current geometry and only the font size changed; the one in
        // use is not altered.
        LayoutData data = new LayoutData();
        data.width = now.width;
        data.height = now.height;
        // The margins are copied so the new layout does not share its rect with the old one.
        data.margins = new Rect(now.margins);
        data.lineGap = now.lineGap;
        data.paraSpacing = now.paraSpacing;
        data.fontSize = fontSize;
        // The anchor must be taken before the relayout, while the page index still refers to the
        // old pages. onDocumentChanged goes back to it once the new layout is done.
        relayoutAt = getCurrentAnchor();
        // Reset because the old page index may lie past the end of the new, shorter layout.
        pageIndex = 0;
        txt().setLayoutData(data);
    }

    // ---- pages

    private TxtDocument txt() {
        return document instanceof TxtDocument ? (TxtDocument) document : null;
    }

    private EpubDocument2 epub() {
        return document instanceof EpubDocument2 ? (EpubDocument2) document : null;
    }

    private LayoutDocument pdf() {
        return document instanceof LayoutDocument ? (LayoutDocument) document : null;
    }

    private SbkDocument sbk() {
        return document instanceof SbkDocument ? (SbkDocument) document : null;
    }

    /** Chapters of the book in which pages are counted (EPUB, serial). */
    private long chapterCount() {
        // A book without chapters counts as one chapter.
        return epub() != null ? epub().getChapterCount() : sbk() != null ? sbk().getChapterCount() : 1;
    }

    /** Where a serial's page shown now starts, once it is laid out; null when it will not be. */
    private SbkPage sbkStart() {
        // A serial's page index is a paragraph index within its chapter.
        RenderKey page = sbk().getPageAtAnchor(SbkDocument.create(chapterIndex, pageIndex, 0));
        // Null while the chapter is not laid out or the position lies outside the book.
        return sbk().isValidPosition(page) && page.isComplete() ? (SbkPage) page.getStartAnchor() : null;
    }

    /** Number of pages of the book (TXT) or of the chapter shown now (EPUB). */
    public int getPageCount() {
        if (!ready) {
            return 0;
        }
        if (pdf() != null) {
            // A negative count from the document is taken as no pages.
            return Math.max(pdf().getPageCount(), 0);
        }
        if (sbk() != null) {
            // At least 1, so a serial chapter always has a page to show, if only its placeholder.
            return (int) Math.max(sbk().getChapterOffset(chapterIndex), 1);
        }
        return txt() != null ? Math.max(txt().getPageCount(), 0) : (int) epub().getPageCount(chapterIndex);
    }

    public int getCurrentPageIndex() {
        return pageIndex;
    }

    public long getCurrentChapterIndex() {
        return chapterIndex;
    }

    /** The span of the page shown now; null before the document is ready. */
    public PageSelection getCurrentPageRange() {
        if (!ready) {
            return null;
        }
        if (pdf() != null) {
            return pdf().getPage(pageIndex);
        }
        if (sbk() != null) {
            // A serial page spans one paragraph, from paragraph p to p + 1 of the same chapter.
            return sbk().createSelection(SbkDocument.create(chapterIndex, pageIndex, 0), SbkDocument.create(chapterIndex, pageIndex + 1, 0));
        }
        return txt() != null ? txt().getPage(pageIndex) : epub().getPage(chapterIndex, pageIndex);
    }

    public Anchor getCurrentAnchor() {
        PageSelection range = getCurrentPageRange();
        return range == null || !range.isValid() ? null : range.getStartAnchor();
    }

    /** The text of a span of the book. */
    public String getText(PageSelection range) {
        // Never null: an empty string is returned for no range and before the document is ready.
        if (range == null || !ready) {
            return "";
        }
        if (pdf() != null) {
            return pdf().getPageText(pdf().getPageIndex(range));
        }
        if (sbk() != null) {
            SbkDrawable content = sbk().getDrawable((SbkPage) range.getStartAnchor());
            // Only text paragraphs give text; any other drawable gives an empty string.
            return content instanceof SbkTextParagraph ? ((SbkTextParagraph) content).getText() : "";
        }
        return txt() != null ? txt().getText((PagePosition) range) : epub().getText((EpubRange) range);
    }

    public String getCurrentPageText() {
        return getText(getCurrentPageRange());
    }

    private void showCurrentPage() {
        if (!ready) {
            return;
        }
        if (pdf() != null) {
            // A fixed page keeps its own shape: 600 wide, as tall as its proportions ask, less the margins cut
            // off it (odd pages take the first margins, even pages the second where there are two).
            RectF[] margins = getReadingSettings().getMarginRatios();
            // Margins alternate by page index. With two entries, indices 0, 2, 4 take the first
            // and 1, 3, 5 the second; with one entry, every page takes it.
            RectF crop = margins[pageIndex % margins.length];
            // Height over width of the part kept after the crop. For a 600×800 page with a tenth
            // cut from each side: 800 × 0.8 = 640 over 600 × 0.8 = 480 gives 1.333, so the bitmap
            // is 600×800. The max of 1 keeps a zero-width page from dividing by zero.
            float ratio = pdf().getPageHeight(pageIndex) * (1 - crop.top - crop.bottom)
                    / Math.max(1f, pdf().getPageWidth(pageIndex) * (1 - crop.left - crop.right));
            // At least 1 pixel high, since a bitmap cannot have a zero size.
            Bitmap page = Bitmap.createBitmap(600, Math.max(1, Math.round(600 * ratio)), Bitmap.Config.ARGB_8888);
            pdf().renderPage(pageIndex, page, crop);
            pageView.setBackgroundColor(backgroundColor);
            pageView.setPage(page, getCurrentPageText());
            onPageShown(findNotesOnPage());
            return;
        }
        // A serial's indices snap to where the laid-out page really starts before anything is
        // drawn. While the chapter is not laid out they stay as they are.
        SbkPage at = sbk() != null ? sbkStart() : null;
        if (at != null) {
            chapterIndex = at.getChapterIndex();
            pageIndex = (int) at.getParagraphIndex();
        }
        LayoutSettingsBase settings = txt() != null ? txt().getLayoutData() : sbk() != null ? sbk().getLayoutSettings() : epub().getLayoutSettings();
        // At least 1×1, because createBitmap rejects a zero width or height, which the settings
        // can hold before a layout has set them.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(settings.width, 1), Math.max(settings.height, 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(backgroundColor);
        if (txt() != null) {
            txt().renderPage(pageIndex, bitmap, textColor, nightMode);
        } else if (sbk() != null) {
            SbkDrawable content = sbk().getDrawable(SbkDocument.create(chapterIndex, pageIndex, 0));
            Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (content instanceof SbkTextParagraph) {
                ((SbkTextParagraph) content).draw(new Canvas(bitmap), bounds, textColor);
            } else if (content != null) {
                content.draw(new Canvas(bitmap), bounds);
            }
            showChapterStatus(content == null && sbk().isChapterPending(chapterIndex));
        } else {
            epub().renderPage(chapterIndex, pageIndex, bitmap, textColor, nightMode);
        }
        List<BookNote> notes = findNotesOnPage();
        // Highlights are drawn after the text and before the audio underline, so the underline
        // stays on top of them.
        Canvas canvas = new Canvas(bitmap);
        drawHighlights(canvas, notes);
        drawActiveText(canvas);
        // The view's background is set again on every page, as night mode or the colours may have
        // changed since the last one.
        pageView.setBackgroundColor(backgroundColor);
        pageView.setPage(bitmap, getCurrentPageText());
        onPageShown(notes);
    }

    /** A page is shown: its notes go to the page view, and the listeners hear of a new chapter or page. */
    private void onPageShown(List<BookNote> notes) {
        pageView.setNotes(notes);
        // The document learns the page shown before any listener is told of it.
        document.setCurrentPosition(getCurrentPageRange());
        long fromChapter = shownChapter;
        int fromPage = shownPage;
        // Recorded before the listeners are told, so a listener that turns the page again is
        // compared against this page.
        shownChapter = chapterIndex;
        shownPage = pageIndex;
        for (ReadingDocumentListener listener : new ArrayList<ReadingDocumentListener>(documentListeners)) {
            if (fromChapter != chapterIndex) {
                listener.onChapterChanged(this, chapterLocation(fromChapter), chapterLocation(chapterIndex));
            }
            if (fromChapter != chapterIndex || fromPage != pageIndex) {
                listener.onPageChanged(this, fromPage, pageIndex);
            }
        }
        // While audio is active, each page shown starts a sync task that runs after this one.
        if (owner.audioListener != null && AudioPlayer.getInstance().isActive()) {
            owner.playbackSync = new PlaybackSyncTask(owner);
            runLater(owner.playbackSync);
        }
        owner.onPageChanged();
    }

    private ChapterLocation chapterLocation(long index) {
        ChapterLocation location = new ChapterLocation();
        location.chapterIndex = index;
        // Only the chapter shown now gets an anchor; the chapter just left has none.
        location.anchor = index == chapterIndex ? getCurrentAnchor() : null;
        return location;
    }

    /** Listeners hear of chapter and page changes, and when the layout is done. */
    public void addDocumentListener(ReadingDocumentListener listener) {
        documentListeners.add(listener);
        // A listener added after layout is told at once, since it has missed the report already
        // sent.
        if (ready) {
            listener.onLoadingFinished(this, 1);
        }
    }

    public void removeDocumentListener(ReadingDocumentListener listener) {
        documentListeners.remove(listener);
    }

    /** Whether pages can be turned and marked: the document is laid out and a page is shown. */
    public boolean isPagingAvailable() {
        return ready && getCurrentAnchor() != null;
    }

    /** Shows a page of the book (TXT, PDF) or of the chapter shown now (EPUB). */
    public void gotoPage(int index) {
        // Out-of-range indices are ignored, and so is every index before the document is ready,
        // when the count is 0.
        if (!ready || index < 0 || index >= getPageCount()) {
            return;
        }
        pageIndex = index;
        showCurrentPage();
    }

    /**
     * Goes to the start of a chapter of the table of contents, counted from the one read now:
     * -1 is the chapter before (or the start of this one, when reading is past it), 1 the next.
     * The chapter read now is the last one starting on or before the page shown.
     */
    public void gotoChapter(int step) {
        Anchor at = getCurrentAnchor();
        Navigator toc = ready ? document.getTableOfContents() : null;
        if (at == null || toc == null) {
            return;
        }
        Anchor end = getCurrentPageRange().getEndAnchor();
        Section[] sections = toc.getSections();
        int current = -1;
        for (int i = 0; i < sections.length; i++) {
            DocPosition start = sections[i].getStartPosition();
            // Only a section whose start has the same position class as the page can be compared
            // with it. A section counts when it starts on or before the page's start or inside the
            // page, and the last such section in the list wins.
            if (start != null && start.getClass() == at.getClass() && (start.isBeforeOrAt(at) || start.isBefore(end))) {
                current = i;
            }
        }
        // current stays -1 before the first section, so a step of 1 then goes to section 0.
        int target = current + step;
        // Going back from inside a chapter lands on that chapter's own start. Only a page that
        // starts exactly at the chapter's start goes to the chapter before.
        if (step < 0 && current >= 0 && sections[current].getStartPosition().isBefore(at)) {
            target = current;
        }
        // A step past either end of the list, or to a section without a start, does nothing.
        if (target >= 0 && target < sections.length && sections[target].getStartPosition() != null) {
            gotoPosition(sections[target].getStartPosition());
        }
    }

    private boolean hasNextPage() {
        if (!ready) {
            return false;
        }
        if (pageIndex + 1 < getPageCount()) {
            return true;
        }
        // On a chapter's last page, EPUB and serial books go on to the next chapter; TXT and PDF
        // books stop at their last page.
        return (epub() != null || sbk() != null) && chapterIndex + 1 < chapterCount();
    }

    private boolean hasPrevPage() {
        // Any page but the first page of the first chapter has a page before it.
        return ready && (pageIndex > 0 || chapterIndex > 0);
    }

    @Override
    public void turnToNextPage() {
        if (!hasNextPage()) {
            return;
        }
        if (pageIndex + 1 < getPageCount()) {
            pageIndex++;
        } else {
            chapterIndex++;
            pageIndex = 0;
        }
        showCurrentPage();
    }

    @Override
    public void turnToPrevPage() {
        if (!hasPrevPage()) {
            return;
        }
        if (sbk() != null && pageIndex == 0) {
            // the last page of the chapter before: that chapter is laid out first
            chapterIndex--;
            sbkStart();
            // The count is read after the chapter before has been laid out, so it is that
            // chapter's count and not the one just left.
            pageIndex = getPageCount() - 1;
        } else if (pageIndex > 0) {
            pageIndex--;
        } else {
            chapterIndex--;
            // The last page of the chapter before, or its page 0 when that chapter reports no
            // pages.
            pageIndex = Math.max((int) epub().getPageCount(chapterIndex) - 1, 0);
        }
        showCurrentPage();
    }

    @Override
    public void turnToNextPage(PointF from, Runnable onDone, Runnable onCancel) {
        // Checked before turning, because after the turn the page has already changed and the
        // answer would differ.
        boolean turned = hasNextPage();
        turnToNextPage();
        Runnable after = turned ? onDone : onCancel;
        if (after != null) {
            after.run();
        }
    }

    @Override
    public void turnToPrevPage(PointF from, Runnable onDone, Runnable onCancel) {
        boolean turned = hasPrevPage();
        turnToPrevPage();
        Runnable after = turned ? onDone : onCancel;
        if (after != null) {
            after.run();
        }
    }

    @Override
    public boolean canTurnPage() {
        return ready;
    }

    @Override
    public boolean isFirstPage() {
        return !hasPrevPage();
    }

    @Override
    public boolean isLastPage() {
        return !hasNextPage();
    }

    @Override
    public void gotoPosition(DocumentPosition position) {
        if (!ready) {
            // Before layout only the target is kept; onDocumentChanged goes there once the
            // document is ready.
            startPosition = position;
            return;
        }
        if (position instanceof PageSelection) {
            // A span is reduced to its start, so the page shown is the one the span begins on.
            position = ((PageSelection) position).getStartAnchor();
        }
        if (pdf() != null && position instanceof FlowPosition) {
            int index = pdf().getPageIndex(position);
            if (index >= 0) {
                // A position the document cannot place (index -1) leaves the page where it is; it
                // is still redrawn below.
                pageIndex = index;
            }
        } else if (txt() != null && position instanceof TxtPosition) {
            int index = txt().getPageIndex(position);
            if (index >= 0) {
                pageIndex = index;
            }
        } else if (epub() != null && position instanceof EpubAnchor && epub().containsPosition(position)) {
            EpubAnchor anchor = (EpubAnchor) position;
            chapterIndex = anchor.getChapterIndex();
            // A negative page index within the chapter becomes the chapter's first page.
            pageIndex = (int) Math.max(epub().getPageIndex(anchor), 0);
        } else if (sbk() != null && position instanceof SbkPage) {
            chapterIndex = ((SbkPage) position).getChapterIndex();
            pageIndex = (int) ((SbkPage) position).getParagraphIndex();
        }
        showCurrentPage();
    }

    /** Jumps to a place chosen in a list (TOC, bookmark, note): the navigation panel closes over it. */
    @Override
    public void gotoAnchor(Anchor anchor) {
        // The navigation panel is closed first; the jump then draws the page reached.
        owner.closeNavigation();
        gotoPosition(anchor);
    }

    @Override
    public void showNavigation() {
        hideMenu();
        owner.showNavigation();
    }

    @Override
    public boolean isInMode(int mode) {
        return this.mode == mode;
    }

    @Override
    public void switchMode(int mode, int flags) {
        this.mode = mode;
    }

    @Override
    public void onNavigationClosing() {
        showCurrentPage();
    }

    @Override
    public void gotoTextPosition(TextPosition textPosition, boolean animated) {
        gotoPosition(textPosition);
    }

    @Override
    public int getPageIndex(DocumentPosition position) {
        if (!ready) {
            return -1;
        }
        if (txt() != null) {
            return txt().getPageIndex(position);
        }
        if (pdf() != null) {
            return pdf().getPageIndex(position);
        }
        // Serial books answer -1, as do positions that are not of the document's kind.
        return position instanceof EpubAnchor ? (int) epub().getPageIndex((EpubAnchor) position) : -1;
    }

    @Override
    public boolean isPageVisible(int index) {
        return ready && index == pageIndex;
    }

    @Override
    public void refreshPages() {
        showCurrentPage();
    }

    @Override
    public void invalidatePages() {
        showCurrentPage();
    }

    // ---- search

    /** Goes to the first page, from the one shown on, whose text has the words; says so when none has. */
    @Override
    public void searchText(final String text) {
        // Serial books are not searched; an empty or null query does nothing.
        if (!ready || text == null || text.isEmpty() || sbk() != null) {
            return;
        }
        if (txt() != null) {
            // TXT searches on its own worker from the start of the page shown; the hits come back
            // through the callback and are handled on the main thread.
            txt().findText(getCurrentAnchor(), text, 1, new ResultCallback<SearchResult[]>() {
                @Override
                public void onResult(final SearchResult[] hits) {
                    TaskRunner2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (hits.length == 0) {
                                onSearchMissed();
                            } else {
                                gotoPosition(hits[0].range);
                            }
                        }
                    });
                }
            });
            return;
        }
        // EPUB searches from the chapter read now to the last. PDF counts as one chapter whose
        // pages are searched.
        long chapters = epub() != null ? epub().getChapterCount() : 1;
        for (long ch = epub() != null ? chapterIndex : 0; ch < chapters; ch++) {
            int count = epub() != null ? (int) epub().getPageCount(ch) : getPageCount();
            // Only the chapter read now starts partway, at the page shown, so a match on the page
            // shown is found again.
            int first = ch == chapterIndex ? pageIndex : 0;
            for (int i = first; i < count; i++) {
                String page = epub() != null ? epub().getText(epub().getPage(ch, i)) : pdf().getPageText(i);
                // A plain, case-sensitive contains, tested one page at a time.
                if (page.contains(text)) {
                    chapterIndex = ch;
                    pageIndex = i;
                    showCurrentPage();
                    return;
                }
            }
        }
        onSearchMissed();
    }

    private void onSearchMissed() {
        showMessage(getContext().getString(com.evlerio.reader.R.string.reading__search_next_view__search_reach_last_match));
    }

    // ---- serial chapters not downloaded

    /** What came of fetching each chapter not downloaded while the book is open; a chapter not tried yet is fetched when shown. */
    private final Map<Long, SerialChapterView.ChapterState> chapterStates = new HashMap<Long, SerialChapterView.ChapterState>();
    private SerialChapterView chapterView;

    /** A page of a serial chapter not downloaded shows the chapter's placeholder over it; other pages hide it. */
    private void showChapterStatus(boolean pending) {
        if (!pending) {
            if (chapterView != null) {
                chapterView.setVisibility(View.GONE);
            }
            return;
        }
        // The placeholder is made once and laid over the page; later pending pages reuse it.
        if (chapterView == null) {
            chapterView = (SerialChapterView) createStatusView(getContext());
            chapterView.setListener(new SerialChapterListener() {
                @Override
                public void onPurchaseChapter(SerialChapterView view, long index) {
                    purchaseChapter(index);
                }

                @Override
                public void onRetryFetch(SerialChapterView view, long index) {
                    fetchChapter(index);
                }
            });
            addOverlayView(chapterView);
        }
        chapterView.setChapterIndex(chapterIndex);
        chapterView.setChapterName(sbk().getChapterTitle(chapterIndex));
        chapterView.setBodyColor(textColor);
        chapterView.setStatusColor(textColor);
        chapterView.setVisibility(View.VISIBLE);
        // A chapter with no state yet is fetched now. One that already has a state (fetching,
        // failed, to buy) only shows it.
        SerialChapterView.ChapterState state = chapterStates.get(chapterIndex);
        if (state == null) {
            fetchChapter(chapterIndex);
        } else {
            chapterView.setChapterState(state);
        }
    }

    /**
     * Downloads the chapter through the serial's chain; once it is there the document reads it again. A chapter the store
     * gives no link for that is to be bought ({@link #isChapterUnbought}) offers to buy it; any other failure offers to retry.
     */
    void fetchChapter(final long index) {
        final SerialBook serial = (SerialBook) book;
        final String id = serial.getChapterId(index);
        // Marked as fetching before the request, so showing the chapter again while it runs does
        // not start a second fetch.
        chapterStates.put(index, SerialChapterView.ChapterState.FETCHING);
        chapterView.setChapterState(SerialChapterView.ChapterState.FETCHING);
        serial.downloadItems(Collections.singletonList(id), false, new ResultCallback<Map>() {
            @Override
            public void onResult(final Map links) {
                TaskRunner2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The book may be closed while the download runs; the result is dropped
                        // then.
                        if (closed) {
                            return;
                        }
                        if (serial.isChapterDownloaded(id)) {
                            // The state is cleared and the serial reloads, which lays the
                            // downloaded chapter out.
                            chapterStates.remove(index);
                            sbk().load(null);
                            return;
                        }
                        // No link for the chapter and a purchase needed means an offer to buy;
                        // every other outcome means an offer to retry.
                        SerialChapterView.ChapterState state = !links.containsKey(id) && isChapterUnbought(serial, index, id)
                                ? SerialChapterView.ChapterState.UNPURCHASED : SerialChapterView.ChapterState.FETCH_FAIL;
                        chapterStates.put(index, state);
                        // Only the chapter shown now updates the placeholder; any other chapter
                        // just keeps its state until it is shown.
                        if (index == chapterIndex) {
                            chapterView.setChapterState(state);
                        }
                    }
                });
            }
        });
    }

    @Override
    public String getChapterId(long index) {
        return book instanceof SerialBook ? ((SerialBook) book).getChapterId(index) : "";
    }

    @Override
    public String getChapterTitle(long index) {
        return sbk() != null ? sbk().getChapterTitle(index) : "";
    }

    @Override
    public int getPriceCents(long index) {
        // Books that are not fiction books report a price of 0.
        return book instanceof FictionBook ? ((FictionBook) book).getChapterPrice(index) : 0;
    }

    /**
     * A store serial's chapter is to be bought when it has a price; a partner serial's, which has none, when it is not free
     * and not in the partner's purchase record.
     */
    private static boolean isChapterUnbought(SerialBook serial, long index, String id) {
        // A source type other than 1 is judged by its price alone.
        if (new BookUuidInfo(serial.getBookUuid()).getSourceType() != 1) {
            return serial.getChapterPrice(index) > 0;
        }
        CmBookManager.PurchaseInfo bought = CmBookManager.get().getPurchaseInfo(serial.getBookUuid());
        // No purchase record counts as nothing bought, so a chapter that is not free is then to be
        // bought.
        return !serial.isChapterFree(index) && (bought == null || !bought.mPurchasedChapterIds.contains(id));
    }

    /**
     * Buys the chapter: once the account is known, asks about its price and orders it (a partner serial on the partner
     * platform) through the store's chapter purchase. A partner chapter bought since it was offered is fetched, not billed again.
     */
    void purchaseChapter(final long index) {
        // Checked again when tapped, so a chapter bought since it was offered is fetched, not
        // billed again.
        if (!isChapterUnbought((SerialBook) book, index, getChapterId(index))) {
            fetchChapter(index);
            return;
        }
        AccountManager.get().queryAccount(PersonalAccount.class, new AccountQueryListener() {
            @Override
            public void onQueryAccountOk(Account2 account) {
                // The chapter menu shows only once an account is known; an account error is shown
                // as a toast instead.
                StoreFictionHelper.showChapterMenu(owner.getContext(), ReaderController.this, index);
            }

            @Override
            public void onQueryAccountError(Account2 account, String error) {
                showMessage(error);
            }
        });
    }

    // ---- where reading stopped

    /** Stores the page's start and how far into the book it is on the book's row. */
    @Override
    public void saveReadingProgress() {
        Anchor anchor = getCurrentAnchor();
        if (anchor == null) {
            return;
        }
        // how much of the book has been shown, to the end of this page: the last page is 100%
        float percent;
        if (epub() == null && sbk() == null) {
            // Without chapters the share is counted by page: page index 49 of 200 pages gives 100
            // × 50 / 200 = 25%. The max keeps the result at 100% if the index ever passes the
            // count, as it does before the page count is known.
            percent = 100f * (pageIndex + 1) / Math.max(getPageCount(), pageIndex + 1);
        } else {
            long chapters = chapterCount();
            // With chapters, whole chapters done plus the part of this one: chapter index 2 of 10,
            // on page index 4 of 10 pages, gives 100 × (2 + 0.5) / 10 = 25%. A chapter that
            // reports no pages adds nothing within it.
            percent = 100f * (chapterIndex + (getPageCount() == 0 ? 0f : (pageIndex + 1) / (float) getPageCount())) / Math.max(chapters, 1);
        }
        JSONObject position = anchor.toJson();
        if (pdf() != null) {
            try {
                // the crop goes with the position, as the book's ReadingPosition reads it
                position.put("fixed_info", getReadingSettings().toJson());
            } catch (JSONException e) {
                // an object always takes another
            }
        }
        book.setReadingPosition(position.toString(), percent);
        // saved through the shelf, which shows the book on its recent-reading row
        book.getBookshelfAccess().setBookReadingTime(book, System.currentTimeMillis());
    }

    // ---- bookmarks and notes

    /** The book's bookmark on the page shown now, or null. */
    public Bookmark findBookmarkOnPage() {
        PageSelection page = getCurrentPageRange();
        if (page == null || !page.isValid()) {
            return null;
        }
        for (Bookmark mark : book.getBookmarks()) {
            Anchor at = mark.getStartAnchor();
            // Only anchors of the page's own class are compared. A bookmark is on the page when it
            // starts at or after the page's start and before its end.
            if (at != null && at.getClass() == page.getStartAnchor().getClass()
                    && page.getStartAnchor().isBeforeOrAt(at) && at.isBefore(page.getEndAnchor())) {
                return mark;
            }
        }
        return null;
    }

    @Override
    public boolean isBookmarked() {
        return findBookmarkOnPage() != null;
    }

    @Override
    public boolean canAddBookmark() {
        return getCurrentAnchor() != null;
    }

    /** Adds a bookmark where the page shown now starts, or removes the one on it; true when one was added. */
    public boolean toggleBookmark() {
        Bookmark mark = findBookmarkOnPage();
        if (mark != null) {
            book.removeAnnotation(mark);
            return false;
        }
        if (!canAddBookmark()) {
            return false;
        }
        PageSelection page = getCurrentPageRange();
        mark = new Bookmark();
        mark.setRange(page);
        String text = getText(page).trim();
        // At most the first 40 characters of the trimmed page text label the bookmark.
        mark.setText(text.length() > 40 ? text.substring(0, 40) : text);
        book.addAnnotation(mark);
        return true;
    }

    /** Highlights a span of the book, with an optional note, and stores it with the book. */
    public BookNote addNote(PageSelection range, String noteText) {
        BookNote note = new BookNote();
        note.setRange(range);
        note.setText(getText(range));
        note.setNoteText(noteText);
        note.setStyle(AnnotationStyleManager.get().getStyle());
        book.addAnnotation(note);
        return note;
    }

    /** Colours the spans of the highlights and notes on the page image; the text shows through (at night, a light veil over dark paper). */
    private void drawHighlights(Canvas canvas, List<BookNote> notes) {
        android.graphics.Paint paint = new android.graphics.Paint();
        if (!nightMode) {
            // By day, multiply darkens the paper under the colour and leaves dark text dark. At
            // night the colour is drawn normally, with the alpha lowered instead.
            paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.MULTIPLY));
        }
        for (BookNote note : notes) {
            int color = HighlightColorManager.get().getColor(note.getStyle());
            // The mask keeps the RGB and caps the alpha at 0x66, about 40% opacity.
            paint.setColor(nightMode ? color & 0x66ffffff : color);
            for (Rect rect : getPageRects(note.getRange())) {
                canvas.drawRect(rect, paint);
            }
        }
    }

    public List<BookNote> getAnnotations() {
        return book.getAnnotations();
    }

    @Override
    public void removeAnnotation(BookNote note) {
        book.removeAnnotation(note);
        // The page is redrawn so the removed highlight disappears at once.
        showCurrentPage();
    }

    @Override
    public void updateAnnotation(BookNote note) {
        book.updateAnnotation(note);
        showCurrentPage();
    }

    @Override
    public void openAnnotation(BookNote note) {
        showNote(note);
    }

    @Override
    public void moveAnnotation(BookNote note) {
        gotoAnchor(note.getStartAnchor());
    }

    /** Hands the words of the span to another app. */
    @Override
    public void shareRange(Anchor start, Anchor end) {
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, getText(document.createRange((DocPosition) start, (DocPosition) end)));
        // The new-task flag lets the chooser start from a context that is not an activity.
        getContext().startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // ---- read-along audio: an EPUB's media overlay, played by AudioPlayerService through its local proxy

    /** View flag: the audio plays. */
    private static final int FLAG_AUDIO = 16;
    private int viewFlags;
    private PageSelection activeText;
    private final android.graphics.Paint activePaint = new android.graphics.Paint();

    /** The span of the page shown now, as the player's checks take it; null where no EPUB page shows. */
    public RenderKey getVisibleRange() {
        // Null before the document is ready and for any format but EPUB.
        return ready && epub() != null ? epub().loadChapter(chapterIndex, pageIndex) : null;
    }

    /** Whether audio reads some text of the page shown now. */
    public boolean isPlayingCurrentChapter() {
        return audioRange() != null;
    }

    /** The span of the page shown now when audio reads some of its text, else null. */
    private RenderKey audioRange() {
        RenderKey range = getVisibleRange();
        // Null unless some audio segment lies within the page.
        return range != null && range.isValid() && findSegment(range) != null ? range : null;
    }

    /** The first segment of the span's chapters whose text shares some of the span. */
    private DocAnnotation findSegment(DocumentKey range) {
        for (long chapter : audioChapters(range)) {
            DocAnnotation[] segments = owner.getChapterSegments((int) chapter);
            for (int i = 0; segments != null && i < segments.length; i++) {
                if (range.includes(segments[i].getSelection())) {
                    return segments[i];
                }
            }
        }
        return null;
    }

    /** The chapters a span starts and ends in (one where they are the same). */
    private long[] audioChapters(DocumentKey range) {
        if (!(range.getStartAnchor() instanceof EpubAnchor) || !(range.getEndAnchor() instanceof EpubAnchor)) {
            return new long[0];
        }
        long start = ((EpubAnchor) range.getStartAnchor()).getChapterIndex();
        long end = ((EpubAnchor) range.getEndAnchor()).getChapterIndex();
        // One entry when the span starts and ends in the same chapter, else two; chapters between
        // them are not listed.
        return start == end ? new long[]{start} : new long[]{start, end};
    }

    /**
     * Plays from a span. Unless update is set or the page follows the audio, the span is the item played
     * last, else the page shown if audio reads it, else nothing plays. The segments of its chapters go to
     * the player (the player service starts first), which plays from the first segment in it; the item
     * paused now just resumes.
     */
    public void playAudioRange(DocumentKey range, boolean update) {
        if (!update && !isFollowingAudio()) {
            // isFollowingAudio always returns false, so this branch is taken whenever update is
            // false.
            range = owner.selection != null ? owner.selection : audioRange();
        }
        if (range == null || !range.isValid()) {
            return;
        }
        if (owner.audioListener == null) {
            // The player service is started before any segments are handed to the player.
            new AudioServiceStarter(owner).run();
        }
        PageSelection item = AudioPlayer.getInstance().getCurrentItem();
        // The same item resumes where it paused rather than starting over.
        if (item != null && item.isSame(range)) {
            AudioPlayer.getInstance().resume();
            return;
        }
        List<Integer> groups = new ArrayList<Integer>();
        for (long chapter : audioChapters(range)) {
            // The segments of every chapter the span touches are queued, keyed by the book's row,
            // before anything plays.
            AudioPlayer.getInstance().addSegments(owner.getChapterSegments((int) chapter), (int) chapter, book.getRowId());
            groups.add((int) chapter);
        }
        DocAnnotation first = findSegment(range);
        if (first != null) {
            AudioPlayer.getInstance().play(first.getRange(), groups.toArray(new Integer[0]));
        }
    }

    public void stopPlayback() {
        AudioPlayer.getInstance().pause();
    }

    /** Sets and clears view flags; the menu shows the audio flag. */
    public void changeFlags(int set, int clear) {
        int flags = (viewFlags | set) & ~clear;
        // Only a real change refreshes the controls: on flags 0, setting 16 gives 16 and
        // refreshes; setting 16 again does nothing.
        if (flags != viewFlags) {
            viewFlags = flags;
            refreshAudioControls();
        }
    }

    public boolean isAudioPlaying() {
        return (viewFlags & FLAG_AUDIO) != 0;
    }

    /** The screen has no audio settings with their sync switch, so the page chases the audio only while it shows the text read. */
    public boolean isFollowingAudio() {
        return false;
    }

    /** Marks the text the audio reads now (none: no mark). */
    public void setActiveColorText(PageSelection text) {
        activeText = text;
        // Redrawn only while the book is open and laid out.
        if (ready && !closed) {
            showCurrentPage();
        }
    }

    /** Turns to the page of a span. */
    public void showSelection(PageSelection text) {
        PageSelection page = getCurrentPageRange();
        // A page that already holds the span's start is not turned.
        if (page == null || !page.contains(text.getStartAnchor())) {
            gotoPosition(text);
        }
    }

    public void refreshAudioControls() {
        owner.onPageChanged();
    }

    /** Underlines the text the audio reads now, where it is on the page shown. */
    private void drawActiveText(Canvas canvas) {
        PageSelection page = getCurrentPageRange();
        // The underline is drawn only when the whole span lies on this page.
        if (activeText == null || page == null || !page.includes(activeText)) {
            return;
        }
        activePaint.setColor(0xffff8a00);
        for (Rect rect : getPageRects(activeText)) {
            // A 3-pixel line along the bottom of each rect, in the page image's pixels.
            canvas.drawRect(rect.left, rect.bottom - 3, rect.right, rect.bottom, activePaint);
        }
    }

    // ---- the book and the screen

    @Override
    public Book getBook() {
        return book;
    }

    @Override
    public Document getDocument() {
        return document;
    }

    @Override
    public String getBookTitle() {
        return book.getTitle();
    }

    @Override
    public boolean isDocumentReady() {
        return ready;
    }

    @Override
    public boolean isLoading() {
        return !ready && !failed;
    }

    @Override
    public boolean isReading() {
        return ready && !closed;
    }

    @Override
    public void closeBook() {
        if (closed) {
            return;
        }
        // Progress is saved before closed is set, while the page is still known. A second call
        // does nothing.
        saveReadingProgress();
        closed = true;
        if (txt() != null) {
            txt().removePageDrawable(this);
            txt().close();
        } else if (epub() != null) {
            epub().close();
        } else if (pdf() != null) {
            pdf().close();
        } else if (sbk() != null) {
            sbk().close();
        }
    }

    @Override
    public void reopenBook() {
        reload(false);
    }

    @Override
    public void reload(boolean fromStart) {
        // The anchor is taken before the book is closed.
        Anchor at = fromStart ? null : getCurrentAnchor();
        closeBook();
        // The flags are reset so the new document goes through first-page handling again.
        closed = false;
        ready = false;
        failed = false;
        startPosition = at;
        openDocument();
    }

    @Override
    public boolean isReloading() {
        // True only between a reload and the new document's first layout, unless opening failed.
        return !closed && !ready && !failed && document != null;
    }

    @Override
    public void finishReading() {
        owner.requestDetach();
    }

    @Override
    public ReaderFeature getReaderFeature() {
        return (ReaderFeature) owner.getContext().queryFeature(ReaderFeature.class);
    }

    @Override
    public boolean isNightMode() {
        return nightMode;
    }

    @Override
    public void setNightMode(boolean night) {
        nightMode = night;
        textColor = night ? NIGHT_TEXT : DAY_TEXT;
        backgroundColor = night ? NIGHT_PAPER : DAY_PAPER;
        showCurrentPage();
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        showCurrentPage();
    }

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        showCurrentPage();
    }

    /** The side bands (a sixth of the width each) are the page-turn zones. */
    @Override
    public Rect getPagePaddings() {
        // At 1080 pixels wide, each band is 180 pixels.
        int side = pageView.getWidth() / 6;
        return new Rect(side, 0, side, 0);
    }

    @Override
    public Rect getPageInsets() {
        return getPagePaddings();
    }

    @Override
    public PageAnimationMode getPageAnimationMode() {
        return PageAnimationMode.NONE;
    }

    @Override
    public int getPageWidth() {
        return pageView.getWidth();
    }

    @Override
    public int getPageHeight() {
        return pageView.getHeight();
    }

    @Override
    public int getVisiblePageCount() {
        return ready ? 1 : 0;
    }

    @Override
    public boolean isActive() {
        return owner.isActive();
    }

    @Override
    public void addReadingListener(ReadingListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeReadingListener(ReadingListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void runAfterLayout(Runnable runnable) {
        // Runs at once after layout; before it, the task waits in a queue that onDocumentChanged
        // drains.
        if (ready) {
            runnable.run();
        } else {
            whenReady.add(runnable);
        }
    }

    @Override
    public void runWhenIdle(Runnable runnable) {
        TaskRunner2.post(runnable);
    }

    /** Runs the task on the main thread after the current one. */
    public void runLater(Runnable runnable) {
        TaskRunner2.runLater(runnable);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessageFor(String message, int duration) {
        Toast.makeText(getContext(), message, duration).show();
    }

    @Override
    public LinkedList getNavigationHistory() {
        return navigationHistory;
    }

    @Override
    public void showMenu() {
        if (menuEnabled) {
            owner.showMenu();
        }
    }

    @Override
    public void hideMenu() {
        owner.hideMenu();
    }

    @Override
    public void toggleMenu() {
        if (isMenuShowing()) {
            hideMenu();
        } else {
            showMenu();
        }
    }

    @Override
    public boolean isMenuShowing() {
        return owner.isMenuShowing();
    }

    @Override
    public void setMenuEnabled(boolean enabled) {
        menuEnabled = enabled;
    }

    /** A tap in the middle of the page shows or hides the menu. */
    @Override
    public void onEdgeTap() {
        toggleMenu();
    }

    @Override
    public Theme getTheme() {
        return new Theme(0);
    }

    // ---- what this screen does not offer: no slide show, speech, auto paging, zoom or selection

    @Override
    public int getFontSize() {
        // 32 for any book that is not TXT.
        return txt() != null ? Math.round(txt().getLayoutData().fontSize) : 32;
    }

    @Override
    public double getLineSpacing() {
        return 0;
    }

    @Override
    public int getParagraphSpacing() {
        return 0;
    }

    @Override
    public float[] getPageMargins() {
        return null;
    }

    @Override
    public BrightnessMode getBrightnessMode() {
        return null;
    }

    @Override
    public float getBrightness() {
        return 0;
    }

    @Override
    public boolean isLandscape() {
        return false;
    }

    @Override
    public DocPageLayout getDocPageLayout() {
        return DocPageLayout.LEFT_TO_RIGHT;
    }

    @Override
    public PageLayout getCurrentPage() {
        return currentPage;
    }

    /** The page shown now, as the page's taps test it: an EPUB page's links lead to where they point in the book. */
    private final PageLayout currentPage = new PageLayout() {
        private PageLink link;
        private final Rect linkBounds = new Rect();

        @Override
        public List getOverlays() {
            return Collections.emptyList();
        }

        @Override
        public PageSelection getPageSelection() {
            return getCurrentPageRange();
        }

        @Override
        public int hitTestLink(Point point) {
            // The tap is moved from view pixels to page-image pixels before the engine tests it.
            Point at = pageView.toPagePoint(point);
            Anchor target = ready && epub() != null ? epub().hitTestLink(chapterIndex, pageIndex, at.x, at.y) : null;
            if (target == null) {
                return -1;
            }
            link = new PageLink(target);
            // The link's bounds are a 1-pixel rect at the tap, since no link area is kept.
            linkBounds.set(point.x, point.y, point.x + 1, point.y + 1);
            // Only the last link hit is kept, at index 0; getLink and getLinkBounds ignore the
            // index they are given.
            return 0;
        }

        @Override
        public PageLink getLink(int index) {
            return link;
        }

        @Override
        public Rect getLinkBounds(int index) {
            return new Rect(linkBounds);
        }
    };

    @Override
    public void onLinkTapped(LinkTarget linkTarget, Rect rect) {
        openLink(linkTarget, rect);
    }

    // ---- a sideways swipe turns the page: a fling turns it its way, a slower drag lifted past a third of the width too

    private float swipeOffset;

    @Override
    public boolean canScroll() {
        return isPagingAvailable();
    }

    @Override
    public void finishFlip() {
        swipeOffset = 0;
    }

    @Override
    public void scrollBy(float dx, float dy) {
        swipeOffset += dx;
    }

    @Override
    public void onFlingVelocity(PointF velocity) {
        turnBySwipe(velocity.x);
    }

    /** The drag is lifted without a fling. */
    @Override
    public void setFlipEnabled(boolean enabled) {
        // Lifted past a third of the width: at 1080 pixels wide, a drag of more than 360 pixels
        // turns the page. A leftward (negative) drag turns forward, a rightward one back.
        if (Math.abs(swipeOffset) > pageView.getWidth() / 3f) {
            turnBySwipe(swipeOffset);
        }
    }

    private void turnBySwipe(float dx) {
        // The offset is cleared first, so the next drag starts from zero.
        swipeOffset = 0;
        if (dx < 0) {
            turnToNextPage();
        } else if (dx > 0) {
            turnToPrevPage();
        }
    }

    // ---- pulling the page down past an eighth of its height adds a bookmark to it, or takes its bookmark off

    @Override
    public void onSwipeBegin(MotionEvent downEvent, MotionEvent moveEvent) {
        ((TipShower) owner.getContext().queryFeature(TipShower.class)).showTip(getContext(), DkTipManager.UserInput.DO_BOOK_MARK_GESTURE_START);
    }

    @Override
    public void onSwipeMove(MotionEvent downEvent, MotionEvent moveEvent, float moveX, float moveY) {
    }

    @Override
    public void onSwipeEnd(MotionEvent downEvent, MotionEvent upOrCanceledEvent) {
        // Only a lift counts, not a cancel. At 1920 pixels high, a pull of more than 240 pixels
        // down toggles the bookmark.
        if (upOrCanceledEvent.getActionMasked() == MotionEvent.ACTION_UP && upOrCanceledEvent.getY() - downEvent.getY() > pageView.getHeight() / 8f) {
            toggleBookmark();
            // The controls are refreshed so the bookmark's new state shows.
            owner.onPageChanged();
        }
    }

    @Override
    public boolean isInTransition() {
        return false;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public boolean shouldSkipTouch() {
        return false;
    }

    @Override
    public Pair findPageImage(Point point) {
        return null;
    }

    @Override
    public Pair hitTestSelection(Point point, int slop) {
        return null;
    }

    @Override
    public ReadingTheme getReadingTheme() {
        return null;
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public int getNavigationBarHeight() {
        return 0;
    }

    @Override
    public int getHeaderHeight() {
        return 0;
    }

    @Override
    public Drawable getPageBackground() {
        return null;
    }

    @Override
    public boolean hasPageBackground() {
        return false;
    }

    @Override
    public SlideShowEffect getSlideShowEffect() {
        return null;
    }

    @Override
    public ReadingPanel getReadingPanel() {
        return null;
    }

    @Override
    public int getScreenOrientation() {
        return 0;
    }

    @Override
    public RenderKey getRenderKey() {
        // Only PDF pages have a render key.
        return pdf() != null && ready ? new FixedPageRange(pdf().getPage(pageIndex)) : null;
    }

    @Override
    public Rect toPageRect(Rect rect) {
        return null;
    }

    @Override
    public View createStatusView(Context context) {
        // Only serial books get a status view; every other book gets null.
        return book.getFormat() == BookFormat.SBK ? new SerialChapterView(context, null) : null;
    }

    @Override
    public void setBrightness(float brightness) {
    }

    @Override
    public void addOverlayView(View view) {
        ((ViewGroup) pageView.getParent()).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setBrightnessMode(BrightnessMode brightnessMode) {
    }

    @Override
    public void addDragController(DragController dragController) {
    }

    @Override
    public void requestRender(RenderKey renderKey, boolean force, ResultCallback callback) {
    }

    /** Goes where a link of the book leads. */
    @Override
    public void openLink(LinkTarget linkTarget, Rect rect) {
        if (linkTarget instanceof PageLink) {
            gotoPosition(((PageLink) linkTarget).getTarget());
        }
    }

    @Override
    public void applyDocumentSettings(DocumentSettings settings) {
    }

    @Override
    public void setPageScaleType(FixedPagesView.PageScaleType pageScaleType) {
    }

    @Override
    public void setPageAnimationMode(PageAnimationMode pageAnimationMode) {
    }

    @Override
    public void setReadingTheme(ReadingTheme readingTheme) {
    }

    @Override
    public void setSlideShowEffect(SlideShowEffect slideShowEffect) {
    }

    @Override
    public void setHighlightRects(RectF[] rects) {
    }

    @Override
    public void setReadingMarks(ReadingMark[] marks) {
    }

    @Override
    public boolean isPointOnPage(int x, int y) {
        return false;
    }

    @Override
    public Rect[] getNoteRects(BookNote note) {
        return getAnchorRects(note.getRange());
    }

    /** The book's notes (not bookmarks) whose text lies, in whole or in part, on the page shown now. */
    private List<BookNote> findNotesOnPage() {
        List<BookNote> notes = new ArrayList<BookNote>();
        PageSelection page = getCurrentPageRange();
        if (page == null || !page.isValid()) {
            return notes;
        }
        Anchor start = page.getStartAnchor();
        Anchor end = page.getEndAnchor();
        for (BookNote note : book.getAnnotations()) {
            Anchor from = note.getStartPosition();
            Anchor to = note.getEndPosition();
            // Bookmarks, notes without both ends and notes of another position class are skipped.
            if (note instanceof Bookmark || from == null || to == null || from.getClass() != start.getClass()) {
                continue;
            }
            // Spans are half-open, so a note that ends exactly where the page starts is not on it.
            if (from.isBefore(end) && start.isBefore(to)) {
                notes.add(note);
            }
        }
        return notes;
    }

    @Override
    public ReadingState getReadingState() {
        if (!ready || closed) {
            return ReadingState.LOADING;
        }
        // An open menu or an open navigation panel both count as the menu state.
        return isMenuShowing() || owner.isNavigationOpened() ? ReadingState.MENU : ReadingState.IDLE;
    }

    @Override
    public PageView findPageView(int x, int y) {
        // Coordinates outside the page view give null.
        return x >= 0 && y >= 0 && x < pageView.getWidth() && y < pageView.getHeight() ? pageView : null;
    }

    /** TXT and EPUB spans on the page shown now, from where the engine laid the text out. */
    @Override
    public Rect[] getAnchorRects(DocumentPosition range) {
        Rect[] rects = getPageRects(range);
        for (int i = 0; i < rects.length; i++) {
            // The array is overwritten in place with view coordinates.
            rects[i] = pageView.toViewRect(rects[i]);
        }
        return rects;
    }

    /** The same spans in the page image's pixels. */
    private Rect[] getPageRects(DocumentPosition range) {
        if (ready && txt() != null && range instanceof PagePosition) {
            return txt().getRangeRects(pageIndex, (PagePosition) range);
        } else if (ready && epub() != null && range instanceof EpubRange) {
            return epub().getRangeRects(chapterIndex, pageIndex, (EpubRange) range);
        }
        return new Rect[0];
    }

    /** The reader keeps no selection of its own: a highlight is selected by opening its menu, which showMenu asks for. */
    @Override
    public void selectAnchor(TextPosition position, boolean showMenu) {
        for (BookNote note : findNotesOnPage()) {
            // The tap must fall within a note's half-open span; the first such note on the page
            // opens its menu.
            if (showMenu && note.getStartPosition().isBeforeOrAt(position) && position.isBefore(note.getEndPosition())) {
                new AnnotationMenu(this, note, this).show();
                return;
            }
        }
    }

    @Override
    public Rect translateRect(Rect rect) {
        int[] at = new int[2];
        pageView.getLocationOnScreen(at);
        Rect out = new Rect(rect);
        // Offset by where the page view sits on screen, which turns view coordinates into screen
        // coordinates.
        out.offset(at[0], at[1]);
        return out;
    }

    @Override
    public void onNoteTap(com.evlerio.core.ui.ViewGesture gesture, View view, NoteLocation note, Point point) {
        // A highlight without words opens its menu (colours, delete); a note shows its words.
        if (android.text.TextUtils.isEmpty(((BookNote) note).getNoteText())) {
            new AnnotationMenu(this, (BookNote) note, this).show();
            return;
        }
        showNote((BookNote) note);
    }

    @Override
    public void onNoteMarkTap(com.evlerio.core.ui.ViewGesture gesture, View view, NoteLocation note, Rect rect) {
        showNote((BookNote) note);
    }

    @Override
    public DragController[] findDragControllers(Class... types) {
        return null;
    }

    @Override
    public void acquireWakeLock() {
    }

    @Override
    public void releaseWakeLock() {
    }

    @Override
    public boolean isVerticalScroll() {
        return false;
    }

    @Override
    public boolean isDoublePageMode() {
        return false;
    }

    @Override
    public boolean isComicMode() {
        return false;
    }

    @Override
    public boolean isFixedLayout() {
        return pdf() != null;
    }

    /** A fixed page is shown whole: it fills the height when it is taller in proportion than the view. */
    @Override
    public boolean isFitToHeight() {
        // Cross-multiplied to avoid a division. A 600×1200 page in a 1080×1920 view gives 1200 ×
        // 1080 = 1,296,000 > 600 × 1920 = 1,152,000, so it fills the height.
        return pdf() != null && pdf().getPageHeight(pageIndex) * pageView.getWidth() > pdf().getPageWidth(pageIndex) * pageView.getHeight();
    }

    @Override
    public boolean isPageTurnReversed() {
        return false;
    }

    @Override
    public boolean isSideTapAlwaysNext() {
        return false;
    }

    @Override
    public boolean isSlideShowRunning() {
        return false;
    }

    @Override
    public void startSlideShow() {
    }

    @Override
    public void stopSlideShow() {
    }

    @Override
    public void pauseSlideShow() {
    }

    @Override
    public void resumeSlideShow() {
    }

    @Override
    public boolean isTtsRunning() {
        return false;
    }

    @Override
    public void startTts() {
    }

    @Override
    public void stopTts() {
    }

    @Override
    public boolean isAutoPaging() {
        return false;
    }

    @Override
    public void startAutoPaging() {
    }

    @Override
    public Layout getCurrentLayout() {
        return null;
    }

    @Override
    public Rect getContentRect() {
        return null;
    }

    @Override
    public Rect getPageRect() {
        return null;
    }

    @Override
    public Rect getVisibleRect() {
        return null;
    }

    @Override
    public ReadingPrefs getReadingPrefs() {
        return null;
    }

    @Override
    public DkCloudRedeemBenefit getRedeemBenefit() {
        return null;
    }

    @Override
    public boolean isSerialBook() {
        return false;
    }

    @Override
    public boolean isPurchased() {
        return book.isPurchased();
    }

    @Override
    public boolean isTrial() {
        return false;
    }

    @Override
    public boolean isSelecting() {
        return false;
    }

    @Override
    public boolean isZoomed() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void enterFullScreen() {
    }

    @Override
    public void exitFullScreen() {
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public void updateStatusBar() {
    }

    @Override
    public boolean isTouchEnabled() {
        return true;
    }

    @Override
    public boolean isScrolling() {
        return false;
    }

    @Override
    public ReadingMark[] getReadingMarks() {
        return null;
    }

    @Override
    public void clearReadingMarks() {
    }

    @Override
    public ReadingSettings getReadingSettings() {
        if (readingSettings == null) {
            // Read from the saved position on first use; later calls reuse the same object.
            readingSettings = book.getReadingPosition().getFixedInfo();
        }
        return readingSettings;
    }

    @Override
    public void setZoomScale(float scale) {
    }

    /** Shows a note's text and words in a bubble beside it; a tap on the page closes the bubble. */
    @Override
    public void showNote(BookNote note) {
        Rect[] rects = getNoteRects(note);
        // With no rects (the note is off the page, or the format gives none), the bubble gets no
        // position; otherwise it goes by the first rect, in screen coordinates.
        owner.showNote(note, rects.length == 0 ? null : translateRect(rects[0]));
    }

    @Override
    public void stopAutoPaging() {
    }

    @Override
    public void pauseAutoPaging() {
    }

    @Override
    public void resumeAutoPaging() {
    }

    @Override
    public boolean isAutoPagingPaused() {
        return false;
    }

    @Override
    public float getAutoPagingSpeed() {
        return 0;
    }

    @Override
    public int getBatteryLevel() {
        return 0;
    }

    @Override
    public boolean isVipReader() {
        return false;
    }

    @Override
    public void showPurchaseDialog() {
    }

    @Override
    public Rect getSafeInsets() {
        return null;
    }

    @Override
    public ReadingAccessory getReadingAccessory() {
        return null;
    }

    @Override
    public void setAutoPagingSpeed(float speed) {
    }

    @Override
    public void setLandscape(boolean landscape) {
    }

    @Override
    public boolean isRendered(RenderKey renderKey) {
        return false;
    }

    @Override
    public ReadingMark findReadingMark(int x, int y) {
        return null;
    }

    @Override
    public void setVerticalScroll(boolean vertical) {
    }

    @Override
    public boolean isRendering(RenderKey renderKey) {
        return false;
    }

    @Override
    public void setParagraphSpacing(int spacing) {
    }

    @Override
    public void setDoublePageMode(boolean doublePage) {
    }

    @Override
    public void setAutoPagingInterval(long interval) {
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
    }

    @Override
    public void setStatusBarVisible(boolean visible) {
    }

    @Override
    public boolean isStatusBarVisible() {
        return false;
    }

    @Override
    public void setKeepScreenOn(boolean keepScreenOn) {
    }

    @Override
    public boolean isKeepScreenOn() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public void setVolumeKeyPaging(boolean enabled) {
    }

    @Override
    public boolean isVolumeKeyPaging() {
        return false;
    }

    @Override
    public boolean isEditing() {
        return false;
    }

    @Override
    public PageSelection getSelection() {
        return null;
    }

    @Override
    public boolean hasSelection() {
        return false;
    }

    @Override
    public PageController getPageController() {
        return null;
    }

    @Override
    public boolean isHorizontalLayout() {
        return true;
    }
}
