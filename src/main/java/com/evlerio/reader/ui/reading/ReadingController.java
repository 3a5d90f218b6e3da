package com.evlerio.reader.ui.reading;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.audio.AudioPlayer;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.epub.EpubDocument2;
import com.evlerio.reader.domain.easteregg.EasterEggManager;
import com.evlerio.reader.domain.easteregg.EggHitHandler;
import com.evlerio.reader.domain.easteregg.HitCallback;
import com.evlerio.reader.ui.general.ManagedPage;

/**
 * The reading screen: a page over the main window that shows one book. Its ReaderController (the
 * ReadingView that views and gestures in it query) opens the book and turns the pages; a tap in the
 * middle of the page shows the reading menu. Leaving the screen saves where reading stopped.
 */
public class ReadingController extends ManagedPage implements ClipListener, EggHitHandler {
    final Book book;
    final ReaderController readingView;
    private final ReadingRootView rootView;
    private ReadingMenuView menu;
    private ReadingNavigationController navigation;
    private AnchoredPopupView notePopup;
    private FixedPageClipView clipView;
    /** Read-along audio: the listener on the player, the item it plays, and the task that keeps it with the page. */
    PlayerListener audioListener;
    PageSelection selection;
    PlaybackSyncTask playbackSync;
    /**
     * Becomes true when the screen detaches and is never set back here.
     */
    boolean released;

    public ReadingController(FeatureHolder context, Book book, DocumentPosition position) {
        super(context);
        this.book = book;
        this.readingView = new ReaderController(this, book, position);
        // Registered as a local feature, because the views and gestures in the screen query it.
        getContext().registerLocalFeature(this.readingView);
        rootView = new ReadingRootView(getContext(), readingView.getPageView());
        setContentView(rootView);
        // The document opens only once the page view is in the content view.
        readingView.openDocument();
        // Counts every opening of a reading screen: 3 openings so far become 4.
        ReaderEnv.get().setBookOpenTimes(ReaderEnv.get().getBookOpenTimes() + 1);
        EasterEggManager.getInstance().start(book);
        // This screen takes the shared manager's egg hits until it detaches, where the handler
        // goes back to null.
        EasterEggManager.getInstance().setHuntHandler(this);
    }

    /** The hunt found an egg while reading: the dialog shows it; stopping the hunt there turns it off. */
    @Override
    public void handle(String eggId, final HitCallback callback) {
        new EasterEggDialogBox(getContext(), new EasterEggCloseListener() {
            @Override
            public void onClose(EasterEggDialogBox.EasterEggCloseType type) {
                // Every way of closing tells the hunt the egg was handled. Only NONE also turns
                // the hunt off, both in the saved preference and in the running manager.
                callback.onHandled();
                if (type == EasterEggDialogBox.EasterEggCloseType.NONE) {
                    ReaderEnv.get().setPrefBoolean(ReaderEnv.PrivatePref.READING, "easteregg_enable", false);
                    EasterEggManager.getInstance().setPaused(true);
                }
            }
        }).show();
    }

    public ReaderController getReadingView() {
        return readingView;
    }

    public Book getBook() {
        return book;
    }

    /** The read-along audio segments of a chapter of the book; none where it has none. */
    DocAnnotation[] getChapterSegments(int chapter) {
        // Only an EpubDocument2 has audio segments. Any other document gives null, so callers must
        // check for it.
        return readingView.getDocument() instanceof EpubDocument2 ? ((EpubDocument2) readingView.getDocument()).getAudioSegments(chapter) : null;
    }

    /** The page changed: the menu, if shown, tells the new page's state. */
    void onPageChanged() {
        if (menu != null) {
            menu.refresh();
        }
    }

    void showMenu() {
        // There is only one menu at a time, so a second call while one shows does nothing. The
        // field is cleared through hideMenu or dismissPopup.
        if (menu == null) {
            menu = new ReadingMenuView(getContext(), readingView);
            showPopup(menu);
        }
    }

    /** Slides the navigation panel (contents, bookmarks, notes) in over the pages. */
    void showNavigation() {
        // Made once and kept for the screen's life; later calls only open it again.
        if (navigation == null) {
            navigation = new ReadingNavigationController(getContext(), rootView);
            addSubController(navigation);
            activate(navigation);
        }
        navigation.open();
    }

    void closeNavigation() {
        if (navigation != null) {
            navigation.close();
        }
    }

    boolean isNavigationOpened() {
        return navigation != null && navigation.isOpened();
    }

    /** Shows the crop box over the fixed page shown now; dragging it and confirming sets the margins cut off the pages. */
    void showClipView() {
        // There is one crop box at a time. Confirm removes it, so a later call makes a new one.
        if (clipView == null) {
            clipView = new FixedPageClipView(getContext(), readingView, this);
            clipView.setOnTouchListener(new ClipDragListener(clipView));
            rootView.addView(clipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The pages go back to uncropped. */
    @Override
    public void reset() {
        // An empty RectF puts all four margin ratios at 0, without odd-even symmetry.
        readingView.getReadingSettings().setMarginRatios(new RectF(), false);
        confirm();
    }

    @Override
    public void setClipArea(RectF ratio, boolean oddEvenSymmetry) {
        // The margins are given as ratios, not pixels; confirm then redraws the pages with them.
        readingView.getReadingSettings().setMarginRatios(ratio, oddEvenSymmetry);
    }

    /** Cropping ends: the crop box goes and the page shows as the margins now say. */
    @Override
    public void confirm() {
        if (clipView != null) {
            rootView.removeView(clipView);
            clipView = null;
        }
        readingView.refreshPages();
    }

    /** Shows a note in a bubble beside its text (a rect in screen pixels, or the page's middle); a tap closes it. */
    void showNote(BookNote note, Rect anchor) {
        // A new note replaces the one shown, so at most one bubble is up.
        hideNote();
        notePopup = new AnchoredPopupView(getContext(), null);
        TextView text = new TextView(getContext());
        // Shows just the quoted text, or the quote and then the note on its own line:
        // "quote\nnote".
        text.setText(TextUtils.isEmpty(note.getNoteText()) ? note.getText() : note.getText() + "\n" + note.getNoteText());
        text.setTextColor(0xff333333);
        text.setBackgroundColor(0xfffff8dc);
        text.setPadding(24, 16, 24, 16);
        ((ViewGroup) notePopup.getCenterView()).addView(text);
        notePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNote();
            }
        });
        // The bubble fills the root view, and its click listener closes it on a tap.
        rootView.addView(notePopup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no anchor, this is a zero-height rect across the root view's width at its vertical
        // middle, in screen pixels. A root at (0, 100) that is 1080 by 1800 gives (0, 1000, 1080,
        // 1000).
        if (anchor == null) {
            int[] at = new int[2];
            rootView.getLocationOnScreen(at);
            anchor = new Rect(at[0], at[1] + rootView.getHeight() / 2, at[0] + rootView.getWidth(), at[1] + rootView.getHeight() / 2);
        }
        notePopup.setAnchorRect(anchor);
        // Kept so the posted show acts on this bubble even if notePopup has been replaced or
        // cleared by then.
        final AnchoredPopupView shown = notePopup;
        // Shown on a later turn of the UI thread, after the bubble was added to the root view
        // above.
        notePopup.post(new Runnable() {
            @Override
            public void run() {
                shown.show();
            }
        });
    }

    void hideNote() {
        if (notePopup != null) {
            rootView.removeView(notePopup);
            notePopup = null;
        }
    }

    boolean isNoteShowing() {
        return notePopup != null;
    }

    void hideMenu() {
        if (menu != null) {
            dismissPopup(menu);
            menu = null;
        }
    }

    boolean isMenuShowing() {
        return menu != null;
    }

    @Override
    public boolean dismissPopup(com.evlerio.core.app.Controller popup) {
        // The menu can be dismissed by paths other than hideMenu. Clearing the field here keeps
        // isMenuShowing and showMenu right.
        if (popup == menu) {
            menu = null;
        }
        return super.dismissPopup(popup);
    }

    /** Back ends cropping and closes the menu first, then the reading screen. */
    @Override
    protected boolean onBack() {
        // Each Back closes one layer, in this order: crop box (keeping its margins), note bubble,
        // menu.
        if (clipView != null) {
            confirm();
            return true;
        }
        if (notePopup != null) {
            hideNote();
            return true;
        }
        if (menu != null) {
            hideMenu();
            return true;
        }
        // Only when the base page does not take Back does the screen ask to detach.
        return super.onBack() || requestDetach();
    }

    @Override
    protected void onDeactive() {
        // Saves where reading stopped every time the screen goes inactive, before the base class
        // runs.
        readingView.saveReadingProgress();
        super.onDeactive();
    }

    @Override
    protected void onDetachFromStub() {
        // Set first, before the audio and the book are torn down.
        released = true;
        if (audioListener != null) {
            // Only when read-along audio was set up: the shared player loses this listener and is
            // paused.
            AudioPlayer.getInstance().removeListener(audioListener);
            AudioPlayer.getInstance().pause();
        }
        readingView.closeBook();
        // Undoes the handler set in the constructor, then stops the hunt started there.
        EasterEggManager.getInstance().setHuntHandler(null);
        EasterEggManager.getInstance().stop();
        super.onDetachFromStub();
    }
}
