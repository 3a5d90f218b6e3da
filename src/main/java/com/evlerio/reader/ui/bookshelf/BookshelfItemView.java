/*
 * Sizes itself from its width alone and gives the cover drawable its bounds during measure. onDraw
 * paints that drawable, then a progress strip along the cover's foot. Subclasses change the result
 * through showsStatus, getDrawable and getCoverBounds. The default cover drawable is created on
 * first use and wired to coverCallback, so its invalidations and scheduled frames drive this view.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.reader.ui.general.ViewHolder;
import com.evlerio.resources3.Dimens;

/**
 * A shelf item drawn as its cover (a book's, or a group's with its name), 256:349, with the
 * book's reading progress (a percentage) along its foot unless a subclass shows no status.
 */
public class BookshelfItemView extends FrameLayout {
    /** Lets the cover drawable redraw this view. */
    protected final Drawable.Callback coverCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // Any change in the drawable redraws the whole view.
            invalidate();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // A Drawable gives an absolute uptime; postDelayed needs a delay, so "now" is
            // subtracted: when = 1500 at uptime 1000 runs after 500 ms.
            postDelayed(what, when - android.os.SystemClock.uptimeMillis());
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            removeCallbacks(what);
        }
    };
    /**
     * Its colour is set once, in the constructor.
     */
    private final Paint progressPaint = new Paint();
    /**
     * One reused rect, so onDraw allocates nothing per frame.
     */
    private final Rect cover = new Rect();
    private BookshelfItem item = null;
    /**
     * Created on first use by getBookCoverDrawable.
     */
    private ViewHolder coverDrawable = null;
    private int showOption = 0;

    public BookshelfItemView(Context context) {
        this(context, null);
    }

    public BookshelfItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; clearing this flag makes onDraw run.
        setWillNotDraw(false);
        progressPaint.setColor(0xffe0662c);
        // Called from the constructor, so a subclass override runs before that subclass's own
        // field initializers.
        initShowOption();
    }

    protected void initShowOption() {
        setShowOption(0);
    }

    public void setShowOption(int option) {
        this.showOption = option;
        invalidate();
    }

    public int getShowOption() {
        return showOption;
    }

    /** Whether the item's state (reading progress) shows under the cover. */
    protected boolean showsStatus() {
        return true;
    }

    public void setItemData(BookshelfItem item) {
        this.item = item;
        // A Book gives its title, a BookInfo its name, any other item an empty string.
        String title = item instanceof Book ? ((Book) item).getTitle() : item instanceof BookInfo ? ((BookInfo) item).getName() : "";
        getBookCoverDrawable().setCoverText(title);
        setContentDescription(title);
        invalidate();
    }

    public BookshelfItem getItem() {
        return item;
    }

    protected ViewHolder getBookCoverDrawable() {
        if (coverDrawable == null) {
            coverDrawable = new ViewHolder(getContext(), null, false);
            // Without the callback, the drawable's own invalidate and scheduling would not reach
            // this view.
            coverDrawable.setCallback(coverCallback);
        }
        return coverDrawable;
    }

    protected Drawable getDrawable() {
        return getBookCoverDrawable();
    }

    public Drawable getCoverDrawable() {
        return getDrawable();
    }

    /** Where the cover itself lies in this view. */
    protected void getCoverBounds(Rect bounds) {
        // Copies the values into the caller's rect, so the caller never holds the drawable's own
        // bounds.
        bounds.set(getCoverDrawable().getBounds());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unconstrained width falls back to the grid cover width; otherwise the spec size is
        // used for both EXACTLY and AT_MOST.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDimensionPixelSize(Dimens.general__shared__cover_grid_width) : MeasureSpec.getSize(widthMeasureSpec);
        // Keeps the 256:349 ratio: a width of 256 gives 349, and a width of 200 gives 272.66,
        // which rounds to 273.
        int height = Math.round(width * 349.0f / 256.0f);
        // Bounds are set here, so onDraw and getCoverBounds use the size just measured.
        getCoverDrawable().setBounds(0, 0, width, height);
        // Children are forced to exactly the cover size.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getCoverDrawable().draw(canvas);
        // A progress of 0 or less draws no strip.
        if (showsStatus() && item instanceof Book && ((Book) item).getReadingProgress() > 0) {
            getCoverBounds(cover);
            // Progress is a percentage: 40 becomes 0.4, and anything over 100 is clamped to 1.0.
            float done = Math.min(1.0f, ((Book) item).getReadingProgress() / 100.0f);
            // A strip 4px high along the cover's bottom; on a 200px-wide cover at 40% it is 80px
            // long.
            canvas.drawRect(cover.left, cover.bottom - 4, cover.left + cover.width() * done, cover.bottom, progressPaint);
        }
    }
}
