package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import com.evlerio.reader.BrightnessMode;
import com.evlerio.core.sys.ResultCallback;
import com.evlerio.core.ui.DragController;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.bookshelf.ReadingSettings;
import com.evlerio.reader.domain.cloud.DkCloudRedeemBenefit;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.DocumentSettings;
import com.evlerio.reader.domain.document.Layout;
import com.evlerio.reader.domain.document.LinkTarget;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.TextPosition;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.reader.ui.general.FixedPagesView;

import java.util.LinkedList;

/**
 * Reading surface contract for the reader UI: layout, theme, navigation, rendering, menus, slide
 * show, text-to-speech, auto paging and reading state.
 */
public interface ReadingView extends ReaderTheme, ReadingContext {
    int getFontSize();

    double getLineSpacing();

    int getParagraphSpacing();

    float[] getPageMargins();

    BrightnessMode getBrightnessMode();

    float getBrightness();

    Book getBook();

    boolean isNightMode();

    boolean isLandscape();

    int getTextColor();

    DocPageLayout getDocPageLayout();

    /** The page shown now. */
    PageLayout getCurrentPage();

    /** Whether a page turn is running. */
    boolean isInTransition();

    /** Whether the view is busy (laying out or turning) and should ignore scroll gestures. */
    boolean isBusy();

    /** Whether the touch now starting is to be left to the page under it. */
    boolean shouldSkipTouch();

    /** The insets of the page area inside the view. */
    Rect getPageInsets();

    /** The page view and the index of the image under a point, or null. */
    Pair findPageImage(Point point);

    /** The page view and the offset of the selection handle within the slop of a point, or null. */
    Pair hitTestSelection(Point point, int slop);

    ReadingTheme getReadingTheme();

    int getBackgroundColor();

    int getStatusBarHeight();

    int getNavigationBarHeight();

    int getHeaderHeight();

    Drawable getPageBackground();

    boolean hasPageBackground();

    PageAnimationMode getPageAnimationMode();

    SlideShowEffect getSlideShowEffect();

    LinkedList getNavigationHistory();

    ReadingPanel getReadingPanel();

    int getScreenOrientation();

    RenderKey getRenderKey();

    /**
     * Converts a rectangle into page coordinates.
     */
    Rect toPageRect(Rect rect);

    @Deprecated
    View createStatusView(Context context);

    void setBrightness(float brightness);

    void addOverlayView(View view);

    void setBrightnessMode(BrightnessMode brightnessMode);

    void addDragController(DragController dragController);

    @Override
    void gotoPosition(DocumentPosition position);

    /**
     * Renders the given key; force asks for rendering even when a result may already exist, and
     * callback receives the result.
     */
    void requestRender(RenderKey renderKey, boolean force, ResultCallback callback);

    void openLink(LinkTarget linkTarget, Rect rect);

    void gotoAnchor(Anchor anchor);

    void gotoTextPosition(TextPosition textPosition, boolean animated);

    void applyDocumentSettings(DocumentSettings settings);

    void setPageScaleType(FixedPagesView.PageScaleType pageScaleType);

    void setPageAnimationMode(PageAnimationMode pageAnimationMode);

    void setReadingTheme(ReadingTheme readingTheme);

    void setSlideShowEffect(SlideShowEffect slideShowEffect);

    void addReadingListener(ReadingListener listener);

    /**
     * Runs the runnable after the next layout pass, for work that needs measured pages.
     */
    void runAfterLayout(Runnable runnable);

    void showMessage(String message);

    void showMessageFor(String message, int duration);

    void setHighlightRects(RectF[] rects);

    void setReadingMarks(ReadingMark[] marks);

    boolean isPointOnPage(int x, int y);

    /**
     * Returns the on-screen rectangles covering the note's text; a note spanning lines yields
     * several rectangles.
     */
    Rect[] getNoteRects(BookNote note);

    /** Whether the screen is free for taps on the page, or loading, or showing a menu. */
    ReadingState getReadingState();

    /** The page view under a point of the reading view, or null. */
    PageView findPageView(int x, int y);

    /** Where a span's text lies, in the reading view's pixels: one rect per line. */
    Rect[] getAnchorRects(DocumentPosition range);

    /** Selects the highlight on the page that holds the position; with showMenu its menu (colours, delete) opens. */
    void selectAnchor(TextPosition position, boolean showMenu);

    /** A rect of the reading view in screen pixels. */
    Rect translateRect(Rect rect);

    /**
     * Returns the registered drag controllers matching any of the given types.
     */
    DragController[] findDragControllers(Class... types);

    void showMenu();

    void hideMenu();

    void toggleMenu();

    void showNavigation();

    boolean isMenuShowing();

    void acquireWakeLock();

    void releaseWakeLock();

    int getVisiblePageCount();

    boolean isVerticalScroll();

    boolean isDoublePageMode();

    boolean isComicMode();

    boolean isFixedLayout();

    /** Whether a fixed page fills the view's height (and leaves room at the sides) rather than its width. */
    boolean isFitToHeight();

    boolean canTurnPage();

    void turnToNextPage();

    void turnToPrevPage();

    /** Turns to the next page from a tap at the point; onDone runs when the page is shown, onCancel if it is not. */
    void turnToNextPage(PointF from, Runnable onDone, Runnable onCancel);

    void turnToPrevPage(PointF from, Runnable onDone, Runnable onCancel);

    /** The paddings of the page area, whose edges the tap zones are measured from. */
    Rect getPagePaddings();

    /** Whether taps on the left turn forward (for books read right to left). */
    boolean isPageTurnReversed();

    /** Whether a tap on either side turns forward. */
    boolean isSideTapAlwaysNext();

    void refreshPages();

    boolean isSlideShowRunning();

    void startSlideShow();

    void stopSlideShow();

    void pauseSlideShow();

    void resumeSlideShow();

    boolean isTtsRunning();

    void startTts();

    void stopTts();

    boolean isAutoPaging();

    void startAutoPaging();

    Layout getCurrentLayout();

    Rect getContentRect();

    Rect getPageRect();

    Rect getVisibleRect();

    ReadingPrefs getReadingPrefs();

    void saveReadingProgress();

    boolean isBookmarked();

    boolean canAddBookmark();

    DkCloudRedeemBenefit getRedeemBenefit();

    boolean isSerialBook();

    boolean isPurchased();

    boolean isTrial();

    boolean isDocumentReady();

    boolean isSelecting();

    boolean isZoomed();

    boolean isFullScreen();

    void enterFullScreen();

    void exitFullScreen();

    void clearSelection();

    void updateStatusBar();

    boolean isTouchEnabled();

    boolean isScrolling();

    ReadingMark[] getReadingMarks();

    void clearReadingMarks();

    /**
     * Maps a document position to the index of the page that shows it.
     */
    int getPageIndex(DocumentPosition position);

    ReadingSettings getReadingSettings();

    void setZoomScale(float scale);

    void showNote(BookNote note);

    void removeReadingListener(ReadingListener listener);

    /**
     * Defers the runnable until the reader is idle.
     */
    void runWhenIdle(Runnable runnable);

    void setMenuEnabled(boolean enabled);

    /**
     * Tells whether the page with this index is currently on screen.
     */
    boolean isPageVisible(int pageIndex);

    void stopAutoPaging();

    void pauseAutoPaging();

    void resumeAutoPaging();

    boolean isAutoPagingPaused();

    float getAutoPagingSpeed();

    int getBatteryLevel();

    String getBookTitle();

    boolean isVipReader();

    void showPurchaseDialog();

    Rect getSafeInsets();

    ReadingAccessory getReadingAccessory();

    void setAutoPagingSpeed(float speed);

    void setFontSize(int fontSize);

    void searchText(String text);

    void setNightMode(boolean nightMode);

    void setTextColor(int color);

    void setLandscape(boolean landscape);

    /**
     * isRendered and isRendering distinguish a finished render from one still in progress for the
     * same key.
     */
    boolean isRendered(RenderKey renderKey);

    ReadingMark findReadingMark(int x, int y);

    void setBackgroundColor(int color);

    void setVerticalScroll(boolean vertical);

    boolean isRendering(RenderKey renderKey);

    void setParagraphSpacing(int spacing);

    void setDoublePageMode(boolean doublePage);

    boolean isActive();

    void setAutoPagingInterval(long interval);

    void setFullScreen(boolean fullScreen);

    boolean isFirstPage();

    boolean isLastPage();

    @Override
    Document getDocument();

    void setTouchEnabled(boolean enabled);

    boolean isReading();

    void setStatusBarVisible(boolean visible);

    boolean isStatusBarVisible();

    void setKeepScreenOn(boolean keepScreenOn);

    boolean isKeepScreenOn();

    boolean isPaused();

    void finishReading();

    void setVolumeKeyPaging(boolean enabled);

    boolean isVolumeKeyPaging();

    boolean isEditing();

    PageSelection getSelection();

    boolean hasSelection();

    boolean isLoading();

    void invalidatePages();

    void closeBook();

    void reopenBook();

    ReaderFeature getReaderFeature();

    PageController getPageController();

    boolean isHorizontalLayout();

    int getPageWidth();

    int getPageHeight();

    /** Whether the screen is in this mode (1 reading, 2 selecting text). */
    boolean isInMode(int mode);

    /** Switches to a mode; flags are the mode's options. */
    void switchMode(int mode, int flags);

    /** The navigation panel starts to close over the pages. */
    void onNavigationClosing();
}
