/*
 * Builds the whole menu once, in the constructor, and turns each button press into a call on the
 * ReaderController it was given. Presses that change what a button shows then call refresh(),
 * which repaints the bookmark, night and audio buttons and the seek panel from the reader's
 * current state. The seek panel is bound to the reader and this menu and added as a document
 * listener at construction, and onDetachFromStub removes it again. The crop and audio buttons
 * exist only if their conditions held when the menu was built.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.R;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.resources3.ViewIds;

/**
 * The reading menu, shown over the page when the middle of it is tapped: a top bar (back to the
 * shelf, the book's title) and a bottom bar (contents and notes, bookmark the page, night mode,
 * smaller and larger text, cropping a PDF's pages, playing an EPUB's read-along audio) under the seek panel (SeekPageView: page seek bar, page and chapter
 * buttons, bookmark toggle). A tap outside the bars hides it.
 */
public class ReadingMenuView extends ManagedPage implements ReaderPresenter {
    /**
     * Text sizes move by FONT_STEP and changeFontSize keeps them within MIN_FONT to MAX_FONT; from
     * 62, A+ asks for 66, which is clamped to 64.
     */
    private static final int FONT_STEP = 4;
    private static final int MIN_FONT = 16;
    private static final int MAX_FONT = 64;
    private final ReaderController reader;
    private final LinearLayout topView;
    private final LinearLayout bottomView;
    private final Button bookmarkButton;
    private final Button nightButton;
    private final SeekPageView seekView;
    /**
     * Stays null when the menu was built without audio, so refresh checks it before use.
     */
    private Button audioButton;

    public ReadingMenuView(FeatureHolder context, ReaderController reader) {
        super(context);
        this.reader = reader;
        Context ctx = getContext();
        FrameLayout frame = new FrameLayout(ctx);
        // Only taps that the clickable bars do not take reach the frame, so a tap on the bare page
        // area hides the menu.
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestHideMenu();
            }
        });

        topView = bar(ctx);
        Button back = button(ctx, R.string.reading__reading_menu_view__back_to_bookshelf);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is hidden before the reader finishes reading.
                requestHideMenu();
                ReadingMenuView.this.reader.finishReading();
            }
        });
        topView.addView(back);
        TextView title = new TextView(ctx);
        title.setText(reader.getBookTitle());
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER_VERTICAL);
        topView.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        frame.addView(topView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomView = bar(ctx);
        bookmarkButton = button(ctx, R.string.reading__reading_more_view__bookmark);
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionButtonClick();
            }
        });
        nightButton = button(ctx, R.string.reading__reading_menu_bottom_view__night_mode);
        nightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the reader's own state, then refresh makes the button's selected
                // look match it.
                ReadingMenuView.this.reader.setNightMode(!ReadingMenuView.this.reader.isNightMode());
                refresh();
            }
        });
        Button navigationButton = button(ctx, R.string.reading__reading_menu_view__navigation);
        navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadingMenuView.this.reader.showNavigation();
            }
        });
        bottomView.addView(navigationButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bottomView.addView(bookmarkButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bottomView.addView(nightButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button smaller = button(ctx, R.string.reading__shared__font_smaller);
        smaller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFontSize(-FONT_STEP);
            }
        });
        Button larger = button(ctx, R.string.reading__shared__font_larger);
        larger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeFontSize(FONT_STEP);
            }
        });
        bottomView.addView(smaller, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bottomView.addView(larger, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (reader.isFixedLayout()) {
            // a fixed-layout (PDF) page can have its margins cut off
            Button clip = button(ctx, R.string.reading__reading_menu_view__clip);
            clip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestHideMenu();
                    // The menu is hidden first, then the reading screen that owns the reader adds
                    // the crop box over the page.
                    ReadingMenuView.this.reader.owner.showClipView();
                }
            });
            bottomView.addView(clip, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Checked once here: if audio is neither playing nor available for the chapter now, this
        // menu has no audio button even if that changes while it is shown.
        if (reader.isPlayingCurrentChapter() || reader.isAudioPlaying()) {
            // an EPUB page that audio reads plays it from here, and the same button pauses it
            audioButton = button(ctx, R.string.reading__reading_menu_view__play_audio);
            audioButton.setId(ViewIds.reading__reading_menu_bottom_view_epub__play_audio);
            audioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same button pauses when audio plays and starts it otherwise; refresh
                    // then shows which state it is in.
                    if (ReadingMenuView.this.reader.isAudioPlaying()) {
                        ReadingMenuView.this.reader.stopPlayback();
                    } else {
                        // not an update: the reader plays the item played last, else the page shown
                        ReadingMenuView.this.reader.playAudioRange(null, false);
                    }
                    refresh();
                }
            });
            bottomView.addView(audioButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Inflated without a parent, so the layout root's own size attributes are not applied; the
        // params in the addView below set its size instead.
        seekView = (SeekPageView) LayoutInflater.from(ctx).inflate(R.layout.reading__seek_page_view, null);
        LinearLayout bottom = new LinearLayout(ctx);
        bottom.setOrientation(LinearLayout.VERTICAL);
        // The seek panel sits above the button bar inside one vertical column pinned to the bottom
        // of the frame.
        bottom.addView(seekView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottom.addView(bottomView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Bound before it is added as a listener, so it has its reader and this menu before any
        // document event reaches it.
        seekView.bind(reader, this);
        reader.addDocumentListener(seekView);
        setContentView(frame);
        refresh();
    }

    private static LinearLayout bar(Context ctx) {
        LinearLayout bar = new LinearLayout(ctx);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xe0202020);
        // Being clickable, a bar takes the taps on it, so they never fall through to the frame's
        // listener that hides the menu.
        bar.setClickable(true);
        return bar;
    }

    private static Button button(Context ctx, int textId) {
        Button button = new Button(ctx);
        button.setText(textId);
        // five or more share the bar's width: each label stays on one line
        button.setAllCaps(false);
        // Both minimum widths are cleared, so a narrow label gives a narrow button and the bar's
        // weights alone share out the width.
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setTextSize(11);
        // Six density-independent pixels turned into screen pixels and truncated: at density 1.5
        // this gives 9, at 2.0 it gives 12.
        int pad = (int) (6 * ctx.getResources().getDisplayMetrics().density);
        button.setPadding(pad, button.getPaddingTop(), pad, button.getPaddingBottom());
        button.setSingleLine(true);
        return button;
    }

    public View getTopView() {
        return topView;
    }

    public View getBottomView() {
        return bottomView;
    }

    /**
     * The menu has no side panel, so callers must handle null here.
     */
    public View getSideView() {
        return null;
    }

    /** The bookmark button adds a bookmark on the page or removes the one there. */
    void onActionButtonClick() {
        reader.toggleBookmark();
        refresh();
    }

    /** The A- and A+ buttons change the text size a step, within bounds. */
    void changeFontSize(int step) {
        // Clamps the new size: at 16 a step of -4 asks for 12, and Math.max raises it back to 16,
        // so A- at the lowest size changes nothing.
        reader.setFontSize(Math.max(MIN_FONT, Math.min(MAX_FONT, reader.getFontSize() + step)));
    }

    @Override
    public void requestHideMenu() {
        reader.hideMenu();
    }

    /** Shows whether the page is bookmarked and whether night mode is on. */
    void refresh() {
        // A set bookmark or night mode shows as a selected button in orange text, otherwise dark
        // grey.
        bookmarkButton.setSelected(reader.isBookmarked());
        bookmarkButton.setTextColor(reader.isBookmarked() ? 0xffff8a00 : 0xff333333);
        nightButton.setSelected(reader.isNightMode());
        nightButton.setTextColor(reader.isNightMode() ? 0xffff8a00 : 0xff333333);
        if (audioButton != null) {
            audioButton.setSelected(reader.isAudioPlaying());
            audioButton.setTextColor(reader.isAudioPlaying() ? 0xffff8a00 : 0xff333333);
        }
        // The seek panel is repainted on each refresh too, so it follows page changes reported
        // through ReadingController.onPageChanged.
        seekView.updateProgressDisplay();
    }

    @Override
    protected void onDetachFromStub() {
        // Removes the listener added in the constructor, so the reader stops sending document
        // events to the seek panel of a menu that has been closed.
        reader.removeDocumentListener(seekView);
        super.onDetachFromStub();
    }
}
