/*
 * Renders a text view's laid-out characters into pooled line bitmaps and then onto the view
 * canvas. layoutCells splits the text area into a grid of cells and records which characters, plus
 * a possible ellipsis, overlap each cell. draw loads horizontal blocks covering the requested
 * area, keeping blocks already loaded and recycling those out of range, then paints each cell of a
 * not-yet-drawn block into the first line bitmap it overlaps. drawBitmaps copies each line's
 * painted region to the canvas and marks blocks drawn, so layoutCells must run before draw, and
 * draw before drawBitmaps.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.evlerio.kernel.txtlib.DktRenderTextInfo;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class TextCellRenderer extends BaseRenderer {
    /**
     * Grid indexed [row][column], rebuilt by layoutCells and dropped by releaseCells; draw reads
     * it, so the grid must be laid out first.
     */
    private TextCell[][] cells;
    private int rowCount;
    final deprecatedDkTextView view;
    /**
     * Loaded blocks kept in order from the top with consecutive block indices; draw and
     * updateBlocks rely on that order.
     */
    private final ArrayList blocks = new ArrayList();
    /**
     * Distinct bitmaps behind the loaded blocks' lines, rebuilt after each updateBlocks and read
     * by other renderers in recycleBitmaps.
     */
    private final ArrayList bitmaps = new ArrayList();
    /**
     * View-space area whose blocks are loaded; empty means nothing is loaded, as hasContent and
     * containsRect report.
     */
    private final Rect loadedRect = new Rect();
    /**
     * Charset of the typeface last set on the shared paint; -1 makes the next character set it
     * again.
     */
    private int currentCharset = -1;
    /**
     * Block height in pixels chosen by updateBlocks for the current draw; set back to -1 when draw
     * ends.
     */
    private int blockHeight = -1;
    /**
     * Scratch geometry overwritten for each character by layoutCells and drawCell.
     */
    private final Rect charRect = new Rect();
    private final RectF charRectF = new RectF();
    private final PointF charPoint = new PointF();
    /**
     * Blocks dropped by updateBlocks in the current pass, handed out again by createBlock before
     * any new block is made.
     */
    private final ArrayList recycledBlocks = new ArrayList();
    private final PointF drawPoint = new PointF();
    private final RectF drawRectF = new RectF();
    /**
     * One-character buffer passed to drawText for each glyph.
     */
    private final char[] charBuffer = new char[1];
    private final Rect cellRect = new Rect();
    private final Rect bitmapRect = new Rect();
    private int cellHeight;
    private int cellWidth;
    private int columnCount;

    TextCellRenderer(deprecatedDkTextView view) {
        super(view);
        this.view = view;
    }

    /**
     * Builds the cell grid for the current text rectangle and registers each visible character in
     * every cell its bounds overlap.
     */
    @Override // com.evlerio.reader.ui.general.BaseRenderer
    public void layoutCells() {
        int ellipsisIndex;
        Rect textRect = this.view.textRect;
        Rect truncateRect = this.view.truncateRect;
        DktRenderTextInfo renderInfo = this.view.renderInfo;
        RectF charRectF = this.charRectF;
        Rect charRect = this.charRect;
        PointF charPoint = this.charPoint;
        this.cellHeight = BitmapPool.getInstance().getCellHeight();
        // Tall text uses cells twice the pool height: with pool cells of 64, a text area taller
        // than 384 gets 128-pixel cells.
        if (textRect.height() > this.cellHeight * 6) {
            this.cellHeight *= 2;
        }
        this.cellWidth = BitmapPool.getInstance().getCellWidth();
        // Row and column counts round up so the grid covers the whole area: a height of 250 with
        // 64-pixel cells gives 250 / 64 = 3, and 3 * 64 = 192 differs from 250, so 4 rows.
        this.rowCount = textRect.height() / this.cellHeight;
        if (this.rowCount * this.cellHeight != textRect.height()) {
            this.rowCount++;
        }
        this.columnCount = textRect.width() / this.cellWidth;
        if (this.columnCount * this.cellWidth != textRect.width()) {
            this.columnCount++;
        }
        // A grid of cells covering the text area
        this.cells = (TextCell[][]) Array.newInstance(TextCell.class, new int[]{this.rowCount, this.columnCount});
        TextCell[][] cells = this.cells;
        // Each cell starts at the text rect's top-left plus whole multiples of the cell size, so
        // the last row and column may reach past the text rect.
        int top = textRect.top;
        int row = 0;
        while (true) {
            if (row >= this.rowCount) {
                break;
            }
            int left = textRect.left;
            int column = 0;
            while (true) {
                if (column >= this.columnCount) {
                    break;
                }
                TextCell textCell = new TextCell(this);
                textCell.bounds.top = top;
                textCell.bounds.left = left;
                textCell.bounds.bottom = this.cellHeight + top;
                textCell.bounds.right = this.cellWidth + left;
                cells[row][column] = textCell;
                left += this.cellWidth;
                column++;
            }
            top += this.cellHeight;
            row++;
        }
        // Character coordinates are relative to the padded content, so every rectangle is shifted
        // by the view padding before it is compared with textRect.
        int paddingLeft = this.view.getPaddingLeft();
        int paddingTop = this.view.getPaddingTop();
        // Without end-with-spacing truncation every character touching textRect is registered and
        // no ellipsis is added.
        if (!this.view.truncated || this.view.truncateMode != deprecatedDkTextView.TruncateMode.END_WITH_SPACING) {
            int length = renderInfo.mChars.length();
            for (int index = 0; index < length; index++) {
                // The coordinate arrays hold x,y pairs, so character i reads slots 2i and 2i+1.
                int offset = index << 1;
                // Floor on the top-left and ceil on the bottom-right widen the glyph box to whole
                // pixels, so a cell only partly covered still gets the character.
                charRect.left = (int) Math.floor(renderInfo.mCharTopLefts[offset]);
                charRect.top = (int) Math.floor(renderInfo.mCharTopLefts[offset + 1]);
                charRect.right = (int) Math.ceil(renderInfo.mCharBottomRights[offset]);
                charRect.bottom = (int) Math.ceil(renderInfo.mCharBottomRights[offset + 1]);
                charRect.offset(paddingLeft, paddingTop);
                if (charRect.intersects(textRect.left, textRect.top, textRect.right, textRect.bottom)) {
                    addCharIndex(textRect, charRect, index);
                }
            }
            return;
        }
        float ellipsisLeft = 0.0f;
        float ellipsisTop = 0.0f;
        float ellipsisRight = 0.0f;
        float ellipsisBottom = 0.0f;
        // In truncation mode characters are registered in order until the first visible one
        // overlapping truncateRect; it and every later character are skipped.
        int index = 0;
        int length = renderInfo.mChars.length();
        while (true) {
            if (index < length) {
                int offset = index << 1;
                charRect.left = (int) Math.floor(renderInfo.mCharTopLefts[offset]);
                charRect.top = (int) Math.floor(renderInfo.mCharTopLefts[offset + 1]);
                charRect.right = (int) Math.ceil(renderInfo.mCharBottomRights[offset]);
                charRect.bottom = (int) Math.ceil(renderInfo.mCharBottomRights[offset + 1]);
                charRect.offset(paddingLeft, paddingTop);
                if (charRect.intersects(textRect.left, textRect.top, textRect.right, textRect.bottom)) {
                    // intersect alters charRect only when it returns true, and that case breaks
                    // out at once, so a character missing the truncate area is registered with its
                    // full bounds.
                    if (charRect.intersect(truncateRect)) {
                        ellipsisIndex = index;
                        // Keeps the unshifted float bounds of the replaced character; padding is
                        // added below when the ellipsis is built.
                        ellipsisLeft = renderInfo.mCharTopLefts[offset];
                        ellipsisTop = renderInfo.mCharTopLefts[offset + 1];
                        ellipsisRight = renderInfo.mCharBottomRights[offset];
                        ellipsisBottom = renderInfo.mCharBottomRights[offset + 1];
                        break;
                    }
                    addCharIndex(textRect, charRect, index);
                }
                index++;
            } else {
                // No character reached the truncate area, so ellipsisIndex equals the length and
                // no ellipsis is added.
                ellipsisIndex = index;
                break;
            }
        }
        // The first character reaching the truncate area is drawn as an ellipsis instead
        if (ellipsisIndex < renderInfo.mChars.length()) {
            int offset = ellipsisIndex << 1;
            charPoint.x = renderInfo.mCharXYs[offset];
            charPoint.y = renderInfo.mCharXYs[offset + 1];
            charPoint.offset(paddingLeft, paddingTop);
            charRectF.left = ellipsisLeft;
            charRectF.top = ellipsisTop;
            charRectF.right = ellipsisRight;
            charRectF.bottom = ellipsisBottom;
            charRectF.offset(paddingLeft, paddingTop);
            charRect.top = (int) Math.floor(charRectF.top);
            charRect.left = (int) Math.floor(charRectF.left);
            charRect.bottom = (int) Math.ceil(charRectF.bottom);
            charRect.right = (int) Math.ceil(charRectF.right);
            // The ellipsis takes the replaced character's origin and bounds with charset 0;
            // ExtraText copies these scratch values, so reusing them later does not move it.
            addExtraText(textRect, charRect, new ExtraText(this, "...".toCharArray(), 0, 3, 0, charPoint, charRectF, charRect));
        }
    }

    /**
     * Appends charIndex to every cell overlapping charBounds, starting at the cell holding its
     * top-left corner. Example: cellHeight 64, area top 0 and a character from 130 to 200:
     * firstRow = 130 / 64 = 2 at cellTop 128; row 3 starts at 192 < 200 and also gets it, while
     * row 4 at 256 adds nothing.
     */
    private void addCharIndex(Rect area, Rect charBounds, int charIndex) {
        int[] indices;
        int cellWidth = this.cellWidth;
        int cellHeight = this.cellHeight;
        TextCell[][] cells = this.cells;
        int firstRow = (charBounds.top - area.top) / cellHeight;
        int firstColumn = (charBounds.left - area.left) / cellWidth;
        int firstTop = (cellHeight * firstRow) + area.top;
        int firstLeft = (cellWidth * firstColumn) + area.left;
        int cellTop = firstTop;
        int row = firstRow;
        // Rows below the character still run the outer loop up to rowCount, but the inner
        // condition fails at once, so they add nothing.
        while (row < this.rowCount) {
            int cellLeft = firstLeft;
            int column = firstColumn;
            while (column < this.columnCount && cellTop < charBounds.bottom && cellLeft < charBounds.right) {
                TextCell textCell = cells[row][column];
                // Index arrays start at 30 slots and grow by half when full, 30 to 45 to 67,
                // copying the indices already stored.
                if (textCell.charIndices == null) {
                    textCell.charIndices = new int[30];
                    textCell.charCount = 0;
                    indices = textCell.charIndices;
                } else if (textCell.charCount == textCell.charIndices.length) {
                    int[] grown = new int[textCell.charCount + (textCell.charCount >> 1)];
                    System.arraycopy(textCell.charIndices, 0, grown, 0, textCell.charCount);
                    textCell.charIndices = grown;
                    indices = grown;
                } else {
                    indices = textCell.charIndices;
                }
                indices[textCell.charCount] = charIndex;
                textCell.charCount++;
                cellLeft += cellWidth;
                column++;
            }
            cellTop += cellHeight;
            row++;
        }
    }

    /**
     * Walks cells like addCharIndex but stores the ExtraText object itself, so every overlapped
     * cell shares one instance.
     */
    private void addExtraText(Rect area, Rect textBounds, ExtraText extraText) {
        int cellWidth = this.cellWidth;
        int cellHeight = this.cellHeight;
        TextCell[][] cells = this.cells;
        int firstRow = (textBounds.top - area.top) / cellHeight;
        int firstColumn = (textBounds.left - area.left) / cellWidth;
        int firstTop = (cellHeight * firstRow) + area.top;
        int firstLeft = (cellWidth * firstColumn) + area.left;
        int cellTop = firstTop;
        int row = firstRow;
        while (row < this.rowCount) {
            int cellLeft = firstLeft;
            int column = firstColumn;
            while (column < this.columnCount && cellTop < textBounds.bottom && cellLeft < textBounds.right) {
                cells[row][column].extraTexts.add(extraText);
                cellLeft += cellWidth;
                column++;
            }
            cellTop += cellHeight;
            row++;
        }
    }

    /**
     * Drops the grid; draw cannot run again until layoutCells rebuilds it.
     */
    @Override // com.evlerio.reader.ui.general.BaseRenderer
    public void releaseCells() {
        this.cells = (TextCell[][]) null;
    }

    /**
     * Loads blocks for rect, then paints every cell of the loaded area into the line bitmaps of
     * blocks not yet drawn; drawBitmaps must follow to show them.
     */
    @Override // com.evlerio.reader.ui.general.BaseRenderer
    public void draw(Context context, Canvas canvas, Rect rect) {
        int paddingLeft = this.view.getPaddingLeft();
        int paddingTop = this.view.getPaddingTop();
        // Makes the first character of this pass set the typeface instead of trusting a charset
        // left from an earlier pass.
        this.currentCharset = -1;
        this.blockHeight = -1;
        updateBlocks(context, rect);
        if (!this.loadedRect.isEmpty()) {
            // The loaded area becomes a cell range, counts rounded up as in layoutCells; the loops
            // also stop at the grid edge.
            int cellWidth = BitmapPool.getInstance().getCellWidth();
            int firstRow = (this.loadedRect.top - this.view.textRect.top) / this.cellHeight;
            int firstColumn = (this.loadedRect.left - this.view.textRect.left) / cellWidth;
            int height = this.loadedRect.height() / this.cellHeight;
            if (this.cellHeight * height != this.loadedRect.height()) {
                height++;
            }
            int width = this.loadedRect.width() / cellWidth;
            if (cellWidth * width != this.loadedRect.width()) {
                width++;
            }
            int blockIndex = 0;
            // Blocks are ordered from the top, so at the start of each cell row the walk moves to
            // the next block once the current one no longer overlaps that row.
            RenderBlock renderBlock = (RenderBlock) this.blocks.get(0);
            for (int row = 0; row < height && firstRow + row < this.rowCount; row++) {
                for (int column = 0; column < width && firstColumn + column < this.columnCount; column++) {
                    TextCell textCell = this.cells[firstRow + row][firstColumn + column];
                    if (column == 0 && !Rect.intersects(renderBlock.bounds, textCell.bounds)) {
                        blockIndex++;
                        renderBlock = (RenderBlock) this.blocks.get(blockIndex);
                    }
                    // Blocks already copied by drawBitmaps keep their bitmaps, so their cells are
                    // not painted again.
                    if (!renderBlock.drawn) {
                        TextLine textLine = null;
                        // A cell is painted into the first of the block's lines whose bounds
                        // overlap it; a cell overlapping no line is skipped.
                        for (int index = 0; index < renderBlock.lines.size(); index++) {
                            if (Rect.intersects(((TextLine) renderBlock.lines.get(index)).bounds, textCell.bounds)) {
                                textLine = (TextLine) renderBlock.lines.get(index);
                                break;
                            }
                        }
                        if (textLine != null) {
                            drawCell(textCell, textLine, paddingLeft, paddingTop);
                        }
                    }
                }
            }
        }
        this.currentCharset = -1;
        this.blockHeight = -1;
    }

    /**
     * Makes the loaded blocks cover the rows of rect, keeping blocks already loaded, then rebuilds
     * the distinct bitmap list; pool changes sit between beginUpdate and endUpdate.
     */
    private void updateBlocks(Context context, Rect rect) {
        BitmapPool.getInstance().beginUpdate();
        // A rect whose top and bottom are both 0 clears everything: loadedRect becomes empty and
        // all lines go back to the pool.
        if (rect.top == 0 && rect.bottom == 0) {
            this.loadedRect.top = 0;
            this.loadedRect.left = 0;
            this.loadedRect.bottom = 0;
            this.loadedRect.right = 0;
            Iterator it = this.blocks.iterator();
            while (it.hasNext()) {
                BitmapPool.getInstance().releaseLines(((RenderBlock) it.next()).lines);
            }
            this.blocks.clear();
        } else {
            int textHeight = this.view.textRect.bottom - this.view.textRect.top;
            int userVisibleAreaHeight = this.view.getUserVisibleAreaHeight();
            // Text at least half the visible height and taller than two pool cells gets blocks of
            // half the visible height, capped at the pool maximum; shorter text is one block
            // rounded up to pool cells, e.g. height 150 with 64-pixel pool cells gives 128, below
            // 150, so 192.
            if (textHeight >= userVisibleAreaHeight / 2 && textHeight > BitmapPool.getInstance().getCellHeight() * 2) {
                this.blockHeight = ((userVisibleAreaHeight / 2) * BitmapPool.getInstance().getCellHeight()) / BitmapPool.getInstance().getCellHeight();
                if (this.blockHeight > BitmapPool.getInstance().getMaxBlockHeight()) {
                    this.blockHeight = BitmapPool.getInstance().getMaxBlockHeight();
                }
            } else {
                this.blockHeight = (textHeight / BitmapPool.getInstance().getCellHeight()) * BitmapPool.getInstance().getCellHeight();
                if (this.blockHeight < textHeight) {
                    this.blockHeight += BitmapPool.getInstance().getCellHeight();
                }
            }
            // Round the block height up to whole cells
            int roundedHeight = (this.blockHeight / this.cellHeight) * this.cellHeight;
            // With 128-pixel renderer cells, 192 rounds down to 128, which differs, so the block
            // height becomes 256.
            if (this.blockHeight != roundedHeight) {
                this.blockHeight = this.cellHeight + roundedHeight;
            }
            // Blocks span rect horizontally but whole blocks vertically: with textRect top 0,
            // blockHeight 400 and rect rows 300 to 900, firstBlock is 0, lastBlock is 899 / 400 =
            // 2, and loadedRect runs from 0 to 1200.
            this.loadedRect.left = rect.left;
            this.loadedRect.right = rect.right;
            int firstBlock = (rect.top - this.view.textRect.top) / this.blockHeight;
            // Subtracting 1 keeps a rect ending exactly on a block boundary from loading the block
            // below it.
            int lastBlock = ((rect.bottom - 1) - this.view.textRect.top) / this.blockHeight;
            this.loadedRect.top = this.view.textRect.top + (this.blockHeight * firstBlock);
            this.loadedRect.bottom = this.view.textRect.top + (this.blockHeight * (lastBlock + 1));
            // Blocks outside the requested range are released and kept for reuse
            this.recycledBlocks.clear();
            for (int index = 0; index < this.blocks.size(); index++) {
                // A block's index is recovered from its top edge, so block tops must stay on
                // multiples of blockHeight from textRect.top.
                int blockIndex = (((RenderBlock) this.blocks.get(index)).bounds.top - this.view.textRect.top) / this.blockHeight;
                if (blockIndex < firstBlock || blockIndex > lastBlock) {
                    this.recycledBlocks.add(this.blocks.get(index));
                }
            }
            Iterator recycledIterator = this.recycledBlocks.iterator();
            while (recycledIterator.hasNext()) {
                RenderBlock renderBlock = (RenderBlock) recycledIterator.next();
                // Lines of dropped blocks go back to the pool, and the block objects wait in
                // recycledBlocks for createBlock.
                this.blocks.remove(renderBlock);
                BitmapPool.getInstance().releaseLines(renderBlock.lines);
                renderBlock.lines.clear();
            }
            deprecatedDkTextView.prepareBlocks(this.view);
            // Kept blocks are treated as a consecutive run: missing blocks above it are inserted
            // at the front in order and missing ones below are appended. With blocks 1 and 2 kept
            // and a range of 0 to 3, block 0 goes to position 0 and block 3 to the end; with none
            // kept, firstLoaded becomes firstBlock and the second loop loads the whole range.
            int firstLoaded = this.blocks.size() > 0 ? (((RenderBlock) this.blocks.get(0)).bounds.top - this.view.textRect.top) / this.blockHeight : -1;
            if (firstLoaded < 0) {
                firstLoaded = firstBlock;
            }
            for (int index = firstBlock; index < firstLoaded; index++) {
                this.blocks.add(index - firstBlock, createBlock(context, index));
            }
            int lastLoaded = this.blocks.size() > 0 ? (((RenderBlock) this.blocks.get(this.blocks.size() - 1)).bounds.top - this.view.textRect.top) / this.blockHeight : -1;
            int nextBlock = lastLoaded >= 0 ? lastLoaded + 1 : firstBlock;
            for (int index = nextBlock; index <= lastBlock; index++) {
                this.blocks.add(createBlock(context, index));
            }
        }
        BitmapPool.getInstance().endUpdate();
        // Lines may share a bitmap, so each bitmap is listed once.
        this.bitmaps.clear();
        Iterator blockIterator = this.blocks.iterator();
        while (blockIterator.hasNext()) {
            RenderBlock renderBlock = (RenderBlock) blockIterator.next();
            Iterator lineIterator = renderBlock.lines.iterator();
            while (lineIterator.hasNext()) {
                TextLine textLine = (TextLine) lineIterator.next();
                if (!this.bitmaps.contains(textLine.bitmap)) {
                    this.bitmaps.add(textLine.bitmap);
                }
            }
        }
    }

    /**
     * Sets up block number index from a recycled or new RenderBlock, spanning loadedRect
     * horizontally, with fresh pool lines and drawn cleared so draw paints it.
     */
    private RenderBlock createBlock(Context context, int index) {
        int height = this.blockHeight;
        int textHeight = this.view.textRect.bottom - this.view.textRect.top;
        // The last block stops at the text bottom: textHeight 1000 and blockHeight 400 give index
        // 2 a height of 1000 - 800 = 200.
        if ((index + 1) * this.blockHeight > textHeight) {
            height = textHeight - (this.blockHeight * index);
        }
        BitmapPool pool = BitmapPool.getInstance();
        RenderBlock renderBlock = this.recycledBlocks.size() != 0 ? (RenderBlock) this.recycledBlocks.get(0) : new RenderBlock(this);
        if (this.recycledBlocks.size() != 0) {
            this.recycledBlocks.remove(0);
        }
        renderBlock.bounds.top = this.view.textRect.top + (this.blockHeight * index);
        renderBlock.bounds.bottom = height + renderBlock.bounds.top;
        renderBlock.bounds.left = this.loadedRect.left;
        renderBlock.bounds.right = this.loadedRect.right;
        pool.allocateLines(context, renderBlock.bounds, this.cellHeight, renderBlock.lines);
        renderBlock.drawn = false;
        return renderBlock;
    }

    /**
     * Paints the cell's characters and extra texts into the line's canvas, clipped to the cell,
     * and widens the line's drawnRect to cover what was painted.
     */
    private void drawCell(TextCell textCell, TextLine textLine, int paddingLeft, int paddingTop) {
        PointF charPoint = this.charPoint;
        RectF charRectF = this.charRectF;
        Rect charRect = this.charRect;
        DktRenderTextInfo renderInfo = this.view.renderInfo;
        char[] charBuffer = this.charBuffer;
        PointF drawPoint = this.drawPoint;
        RectF drawRectF = this.drawRectF;
        Rect lineBounds = textLine.bounds;
        Rect lineArea = textLine.area;
        Rect cellRect = this.cellRect;
        Paint paint = deprecatedDkTextView.textPaint;
        Canvas canvas = textLine.canvas;
        Rect drawnRect = textLine.drawnRect;
        canvas.save();
        // The cell's view-space bounds are moved into the line bitmap: offset from the line's
        // top-left and placed inside the line's area.
        cellRect.top = (lineArea.top + textCell.bounds.top) - lineBounds.top;
        cellRect.left = (lineArea.left + textCell.bounds.left) - lineBounds.left;
        cellRect.bottom = cellRect.top + textCell.bounds.height();
        cellRect.right = cellRect.left + textCell.bounds.width();
        // Each character is registered in every cell it overlaps, so clipping makes each cell
        // paint only its own part of the glyph; the finally block restores the canvas even if
        // drawing throws.
        canvas.clipRect(cellRect);
        try {
            // The underline is drawn once per text row
            float underlineY = Integer.MAX_VALUE;
            int charCount = textCell.charCount;
            for (int index = 0; index < charCount; index++) {
                int charIndex = textCell.charIndices[index];
                int offset = charIndex << 1;
                charPoint.x = renderInfo.mCharXYs[offset];
                charPoint.y = renderInfo.mCharXYs[offset + 1];
                charPoint.offset(paddingLeft, paddingTop);
                charRectF.left = renderInfo.mCharTopLefts[offset];
                charRectF.top = renderInfo.mCharTopLefts[offset + 1];
                charRectF.right = renderInfo.mCharBottomRights[offset];
                charRectF.bottom = renderInfo.mCharBottomRights[offset + 1];
                charRectF.offset(paddingLeft, paddingTop);
                charRect.top = (int) Math.floor(charRectF.top);
                charRect.left = (int) Math.floor(charRectF.left);
                charRect.bottom = (int) Math.ceil(charRectF.bottom);
                charRect.right = (int) Math.ceil(charRectF.right);
                // Glyph coordinates become line-bitmap coordinates by subtracting the line's
                // top-left and adding the line's offsetY vertically.
                drawPoint.x = charPoint.x - lineBounds.left;
                drawPoint.y = (textLine.offsetY - lineBounds.top) + charPoint.y;
                drawRectF.left = charRectF.left - lineBounds.left;
                drawRectF.top = (textLine.offsetY - lineBounds.top) + charRectF.top;
                drawRectF.right = charRectF.right - lineBounds.left;
                drawRectF.bottom = (textLine.offsetY - lineBounds.top) + charRectF.bottom;
                // The typeface changes only when the charset changes: 0 picks getEnTypeface(), any
                // other value zhTypeface.
                if (this.currentCharset != renderInfo.mCharCharsets[charIndex]) {
                    this.currentCharset = renderInfo.mCharCharsets[charIndex];
                    paint.setTypeface(this.currentCharset == 0 ? this.view.getEnTypeface() : deprecatedDkTextView.zhTypeface);
                }
                charBuffer[0] = renderInfo.mChars.charAt(charIndex);
                canvas.drawText(this.charBuffer, 0, 1, drawPoint.x, drawPoint.y, paint);
                if (underlineY != drawPoint.y && this.view.underline) {
                    underlineY = drawPoint.y;
                    // The underline starts at the glyph's left, one pixel above its bottom, and
                    // runs the full line width.
                    canvas.drawLine(drawRectF.left, drawRectF.bottom - 1.0f, lineBounds.width() + drawRectF.left, drawRectF.bottom - 1.0f, paint);
                }
                // drawnRect grows to the glyph's right and bottom, clamped to the line area, so
                // drawBitmaps copies only painted pixels; its left and top are not changed here.
                int right = charRect.right - lineBounds.left;
                int bottom = (textLine.offsetY + charRect.bottom) - lineBounds.top;
                if (right > lineArea.right) {
                    right = lineArea.right;
                }
                if (bottom > lineArea.bottom) {
                    bottom = lineArea.bottom;
                }
                if (drawnRect.right < right) {
                    drawnRect.right = right;
                }
                if (drawnRect.bottom < bottom) {
                    drawnRect.bottom = bottom;
                }
            }
            // Extra texts are painted after the cell's characters with the same mapping, typeface
            // switch, underline check and drawnRect growth, using the bounds stored in each
            // ExtraText.
            Iterator it = textCell.extraTexts.iterator();
            while (it.hasNext()) {
                ExtraText extraText = (ExtraText) it.next();
                charPoint.x = extraText.origin.x;
                charPoint.y = extraText.origin.y;
                RectF extraRectF = extraText.boundsF;
                Rect extraRect = extraText.bounds;
                drawPoint.x = charPoint.x - lineBounds.left;
                drawPoint.y = (textLine.offsetY - lineBounds.top) + charPoint.y;
                drawRectF.left = extraRectF.left - lineBounds.left;
                drawRectF.top = (textLine.offsetY - lineBounds.top) + extraRectF.top;
                drawRectF.right = extraRectF.right - lineBounds.left;
                drawRectF.bottom = extraRectF.bottom + (textLine.offsetY - lineBounds.top);
                if (this.currentCharset != extraText.charset) {
                    this.currentCharset = extraText.charset;
                    paint.setTypeface(this.currentCharset == 0 ? this.view.getEnTypeface() : deprecatedDkTextView.zhTypeface);
                }
                canvas.drawText(extraText.chars, extraText.start, extraText.count, drawPoint.x, drawPoint.y, paint);
                if (underlineY != drawPoint.y && this.view.underline) {
                    underlineY = drawPoint.y;
                    canvas.drawLine(drawRectF.left, drawRectF.bottom - 1.0f, lineBounds.width() + drawRectF.left, drawRectF.bottom - 1.0f, paint);
                }
                int right = extraRect.right - lineBounds.left;
                int bottom = (textLine.offsetY + extraRect.bottom) - lineBounds.top;
                if (right > lineArea.right) {
                    right = lineArea.right;
                }
                if (bottom > lineArea.bottom) {
                    bottom = lineArea.bottom;
                }
                if (drawnRect.right < right) {
                    drawnRect.right = right;
                }
                if (drawnRect.bottom < bottom) {
                    drawnRect.bottom = bottom;
                }
            }
        } finally {
            canvas.restore();
        }
    }

    /**
     * Copies each line's painted region onto the view canvas and marks every block drawn, so later
     * draw calls skip painting it again.
     */
    @Override // com.evlerio.reader.ui.general.BaseRenderer
    public void drawBitmaps(Canvas canvas) {
        deprecatedDkTextView.bitmapPaint.setAntiAlias(true);
        deprecatedDkTextView.bitmapPaint.setSubpixelText(true);
        deprecatedDkTextView.bitmapPaint.setTextAlign(Paint.Align.LEFT);
        deprecatedDkTextView.bitmapPaint.setTextSize((float) this.view.layoutOption.mFontSize);
        // The color is rebuilt from its red, green and blue parts only, so the paint is fully
        // opaque.
        deprecatedDkTextView.bitmapPaint.setColor(Color.rgb(Color.red(this.view.textColor), Color.green(this.view.textColor), Color.blue(this.view.textColor)));
        Iterator it = this.blocks.iterator();
        while (it.hasNext()) {
            RenderBlock renderBlock = (RenderBlock) it.next();
            renderBlock.drawn = true;
            for (int i = 0; i < renderBlock.lines.size(); i++) {
                TextLine textLine = (TextLine) renderBlock.lines.get(i);
                // The destination is drawnRect moved to the line's view position, with offsetY
                // taken off vertically to undo the shift added in drawCell.
                this.bitmapRect.left = textLine.bounds.left + textLine.drawnRect.left;
                this.bitmapRect.top = (textLine.bounds.top + textLine.drawnRect.top) - textLine.offsetY;
                this.bitmapRect.right = textLine.bounds.left + textLine.drawnRect.right;
                this.bitmapRect.bottom = this.bitmapRect.top + textLine.drawnRect.height();
                canvas.drawBitmap(textLine.bitmap, textLine.drawnRect, this.bitmapRect, deprecatedDkTextView.bitmapPaint);
            }
        }
    }

    /**
     * Empties loadedRect and returns all lines to the pool, so hasContent becomes false and the
     * next draw loads blocks from scratch.
     */
    @Override // com.evlerio.reader.ui.general.BaseRenderer
    public void reset() {
        this.loadedRect.top = 0;
        this.loadedRect.left = 0;
        this.loadedRect.bottom = 0;
        this.loadedRect.right = 0;
        BitmapPool.getInstance().beginUpdate();
        Iterator it = this.blocks.iterator();
        while (it.hasNext()) {
            BitmapPool.getInstance().releaseLines(((RenderBlock) it.next()).lines);
        }
        BitmapPool.getInstance().endUpdate();
        this.blocks.clear();
        this.bitmaps.clear();
    }

    /**
     * True only when rect lies fully inside the loaded area; an empty loadedRect contains no rect.
     */
    @Override // com.evlerio.reader.ui.general.BaseRenderer
    public boolean containsRect(Rect rect) {
        return this.loadedRect.contains(rect);
    }

    @Override // com.evlerio.reader.ui.general.BaseRenderer
    public boolean hasContent() {
        return !this.loadedRect.isEmpty();
    }

    /**
     * Returns the live list, not a copy; it changes on the next updateBlocks, reset or
     * recycleBitmaps.
     */
    public List getBitmaps() {
        return this.bitmaps;
    }

    // Recycles this view's bitmaps, except those still used by the current view
    public void recycleBitmaps() {
        List bitmaps;
        // Nothing happens for the current view. For another view, bitmaps listed by the current
        // view's TextCellRenderer are spared because that view may still use them; the rest are
        // recycled directly instead of going back to the pool, and the view is invalidated to
        // redraw.
        if (deprecatedDkTextView.currentView != this.view) {
            if (deprecatedDkTextView.currentView == null || !(deprecatedDkTextView.currentView.renderer instanceof TextCellRenderer)) {
                bitmaps = null;
            } else {
                bitmaps = ((TextCellRenderer) deprecatedDkTextView.currentView.renderer).getBitmaps();
            }
            this.loadedRect.top = 0;
            this.loadedRect.left = 0;
            this.loadedRect.bottom = 0;
            this.loadedRect.right = 0;
            Iterator it = this.blocks.iterator();
            while (it.hasNext()) {
                Iterator lineIterator = ((RenderBlock) it.next()).lines.iterator();
                while (lineIterator.hasNext()) {
                    TextLine textLine = (TextLine) lineIterator.next();
                    if (bitmaps == null || !bitmaps.contains(textLine.bitmap)) {
                        textLine.bitmap.recycle();
                    }
                }
            }
            this.blocks.clear();
            this.bitmaps.clear();
            this.view.invalidate();
        }
    }
}
