/*
 * Holds one grid cell's bounds, the indices of characters overlapping it, and extra text runs
 * drawn there.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Rect;

import java.util.ArrayList;

class TextCell {
    public int[] charIndices;
    public int charCount;
    final TextCellRenderer owner;
    public final Rect bounds = new Rect();
    public final ArrayList extraTexts = new ArrayList();

    TextCell(TextCellRenderer owner) {
        this.owner = owner;
    }
}
