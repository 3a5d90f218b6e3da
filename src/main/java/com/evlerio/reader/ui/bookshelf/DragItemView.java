/*
 * Builds its view tree once in code: a padded frame holding a column of a rounded cover and the
 * text lines. The cover holds a title and a corner mark over a GradientDrawable. setItemData,
 * setInSelectMode and setSelectedCountInEditMode only store values. refresh, which setItemStatus
 * calls, applies them together with ReaderEnv's shelf type and item style, so those setters belong
 * before setItemStatus. getDragBounds, getViewBounds and getViewCenter report where the cover
 * lies, for placing a dragged copy.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.ReaderEnv$BookShelfType;
import com.evlerio.reader.ReaderEnv$BookshelfItemStyle;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.reader.domain.bookshelf.BookState;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.resources3.ResourceIds;

/**
 * One item of the shelf: a book's cover with its title, or a group's tile with its name and
 * book count. In select mode a mark shows how many of the item's books are selected.
 */
public class DragItemView extends FrameLayout {
    /**
     * Holds the cover as child 0 and the text lines as child 1; applyShape depends on that order.
     */
    private final LinearLayout column;
    private final View coverView;
    private final TextView progressView;
    private final TextView coverTitleView;
    private final TextView nameView;
    private final TextView selectView;
    /**
     * One drawable per view, recoloured for each item in refresh.
     */
    private final GradientDrawable coverDrawable = new GradientDrawable();
    private BookshelfItem item = null;
    private DragItemStatus status = DragItemStatus.Normal;
    private boolean inSelectMode = false;
    private int selectedCount = 0;

    public DragItemView(Context context) {
        super(context);
        // Grid-cell cover size; applyShape resizes the cover for list rows on every refresh.
        int coverWidth = ViewUtils.dpToPixels(context, 90.0f);
        int coverHeight = ViewUtils.dpToPixels(context, 120.0f);
        int pad = ViewUtils.dpToPixels(context, 6.0f);
        setPadding(pad, pad, pad, pad);

        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout cover = new FrameLayout(context);
        coverDrawable.setCornerRadius(ViewUtils.dpToPixels(context, 2.0f));
        cover.setBackground(coverDrawable);
        coverTitleView = new TextView(context);
        coverTitleView.setTextColor(0xffffffff);
        coverTitleView.setTextSize(14.0f);
        coverTitleView.setGravity(Gravity.CENTER);
        coverTitleView.setPadding(pad, pad, pad, pad);
        cover.addView(coverTitleView, new FrameLayout.LayoutParams(-1, -1));
        selectView = new TextView(context);
        selectView.setTextColor(0xffffffff);
        selectView.setTextSize(12.0f);
        selectView.setGravity(Gravity.CENTER);
        selectView.setVisibility(View.GONE);
        // A 22dp circle pinned to the cover's top-right corner.
        int mark = ViewUtils.dpToPixels(context, 22.0f);
        cover.addView(selectView, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.RIGHT));
        coverView = cover;
        column.addView(cover, new LinearLayout.LayoutParams(coverWidth, coverHeight));
        nameView = new TextView(context);
        nameView.setTextColor(0xff333333);
        nameView.setTextSize(12.0f);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        progressView = new TextView(context);
        progressView.setTextColor(0xff888888);
        progressView.setTextSize(11.0f);
        progressView.setSingleLine(true);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        lines.addView(nameView, new LinearLayout.LayoutParams(-2, -2));
        lines.addView(progressView, new LinearLayout.LayoutParams(-2, -2));
        column.addView(lines, new LinearLayout.LayoutParams(-2, -2));
        addView(column, new FrameLayout.LayoutParams(-2, -2));
    }

    public void setItemData(BookshelfItem item) {
        // Stores the item only; the view keeps showing the old item until refresh runs.
        this.item = item;
    }

    public BookshelfItem getItem() {
        return item;
    }

    /** Each bind sets the status last, so the item shows its new state once, here. */
    public void setItemStatus(DragItemStatus status) {
        this.status = status;
        refresh();
    }

    public DragItemStatus getItemStatus() {
        return status;
    }

    public void setInSelectMode(boolean inSelectMode) {
        // Stored only; it takes effect at the next refresh.
        this.inSelectMode = inSelectMode;
    }

    public void setSelectedCountInEditMode(int count) {
        // Stored only; refresh turns it into the mark's text and colour.
        this.selectedCount = count;
    }

    public boolean isInSelectMode() {
        return inSelectMode;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Shows the item's current state: title, name line, cover colour and selection mark, laid out
     * as the shelf type of the settings says (a list row or a grid cell), with the reading progress
     * when the item style shows it.
     */
    public void refresh() {
        // The Simple shelf type shows items as list rows; any other type shows grid cells.
        boolean listRow = ReaderEnv.get().getBookShelfType() == ReaderEnv$BookShelfType.Simple;
        applyShape(listRow);
        boolean showProgress = ReaderEnv.get().getBookshelfItemStyle() == ReaderEnv$BookshelfItemStyle.TRADITIONAL
                && item instanceof Book;
        progressView.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        if (showProgress) {
            float progress = ((Book) item).getReadingProgress();
            // 42.6 rounds to "43%" and is placed in the read string; a progress of 0 or less shows
            // the unread text.
            progressView.setText(progress > 0
                    ? getResources().getString(ResourceIds.bookshelf__bookshelf_item_view__read_s, Math.round(progress) + "%")
                    : getResources().getString(ResourceIds.bookshelf__bookshelf_item_view__unread));
        }
        // Runs after the style check, so a cloud-only or downloading book shows its status line
        // even when the style hides progress.
        if (item instanceof Book && (((Book) item).getBookState() == BookState.CLOUD_ONLY || ((Book) item).getBookState() == BookState.PULLING)) {
            // a book still in the cloud shows where its download stands in place of its reading progress
            progressView.setVisibility(View.VISIBLE);
            progressView.setText(BookActionAssistant.getBookActionInfo(getContext(), (Book) item).statusText);
        }
        if (item instanceof Book) {
            Book book = (Book) item;
            coverTitleView.setText(book.getTitle());
            // A list row always shows the title; a grid cell shows the author line and falls back
            // to the title when that is empty.
            nameView.setText(listRow || TextUtils.isEmpty(book.getAuthorLine()) ? book.getTitle() : book.getAuthorLine());
            coverDrawable.setColor(coverColorOf(book));
        } else if (item instanceof BookInfo) {
            BookInfo group = (BookInfo) item;
            coverTitleView.setText(group.getName());
            // The count is the length of the group's book array, formatted into the total-books
            // string.
            String count = getResources().getString(ResourceIds.bookshelf__bookshelf_item_view__total_d_books, group.getBooks().length);
            // a list row has no cover title: it names the group, with the count under the name
            nameView.setText(listRow ? group.getName() : count);
            progressView.setText(count);
            // In a grid cell the count is already in the name line, so the progress line is hidden
            // to avoid showing it twice.
            progressView.setVisibility(listRow ? View.VISIBLE : View.GONE);
            coverDrawable.setColor(0xff8d6e4c);
        } else {
            // An item that is neither a book nor a group gets blank texts.
            coverTitleView.setText("");
            nameView.setText("");
        }
        // The place of the item being dragged shows empty; the floating copy shows in full.
        setAlpha(status == DragItemStatus.Draged ? 0.3f : 1.0f);
        if (inSelectMode) {
            selectView.setVisibility(View.VISIBLE);
            // A group shows how many of its books are selected, a book shows a check mark, and
            // nothing shows at 0.
            selectView.setText(selectedCount > 0 ? (item instanceof BookInfo ? Integer.toString(selectedCount) : "\u2713") : "");
            // A new mark each refresh: orange with any selection, translucent black otherwise,
            // always with a 1dp white ring.
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(selectedCount > 0 ? 0xffe0662c : 0x66000000);
            mark.setStroke(ViewUtils.dpToPixels(getContext(), 1.0f), 0xffffffff);
            selectView.setBackground(mark);
        } else {
            selectView.setVisibility(View.GONE);
        }
        // The view's selected state needs both select mode and at least one selected book.
        setSelected(inSelectMode && selectedCount > 0);
    }

    /** A list row: small cover, text beside it; a grid cell: cover, text under it. */
    private void applyShape(boolean listRow) {
        Context context = getContext();
        column.setOrientation(listRow ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // The cover is 45x60dp in a list row and 90x120dp in a grid cell.
        coverView.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dpToPixels(context, listRow ? 45.0f : 90.0f),
                ViewUtils.dpToPixels(context, listRow ? 60.0f : 120.0f)));
        // Child 1 is the text lines layout added in the constructor.
        View lines = column.getChildAt(1);
        lines.setPadding(listRow ? ViewUtils.dpToPixels(context, 10.0f) : 0, 0, 0, 0);
        // In a grid cell the text lines are as wide as the 90dp cover, so long names are cut with
        // an ellipsis at the cover's edge.
        lines.setLayoutParams(new LinearLayout.LayoutParams(listRow ? -1 : ViewUtils.dpToPixels(context, 90.0f), -2));
        coverTitleView.setVisibility(listRow ? View.GONE : View.VISIBLE);
        nameView.setTextSize(listRow ? 15.0f : 12.0f);
    }

    private static int coverColorOf(Book book) {
        // Cover colour by format: EPUB, PDF and TXT each have their own colour; every other format
        // is grey.
        switch (book.getBookFormat()) {
            case EPUB:
                return 0xff3f6e9c;
            case PDF:
                return 0xff9c3f3f;
            case TXT:
                return 0xff4f7f52;
            default:
                return 0xff6b6b6b;
        }
    }

    public Drawable getItemDrawable() {
        return coverDrawable;
    }

    /** The cover's bounds in this view. */
    public Rect getDragBounds() {
        // coverView's position is relative to the column, which sits at the padding corner, so the
        // padding is added: with 12px padding and a 180x240 cover at the column's origin this
        // gives (12, 12, 192, 252).
        return new Rect(coverView.getLeft() + getPaddingLeft(), coverView.getTop() + getPaddingTop(),
                coverView.getLeft() + getPaddingLeft() + coverView.getWidth(), coverView.getTop() + getPaddingTop() + coverView.getHeight());
    }

    public RectF getViewBounds() {
        // The same cover bounds as getDragBounds, as floats.
        return new RectF(getDragBounds());
    }

    /** The cover's centre in root coordinates. */
    public PointF getViewCenter() {
        Rect bounds = getDragBounds();
        PointF center = new PointF(bounds.exactCenterX(), bounds.exactCenterY());
        ViewUtils.transformPointToRoot(center, this);
        return center;
    }
}
