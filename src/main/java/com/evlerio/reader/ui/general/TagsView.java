/*
 * Lays out a list of text tags as clickable TagView children arranged in rows, either as
 * equal-width grid cells or as first-fit rows whose leftover width is spread across gaps or
 * padding. The work happens in onMeasure once the width is exact: layoutTags builds TagRow records
 * that hold each row's top, right edge, height and views, and sets a precomputed left and top on
 * each TagView. addTagViews then attaches the views of the first maxLine rows. onLayout places
 * children at those precomputed positions, and draw paints thin vertical split lines between
 * neighbouring tags of the shown rows.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TagsView
extends FrameLayout {
    /**
     * When set, this replaces the single tagTextColor for every tag.
     */
    private ColorStateList tagTextColorList;
    private Drawable[] tagBackgrounds;
    /**
     * Tag texts, read as String for width measurement and as CharSequence for display.
     */
    private List tags;
    /**
     * TagRow records built by the last layout; setTags sets it back to null.
     */
    private List rows;
    TagClickListener onTagClickListener;
    /**
     * -16777216 is 0xFF000000 as an ARGB int, which is opaque black.
     */
    private int splitLineColor = -16777216;
    /**
     * Caps how many rows are built, measured and drawn; tags that would need a later row are
     * dropped.
     */
    private int maxLine = Integer.MAX_VALUE;
    /**
     * Set after each layout in onMeasure. Only setTags, setTagViewTextSize and setShowMaxLine
     * clear it, so other setters take effect once one of those runs or the measured width changes.
     */
    private boolean layoutDone = false;
    private int layoutWidth = 0;
    private boolean drawSplitLine = true;
    /**
     * When positive, this forces the column count in the aligned style; 0 lets the widest tag
     * decide.
     */
    private int colNumber = 0;
    private float tagTextSize = 20.0f;
    private int tagTextColor = -16777216;
    /**
     * 2 is TypedValue.COMPLEX_UNIT_SP, so the default size is 20sp.
     */
    private int tagTextSizeUnit = 2;
    /**
     * Spacing and padding in pixels; verPadding and horPadding are totals, split in half between
     * the two sides of each tag.
     */
    public int lineSpacing;
    public int horSpacing;
    public int verPadding;
    public int horPadding;
    private LayoutStyle layoutStyle;

    public TagsView(Context context) {
        this(context, null);
    }

    public TagsView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        this.lineSpacing = DisplayUtils.dpToPx(context, 10.0f);
        this.horSpacing = DisplayUtils.dpToPx(context, 10.0f);
        this.verPadding = DisplayUtils.dpToPx(context, 10.0f);
        this.horPadding = DisplayUtils.dpToPx(context, 10.0f);
        this.layoutStyle = LayoutStyle.LAYOUT_ALIGN_COLUMN_ROW;
        // ViewGroups skip their own drawing by default; clearing that flag lets the draw override
        // run and paint the split lines.
        this.setWillNotDraw(false);
    }

    public void setTagViewHorSpace(int horSpace) {
        this.horSpacing = horSpace;
    }

    public void setColNumber(int number) {
        this.colNumber = number;
    }

    /**
     * Clears rows and children and marks the layout stale, so the next exact-width measure
     * rebuilds everything.
     */
    public void setTags(List list) {
        this.tags = list;
        this.rows = null;
        this.layoutDone = false;
        this.removeAllViews();
    }

    public void setTagViewTextColor(int textColor) {
        this.tagTextColor = textColor;
    }

    public void setTagViewTextColor(ColorStateList textColorList) {
        this.tagTextColorList = textColorList;
    }

    public void setTagViewTextSize(int unit, float textSize) {
        this.tagTextSize = textSize;
        this.tagTextSizeUnit = unit;
        this.layoutDone = false;
    }

    public void setTagViewBackground(Drawable ... background) {
        this.tagBackgrounds = background;
    }

    /**
     * Only the sums are kept, and each side later gets half via >> 1: left 5 and right 6 give
     * horPadding 11 and 5px on each side.
     */
    public void setTagViewPadding(int left, int top, int right, int bottom) {
        this.verPadding = top + bottom;
        this.horPadding = left + right;
    }

    public void setShowMaxLine(int line) {
        this.maxLine = line;
        this.layoutDone = false;
    }

    public void setOnTagClickListener(TagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setSplitLineColor(int color) {
        this.splitLineColor = color;
    }

    public void setDrawSplitLine(boolean draw) {
        this.drawSplitLine = draw;
    }

    public void setLayoutStyle(LayoutStyle layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    protected Drawable getTagViewBackground(int index) {
        if (this.tagBackgrounds == null || this.tagBackgrounds.length == 0) {
            // Fully transparent colour when no backgrounds were given.
            return new ColorDrawable(0);
        }
        // Backgrounds cycle by tag index; each tag gets its own copy when the drawable can provide
        // one, so state changes on one tag do not spread to others.
        Drawable background = this.tagBackgrounds[index % this.tagBackgrounds.length];
        Drawable.ConstantState state = background.getConstantState();
        return state != null ? state.newDrawable().mutate() : background.mutate();
    }

    protected ColorStateList getTagViewTextColor() {
        if (this.tagTextColorList != null) {
            return this.tagTextColorList;
        }
        // An empty state set matches every state, so the one colour applies in all states.
        return new ColorStateList(new int[][]{new int[0]}, new int[]{this.tagTextColor});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY. Without an exact, nonzero width the rows cannot be
        // computed, so the FrameLayout measure runs and no tag layout happens.
        if (modeWidth != 1073741824 || sizeWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Rows are rebuilt on the first pass after a reset or when the width changed; otherwise
        // the previous positions are reused.
        if (!this.layoutDone || sizeWidth != this.layoutWidth) {
            int sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            this.layoutTags(sizeWidth, sizeHeight);
            this.layoutDone = true;
            this.layoutWidth = sizeWidth;
            // The height is forced to the computed content height, whatever the parent's height
            // constraint. If this call re-enters onMeasure, layoutDone is set and the width
            // matches, so it takes the else branch.
            super.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.getContentHeight(), 1073741824));
        } else {
            super.onMeasure(widthMeasureSpec, this.layoutDone ? View.MeasureSpec.makeMeasureSpec(this.getContentHeight(), 1073741824) : heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The layout methods add only TagViews; each child is placed at the left and top computed
        // during measure and sized to its measured width and height.
        for (int i = 0; i < this.getChildCount(); ++i) {
            TagView tagView = (TagView)this.getChildAt(i);
            tagView.layout(tagView.getReckonLeft(), tagView.getReckonTop(), tagView.getReckonLeft() + tagView.getMeasuredWidth(), tagView.getReckonTop() + tagView.getMeasuredHeight());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Split lines are drawn after the children, so they sit on top of them.
        super.draw(canvas);
        this.drawSplitLines(canvas);
    }

    private void drawSplitLines(Canvas canvas) {
        if (this.drawSplitLine) {
            Paint paint = new Paint();
            paint.setColor(this.splitLineColor);
            if (this.rows != null && this.rows.size() > 0) {
                // Only rows that were added as children get lines.
                int maxShow = Math.min(this.rows.size(), this.maxLine);
                for (int i = 0; i < maxShow; ++i) {
                    int lineWidth = 1;
                    int margin = 6;
                    List rowTagViews = ((TagRow)this.rows.get(i)).tagViews;
                    for (int j = 0; j < rowTagViews.size() - 1; ++j) {
                        TagView view0 = (TagView)rowTagViews.get(j);
                        TagView view1 = (TagView)rowTagViews.get(j + 1);
                        // The bar, lineWidth pixels wide, ends at the middle of the gap and is
                        // trimmed by a sixth of the left tag's height top and bottom. With view0
                        // right at 100, view1 left at 120 and a 60px tag, mid and span are 10, so
                        // the bar covers x 109 to 110 and top+10 to bottom-10.
                        int mid = (view1.getLeft() - view0.getRight()) / 2;
                        int span = (view0.getBottom() - view0.getTop()) / margin;
                        canvas.drawRect(new Rect(view0.getRight() + mid - lineWidth, view0.getTop() + span, view0.getRight() + mid, view0.getBottom() - span), paint);
                    }
                }
            }
        }
    }

    private boolean layoutTags(int containerWidth, int containerHeight) {
        // With no tags, rows is not rebuilt, and onMeasure still marks the layout done.
        if (this.tags == null || this.tags.isEmpty() || containerWidth <= 0) {
            return false;
        }
        this.rows = new LinkedList();
        this.layoutByStyle(containerWidth, containerHeight);
        return true;
    }

    /**
     * Sums the padding, the heights of the shown rows and one lineSpacing per shown row (at least
     * one): 3 rows of 40px with lineSpacing 10 and maxLine 2 give padding + 80 + 20.
     */
    private int getContentHeight() {
        int height = this.getPaddingTop() + this.getPaddingBottom();
        if (this.rows != null && this.rows.size() > 0) {
            for (int i = 0; i < this.rows.size() && i < this.maxLine; ++i) {
                height += ((TagRow)this.rows.get(i)).height;
            }
            height += Math.max(1, Math.min(this.rows.size(), this.maxLine)) * this.lineSpacing;
        }
        return height;
    }

    private void addTagViews() {
        // This also removes the measuring TagView that the layout methods attached.
        this.removeAllViews();
        for (int i = 0; i < this.rows.size(); ++i) {
            if (i >= this.maxLine) continue;
            TagRow row = (TagRow)this.rows.get(i);
            for (TagView tagView : (List<TagView>)row.tagViews) {
                // -2 is WRAP_CONTENT, so each tag measures to its own text and padding.
                this.addView(tagView, new FrameLayout.LayoutParams(-2, -2));
            }
        }
    }

    private void layoutByStyle(int width, int height) {
        // Dispatches on ordinal, so the enum's constant order decides which layout runs: 0 is
        // aligned columns, 1 is first-fit rows.
        switch (this.layoutStyle.ordinal()) {
            case 0: {
                this.layoutAlignColumnRow(width, height);
                break;
            }
            case 1: {
                this.layoutExpandColumnSpacing(width, height);
            }
        }
    }

    /**
     * Grid layout: every cell is as wide as the widest tag, tags fill each row left to right in
     * order, and leftover row width is spread evenly across the gaps.
     */
    private void layoutAlignColumnRow(int width, int height) {
        TagView tagView = new TagView(this.getContext());
        tagView.setTextSize(this.tagTextSizeUnit, this.tagTextSize);
        tagView.setTextColor(this.getTagViewTextColor());
        int maxWidth = 0;
        int maxIndex = 0;
        // Picks the widest text by measureTagWidth; on a tie the earlier tag is kept.
        for (int i = 0; i < this.tags.size(); ++i) {
            int w = tagView.measureTagWidth((String)this.tags.get(i));
            if (w <= maxWidth) continue;
            maxWidth = w;
            maxIndex = i;
        }
        tagView.setSingleLine(true);
        tagView.setPadding(this.horPadding >> 1, this.verPadding >> 1, this.horPadding >> 1, this.verPadding >> 1);
        tagView.setText((CharSequence)this.tags.get(maxIndex));
        this.removeAllViews();
        // Attached only for measuring; addTagViews later removes it along with every other child.
        this.addView(tagView);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, which caps the widest tag at the container
        // width; its measured size becomes the cell width and the row height.
        tagView.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, Integer.MIN_VALUE));
        int itemWidth = tagView.getMeasuredWidth();
        int rowHeight = tagView.getMeasuredHeight();
        int lineWidth = width - this.getPaddingLeft() - this.getPaddingRight();
        // Counts the columns that fit with spacing, at least one: lineWidth 1000, itemWidth 190
        // and horSpacing 10 give 5.
        int itemCol = Math.max(1, lineWidth / (itemWidth + this.horSpacing));
        int textWidth = maxWidth;
        // A fixed column count overrides this and sizes cells to the line: 4 columns on 1000px
        // with spacing 10 give itemWidth 240 and textWidth 240 minus horPadding.
        if (this.colNumber > 0) {
            itemCol = this.colNumber;
            itemWidth = lineWidth / itemCol - this.horSpacing;
            textWidth = itemWidth - this.horPadding;
        }
        for (int i = 0; i < this.tags.size(); ++i) {
            // A new row starts every itemCol tags; once maxLine rows exist, the remaining tags are
            // dropped.
            if (i % itemCol == 0) {
                if (this.rows.size() >= this.maxLine) break;
                TagRow tagRow2 = new TagRow(this);
                tagRow2.width = lineWidth;
                tagRow2.right = 0;
                tagRow2.height = rowHeight;
                tagRow2.tagViews = new LinkedList();
                // Rows are stacked below the top padding at a fixed pitch of row height plus
                // lineSpacing.
                tagRow2.top = this.getPaddingTop() + Math.round(this.rows.size() * (tagView.getMeasuredHeight() + this.lineSpacing));
                this.rows.add(this.rows.size(), tagRow2);
            }
            TagRow row = (TagRow)this.rows.get(this.rows.size() - 1);
            TagView view2 = new TagView(this.getContext());
            view2.setTextSize(this.tagTextSizeUnit, this.tagTextSize);
            view2.setTextColor(this.getTagViewTextColor());
            view2.setText((CharSequence)this.tags.get(i));
            view2.setGravity(17);
            view2.setMaxWidth(itemWidth);
            view2.setSingleLine(true);
            view2.setBackgroundDrawable(this.getTagViewBackground(i));
            view2.setReckonTop(row.top);
            view2.setReckonLeft(row.tagViews.size() == 0 ? this.getPaddingLeft() : row.right + this.horSpacing);
            // Subtraction binds tighter than >>, so this is half of how far the tag falls short of
            // textWidth. Adding it to both side paddings widens narrower tags toward the common
            // width: textWidth 200 and a 150px tag give 25px extra per side.
            int extHor = textWidth - view2.getReckonWidth() >> 1;
            if (extHor < 0) {
                extHor = 0;
            }
            view2.setPadding((this.horPadding >> 1) + extHor, this.verPadding >> 1, (this.horPadding >> 1) + extHor, this.verPadding >> 1);
            view2.setOnClickListener(new ColumnTagClickListener(this, view2, i));
            // The row advances by the full cell width rather than the tag's own width, which keeps
            // the columns aligned.
            row.right = view2.getReckonLeft() + itemWidth;
            row.tagViews.add(row.tagViews.size(), view2);
        }
        // Leftover width after itemCol cells and their spacing is shared among the itemCol - 1
        // gaps: with 1000, 190, 10 and 5 columns, 10px remain and rowInc is 2.5, so tags shift by
        // 0, 3, 5, 8 and 10. With one column each row holds one tag, so the shift loop is skipped.
        float rowInc = (float)(lineWidth - (itemWidth + (itemCol - 1) * (itemWidth + this.horSpacing))) * 1.0f / (float)(itemCol - 1);
        for (int i = 0; i < this.rows.size(); ++i) {
            TagRow tagRow = (TagRow)this.rows.get(i);
            int count = tagRow.tagViews.size();
            // Partial last rows get the same shifts, so their tags stay under the columns above.
            if (count <= 1 || rowInc < 0.0f) continue;
            for (int j = 1; j < count; ++j) {
                TagView right = (TagView)tagRow.tagViews.get(j);
                right.setReckonLeft(right.getReckonLeft() + Math.round((float)j * rowInc));
            }
        }
        this.addTagViews();
    }

    /**
     * Flow layout: each tag goes into the first row that still has room, so a short later tag may
     * fill a gap in an earlier row and tag order is not kept across rows.
     */
    private void layoutExpandColumnSpacing(int width, int height) {
        TagView sizeTag = new TagView(this.getContext());
        sizeTag.setTextSize(this.tagTextSizeUnit, this.tagTextSize);
        sizeTag.setTextColor(this.getTagViewTextColor());
        sizeTag.setSingleLine(true);
        sizeTag.setPadding(this.horPadding >> 1, this.verPadding >> 1, this.horPadding >> 1, this.verPadding >> 1);
        sizeTag.setText(" ");
        this.removeAllViews();
        this.addView(sizeTag);
        // Measured once with a single space; that height is reused as the row height for every
        // tag, while getReckonWidth is read after each setText.
        sizeTag.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, Integer.MIN_VALUE));
        int i = 0;
        while (i < this.tags.size()) {
            sizeTag.setText((CharSequence)this.tags.get(i));
            // A null row means the tag is skipped: it is wider than the line, or no row fits and
            // maxLine rows already exist.
            TagRow row = this.findOrCreateRow(sizeTag.getReckonWidth(), width, sizeTag.getMeasuredHeight());
            if (row != null) {
                TagView tag = new TagView(this.getContext());
                tag.setTextSize(this.tagTextSizeUnit, this.tagTextSize);
                tag.setTextColor(this.getTagViewTextColor());
                tag.setText((CharSequence)this.tags.get(i));
                tag.setGravity(17);
                tag.setSingleLine(true);
                tag.setBackgroundDrawable(this.getTagViewBackground(i));
                tag.setReckonTop(row.top);
                tag.setReckonLeft(row.tagViews.size() == 0 ? this.getPaddingLeft() : row.right + this.horSpacing);
                tag.setPadding(this.horPadding >> 1, this.verPadding >> 1, this.horPadding >> 1, this.verPadding >> 1);
                tag.setOnClickListener(new RowTagClickListener(this, tag, i));
                row.height = sizeTag.getMeasuredHeight();
                // row.right follows the last tag's right edge, using the measuring view's width
                // for the same text.
                row.right = tag.getReckonLeft() + sizeTag.getReckonWidth();
                row.tagViews.add(row.tagViews.size(), tag);
            }
            ++i;
        }
        this.alignRows();
        this.addTagViews();
    }

    /**
     * Returns the first row whose right edge plus spacing plus tvWidth stays within lineWidth;
     * otherwise it appends a new row at the bottom. It returns null for a tag wider than the line,
     * or when no row fits and maxLine rows exist.
     */
    private TagRow findOrCreateRow(int tvWidth, int width, int rowHeight) {
        TagRow row;
        int lineWidth = width - this.getPaddingLeft() - this.getPaddingRight();
        if (tvWidth > lineWidth) {
            return null;
        }
        Iterator iterator = this.rows.iterator();
        while (iterator.hasNext()) {
            row = (TagRow)iterator.next();
            if (row.right + this.horSpacing + tvWidth > lineWidth) continue;
            return row;
        }
        if (this.rows.size() >= this.maxLine) {
            return null;
        }
        row = new TagRow(this);
        row.width = lineWidth;
        row.right = 0;
        row.tagViews = new LinkedList();
        // The caller sets the new row's height after placing a tag in it.
        row.top = this.getPaddingTop() + Math.round(this.rows.size() * (this.lineSpacing + rowHeight));
        this.rows.add(this.rows.size(), row);
        return row;
    }

    /**
     * With split lines the leftover width goes into the gaps where the lines are drawn; without
     * them each tag is widened instead.
     */
    private void alignRows() {
        if (this.drawSplitLine) {
            this.expandRowSpacing();
        } else {
            this.expandRowPadding();
        }
    }

    private void expandRowSpacing() {
        // The last row is skipped and keeps its natural spacing.
        for (int i = 0; i < this.rows.size() - 1; ++i) {
            TagRow row = (TagRow)this.rows.get(i);
            int count = row.tagViews.size();
            int space = row.width - row.right;
            if (count <= 0 || space < 0) continue;
            // Leftover is shared among count - 1 gaps: 60px over 4 tags gives 20, shifting tags by
            // 0, 20, 40 and 60. For one tag the divisor is zero, j is 0, the product is NaN and
            // Math.round(NaN) is 0, so the tag stays put.
            float rowInc = (float)space * 1.0f / (float)(count - 1);
            for (int j = 0; j < count; ++j) {
                TagView right = (TagView)row.tagViews.get(j);
                right.setReckonLeft(right.getReckonLeft() + Math.round((float)j * rowInc));
            }
        }
    }

    private void expandRowPadding() {
        // As in expandRowSpacing, the last row is skipped.
        for (int i = 0; i < this.rows.size() - 1; ++i) {
            TagRow row = (TagRow)this.rows.get(i);
            int count = row.tagViews.size();
            int space = row.width - row.right;
            if (count <= 0 || space < 0) continue;
            // Leftover is shared among all count tags: each side's padding grows by rowInc / 2,
            // and tag j shifts right by j * rowInc to make room for the wider tags before it. 60px
            // over 3 tags adds 10px per side and shifts 0, 20 and 40.
            float rowInc = (float)space * 1.0f / (float)count;
            for (int j = 0; j < count; ++j) {
                TagView right = (TagView)row.tagViews.get(j);
                right.setPadding(Math.round((float)(this.horPadding / 2) + rowInc / 2.0f), this.verPadding / 2, Math.round((float)(this.horPadding / 2) + rowInc / 2.0f), this.verPadding / 2);
                right.setReckonLeft(right.getReckonLeft() + Math.round((float)j * rowInc));
            }
        }
    }

    /**
     * Constant order matters: layoutByStyle switches on ordinal, so reordering the constants swaps
     * the two layouts.
     */
    public static enum LayoutStyle {
        LAYOUT_ALIGN_COLUMN_ROW,
        LAYOUT_EXPAND_COLUMN_SPACING;

        private LayoutStyle() {
        }
    }

}
